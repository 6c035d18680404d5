/*
 * Lays every child over the group's whole area, so later children are drawn on top of earlier
 * ones.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A plain view group of the app's own: each child fills it.
 */
public class CustomViewGroup extends ViewGroup {

    public CustomViewGroup(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // right - left and bottom - top are the group's own size in its own coordinates, so a
            // group spanning 100..500 gives each child 0..400.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}

/*
 * Adds nothing to View beyond taking the context it is built with.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.View;

/**
 * A plain view of the app's own.
 */
public class CustomView extends View {

    public CustomView(Context context) {
        super(context);
    }
}

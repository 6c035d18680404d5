/*
 * Reads the display's width and height in pixels from the view's resources into fields, and
 * multiplies the two into an area when asked.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.View;

/**
 * A view that keeps the screen's width and height for an animation, and the area they span.
 */
public class AnimatorView extends View {
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private long mViewArea = 0;

    public AnimatorView(Context context) {
        super(context);
    }

    public void SetAnimatorViewWidth() {
        mViewWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public void SetAnimatorViewHeight() {
        mViewHeight = getResources().getDisplayMetrics().heightPixels;
    }

    public void SetAnimatorViewcalculate() {
        // Uses whatever the two setters stored, so both must run first or the area stays 0; the
        // long cast keeps 1080 × 2400 = 2,592,000 exact and stops larger products from wrapping as
        // int.
        mViewArea = (long) mViewWidth * mViewHeight;
    }
}

package com.daldevex.shopchainkiosk.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes on only the first of clicks coming in quick succession, so a double
 * tap does not run an action twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    /** Clicks closer than this to the last accepted one are ignored (ms). */
    private static final long MIN_CLICK_INTERVAL = 600;

    /** So long before any clock reading that the first click always passes. */
    private long mLastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = currentClickTime;
        onSingleClick(v);
    }
}

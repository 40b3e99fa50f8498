/*
 * A callback that receives each captured touch event as a MotionEvent.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onTouchEvent(MotionEvent motionEvent);
}

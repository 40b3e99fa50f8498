/*
 * Reports each touch event to windowsProcessor.onMotionEvent and then passes it on unchanged
 * through dispatchTouchEvent, returning that call's result, so watching touches never consumes or
 * alters them.
 */
package view.listeners

import android.view.MotionEvent
import com.solraren.android.internal.features.sessionreplay.processing.windows.WindowCallbacks
import curtains.DispatchState
import curtains.TouchEventInterceptor

internal class WindowTouchInterceptor(val windowsProcessor: WindowCallbacks) : TouchEventInterceptor {
    override fun intercept(event: MotionEvent, dispatchTouchEvent: (motionEvent: MotionEvent) -> DispatchState): DispatchState {
        windowsProcessor.onMotionEvent.invoke(event)
        return dispatchTouchEvent(event)
    }
}

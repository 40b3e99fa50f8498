package view.listeners

import android.view.MotionEvent
import com.solraren.android.internal.features.sessionreplay.processing.windows.e
import curtains.DispatchState
import curtains.TouchEventInterceptor

class WindowTouchInterceptor(val windowsProcessor: e) : TouchEventInterceptor {
    override fun intercept(event: MotionEvent, dispatchTouchEvent: (motionEvent: MotionEvent) -> DispatchState): DispatchState {
        windowsProcessor.c.invoke(event)
        // The processor sees each event first. The event is then dispatched unchanged and its
        // result returned.
        return dispatchTouchEvent(event)
    }
}

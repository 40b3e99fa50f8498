/*
 * Handles touch events for one of three views chosen by type. A StartStopEventScrollView tracks
 * its started flag across a horizontal drag. A TextInputView blocks its parent from intercepting
 * touches and calls tryEmit on its a member when ViewExtensionsKt.f accepts the event. A HintView
 * passes events to the GestureDetector held in f. Only the HintView branch can consume an event;
 * the others return false.
 */
package app.ui.touch

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.StartStopEventScrollView
import com.belritra.datacapture.core.internal.module.ui.hint.HintView
import com.urbanairship.android.layout.util.ViewExtensionsKt
import com.urbanairship.android.layout.view.TextInputView

class TouchListener(val target: ViewGroup, val type: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val scrollView = target as StartStopEventScrollView
                when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (scrollView.canScrollHorizontally(1) || scrollView.canScrollHorizontally(-1)) {
                            // Lifting or cancelling ends a drag only while the view can scroll
                            // horizontally.
                            scrollView.started = false
                        }
                    }
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> {
                        // The first move of a drag sets started once, if horizontal scrolling is
                        // possible.
                        if (!scrollView.started && (scrollView.canScrollHorizontally(1) || scrollView.canScrollHorizontally(-1))) {
                            scrollView.started = true
                        }
                    }
                }
                return false
            }
            1 -> {
                val textInputView = target as TextInputView
                // Interception stays blocked until f(event) returns true.
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (ViewExtensionsKt.f(event)) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    textInputView.a.tryEmit(Unit)
                }
                return false
            }
            else -> {
                val hintView = target as HintView
                return (hintView.f.value as GestureDetector).onTouchEvent(event)
            }
        }
    }
}

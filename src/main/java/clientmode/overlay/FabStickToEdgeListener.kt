/*
 * Moves a floating button's overlay window sideways on each animation frame by writing the
 * animated float into the layout x position and reapplying the layout, logging any failure instead
 * of throwing.
 */
package clientmode.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.a

class FabStickToEdgeListener(
    private val fabParams: WindowManager.LayoutParams,
    private val animator: ValueAnimator,
    private val overlayView: a,
    private val fabView: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        // The float is truncated toward zero, so a frame value of 12.9 places the window at x =
        // 12.
        fabParams.x = animatedValue.toInt()
        runCatching {
            overlayView.c.updateViewLayout(fabView, fabParams)
        }.onFailure { throwable ->
            overlayView.q.d("updateViewLayout during stickToTheEdge failed", throwable)
        }
    }
}

/*
 * Copies each animator frame's Float value onto a PulsingView: type 0 writes it to c, and any
 * other type writes it to alpha.
 */
package app.ui.animation

import android.animation.ValueAnimator
import com.belritra.datacapture.barcode.internal.module.ui.animation.PulsingView

class PulsingViewUpdateListener(val view: PulsingView, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                view.c = animator.animatedValue as Float
                // Requests a redraw after c changes, which the alpha branch leaves to View itself.
                view.invalidate()
            }
            else -> view.alpha = animator.animatedValue as Float
        }
    }
}

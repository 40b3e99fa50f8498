/*
 * Moves a map-editor view along a transition on each animator frame. The animator's current Float
 * value is mapped through four AnimatedValue curves to set x, y, elevation and alpha. Type 0
 * expects a ToteView and any other type a SubView.
 */
package app.ui.mapeditor

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components.SubView
import com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components.ToteView
import com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components.AnimatedValue

/**
 * Transition when Animator updates
 * @property xTransition x position
 * @property yTransition y position
 * @property elevationTransition elevation
 * @property alphaTransition alpha
 */
class MapEditorTransitionListener(val animator: ValueAnimator,
                                  val target: FrameLayout,
                                  val xTransition: AnimatedValue,
                                  val yTransition: AnimatedValue,
                                  val elevationTransition: AnimatedValue,
                                  val alphaTransition: AnimatedValue,
                                  val type: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * When the value of the value animator is changed
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val view: View = when (type) {
            // A target of the wrong class throws ClassCastException here.
            0 -> target as ToteView
            else -> target as SubView
        }
        // The value is read from the stored animator, not from the animation argument.
        val t = animator.animatedValue as Float
        view.x = xTransition.valueAt(t)
        view.y = yTransition.valueAt(t)
        view.elevation = elevationTransition.valueAt(t)
        view.alpha = alphaTransition.valueAt(t)
    }
}

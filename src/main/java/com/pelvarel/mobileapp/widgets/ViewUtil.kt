package com.pelvarel.mobileapp.widgets

import android.view.View
import android.view.animation.AnimationUtils
import com.pelvarel.mobileapp.universalapplication.R

/** View helpers of the older screens. */
object ViewUtil {

    /** Fades the view in (the app's fade_in animation, alpha 0 to 1). */
    fun fadeInAnimation(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.fade_in))
    }
}

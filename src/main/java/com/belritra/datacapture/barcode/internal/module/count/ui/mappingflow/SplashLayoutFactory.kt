package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.content.Context
import android.view.ViewGroup

/**
 * Builds a SplashLayout for the given context and gives it match-parent layout params, so it fills
 * whatever parent it is added to.
 */
object SplashLayoutFactory : (Context) -> SplashLayout {
    override fun invoke(context: Context): SplashLayout = SplashLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}

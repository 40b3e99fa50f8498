/*
 * Builds a MappingFlowView with a half-transparent background, inflates the step-back guidance
 * layout into it, and makes the view fill its parent.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R

object StepBackGuidanceFactory : (Context) -> MappingFlowView {

    override fun invoke(context: Context): MappingFlowView = MappingFlowView(context).apply {
        // Half-transparent black (0x80000000)
        setBackgroundColor(Int.MIN_VALUE)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_count_grid_step_back_guidance, this, false)

        // The width and height come from two lazily computed values on MappingFlowView, read as
        // Int. The layout is inflated without being attached, so these explicit params decide its
        // size.
        addView(
            view,
            FrameLayout.LayoutParams(
                MappingFlowView.`contentLazy$delegate`.value as Int,
                MappingFlowView.`overlayLazy$delegate`.value as Int
            )
        )

        val target = findViewById<TextView>(R.id.sc_textview)

        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

/*
 * Builds a full-size overlay with a half-transparent background that holds a fixed-size splash
 * panel, and places the panel's phone image relative to the grid view. Each entry in layoutRules
 * pairs RelativeLayout verbs with margins. applyRule swaps the image's rules and margins to one
 * entry and records it in ruleIndex. Construction applies entry 0, so the image starts at the
 * grid's top-left corner.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

internal class SplashLayout(context: Context) : FrameLayout(context) {

    companion object {

        /**
         * Converted once when the companion initialises; the negative margins let the phone image
         * overhang the grid's edge.
         */
        private val negativeTopMargin: Int = (-20).dpToPx()
        private val negativeStartMargin: Int = (-8).dpToPx()
        private val smallTopMargin: Int = 4.dpToPx()
        private val startMargin: Int = 28.dpToPx()

        private val splashWidth: Int = 320.dpToPx()
        private val splashHeight: Int = 460.dpToPx()

        // Half-transparent black (0x80000000)
        private val transparentColor: Int = Int.MIN_VALUE
    }

    // Placements of the phone image relative to the grid
    private val layoutRules = listOf(
        MappingFlowData(
            items = listOf(
                LayoutRule(RelativeLayout.ALIGN_TOP, R.id.sc_grid),
                LayoutRule(RelativeLayout.ALIGN_LEFT, R.id.sc_grid)
            ),
            bounds = Rect(negativeStartMargin, negativeTopMargin, 0, 0)
        ),
        MappingFlowData(
            items = listOf(
                LayoutRule(RelativeLayout.ALIGN_TOP, R.id.sc_grid),
                LayoutRule(RelativeLayout.ALIGN_RIGHT, R.id.sc_grid)
            ),
            bounds = Rect(0, negativeTopMargin, negativeStartMargin, 0)
        ),
        MappingFlowData(
            items = listOf(
                LayoutRule(),
                LayoutRule(RelativeLayout.ALIGN_LEFT, R.id.sc_grid)
            ),
            bounds = Rect(startMargin, smallTopMargin, 0, 0)
        ),
        MappingFlowData(
            items = listOf(
                LayoutRule(),
                LayoutRule(RelativeLayout.ALIGN_RIGHT, R.id.sc_grid)
            ),
            bounds = Rect(0, smallTopMargin, startMargin, 0)
        ),
        MappingFlowData(
            items = listOf(
                LayoutRule(RelativeLayout.ALIGN_BOTTOM, R.id.sc_grid),
                LayoutRule(RelativeLayout.ALIGN_LEFT, R.id.sc_grid)
            ),
            bounds = Rect(negativeStartMargin, 0, 0, negativeTopMargin)
        ),
        MappingFlowData(
            items = listOf(
                LayoutRule(RelativeLayout.ALIGN_BOTTOM, R.id.sc_grid),
                LayoutRule(RelativeLayout.ALIGN_RIGHT, R.id.sc_grid)
            ),
            bounds = Rect(0, 0, negativeStartMargin, negativeTopMargin)
        )
    )

    /**
     * -1 means no placement applied yet, so the first applyRule(0, ...) call is not skipped.
     */
    private var ruleIndex: Int = -1

    init {
        setBackgroundColor(transparentColor)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.sc_barcode_count_grid_splash, this, false)

        addView(
            view,
            LayoutParams(
                splashWidth,
                splashHeight
            )
        )

        val textView = findViewById<TextView>(R.id.sc_textview)

        // This lookup must follow addView, because the panel was inflated without being attached
        // and its children can't be found before that.
        val phoneImageView = findViewById<ImageView>(R.id.sc_phone)
        applyRule(0, phoneImageView)
    }

    private fun applyRule(index: Int, target: ImageView) {
        // Re-applying the current placement does nothing, and an index past the end of the list is
        // ignored.
        if (ruleIndex != index && layoutRules.size > index) {
            ruleIndex = index
            val data = layoutRules[index]
            val bounds = data.bounds
            // The cast throws unless the image's params are RelativeLayout params, which carry the
            // alignment rules.
            val layoutParams = (target.layoutParams as RelativeLayout.LayoutParams).apply {
                // Clears every verb slot so that rules from the previous placement, such as
                // ALIGN_BOTTOM, don't linger.
                rules.indices.forEach { removeRule(it) }
                // For example, entry 0 gives a left margin of -8dp and a top margin of -20dp; the
                // right-aligned entries put the margin in right instead.
                setMargins(bounds.left, bounds.top, bounds.right, bounds.bottom)
                // A null anchor adds a plain verb; otherwise the verb is anchored to the view with
                // that id.
                data.items.forEach { (rule, anchor) ->
                    if (anchor == null) {
                        addRule(rule)
                    } else {
                        addRule(rule, anchor)
                    }
                }
            }

            // Assigning the params back requests a new layout, so the moved image is repositioned.
            target.layoutParams = layoutParams
        }
    }
}

/*
 * Shows a survey in a dialog pinned to the bottom of the screen, full width, wrapping its content
 * height over a transparent window background. setContentView only records the view, which must be
 * a ViewGroup, and onCreate installs it, so a view has to be set before the dialog is created.
 * onCreate then appends an empty full-width container and slides the root in.
 */
package com.solraren.android.survey.bottomsheet

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.solraren.android.survey.R
import com.solraren.android.survey.bridge.SurveyLayoutListener

internal class CSQSurveyBottomSheetDialog protected constructor(context: Context) :
    Dialog(context), SurveyLayoutListener {

    lateinit var rootView: ViewGroup
    lateinit var draggableContainer: FrameLayout

    override fun setContentView(view: View) {
        this.rootView = view as ViewGroup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calling super is needed because this class's own setContentView only stores the view and
        // attaches nothing.
        super.setContentView(rootView)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        this.draggableContainer = FrameLayout(context)
        // The height of 0 means the container takes no vertical space until its layout params
        // change.
        val draggableContainerParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        )
        this.draggableContainer.layoutParams = draggableContainerParams
        rootView.addView(this.draggableContainer)

        val slideInAnimation =
            AnimationUtils.loadAnimation(context, R.anim.solraren_slide_in_bottom)
        rootView.startAnimation(slideInAnimation)
    }

    override fun dismiss() {
        throw NullPointerException()
    }
}

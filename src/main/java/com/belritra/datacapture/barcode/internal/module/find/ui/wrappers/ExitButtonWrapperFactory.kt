/*
 * Builds a FrameLayout for a given Context that holds the exit button passed to the constructor.
 * The button keeps its wrap-content size and sits centred in the layout. The wrapper starts hidden
 * and carries a fixed resource id, by which it can be looked up in the view hierarchy.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.R

import kotlin.jvm.internal.Lambda

class ExitButtonWrapperFactory protected constructor(private val exitButton: View) : Lambda<Any?>(1), Function1<Context, Any?> {
    override operator fun invoke(context: Context): Any? {
            return FrameLayout(context).apply {
                // An Android view can have only one parent, so a second invoke with the same
                // button fails unless the button was first removed from the earlier wrapper.
                addView(
                    exitButton,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                )
                // INVISIBLE, unlike GONE, keeps the wrapper's space in the layout while it is
                // hidden.
                visibility = View.INVISIBLE
                this.id = R.id.sc_find_exit_button_wrapper_view
            }
        }
}

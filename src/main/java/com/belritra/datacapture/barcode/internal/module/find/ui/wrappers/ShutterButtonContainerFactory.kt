/*
 * Builds a FrameLayout for a given Context that holds the shutter button passed to the
 * constructor. The button keeps its wrap-content size and sits centred in the layout. The
 * container gets a fixed resource id and starts hidden.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.R

import kotlin.jvm.internal.Lambda

class ShutterButtonContainerFactory protected constructor(private val shutterButton: View) : Lambda<Any?>(1), Function1<Context, Any?> {
    override operator fun invoke(context: Context): Any? {
            return FrameLayout(context).apply {
                this.id = R.id.sc_find_shutter_button_container_view
                // With clipping off, the button may draw beyond the container's bounds, for
                // example when it scales or shows a shadow.
                clipChildren = false
                // The button can have only one parent, so it must be detached from an earlier
                // container before another invoke reuses it.
                addView(
                    shutterButton,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                )
                // INVISIBLE keeps the container's measured space in the layout while nothing is
                // shown.
                visibility = View.INVISIBLE
            }
        }
}

/*
 * Listens for a View being attached to or detached from a window. Both callbacks throw
 * NullPointerException when the framework calls them.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui

import android.view.View

class AttachStateListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        throw NullPointerException()
    }

    override fun onViewDetachedFromWindow(view: View) {
        throw NullPointerException()
    }
}

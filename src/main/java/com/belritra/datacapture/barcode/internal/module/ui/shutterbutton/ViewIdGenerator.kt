/*
 * Each invocation delegates to View.generateViewId, giving an id that won't clash with resource
 * ids.
 */
package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton

import android.view.View

internal object ViewIdGenerator : () -> Int by(View::generateViewId)

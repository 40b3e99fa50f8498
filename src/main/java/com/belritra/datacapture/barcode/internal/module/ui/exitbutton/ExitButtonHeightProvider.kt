/*
 * Holds a private lambda that passes 64 to dpToPx each time it runs.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

private val exitButtonHeightProvider = { 64.dpToPx() }

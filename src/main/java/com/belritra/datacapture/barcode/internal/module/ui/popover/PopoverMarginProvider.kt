/*
 * Holds a private lambda that passes 10 to dpToPx each time it runs.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

private val popoverMarginProvider = { 10.dpToPx() }

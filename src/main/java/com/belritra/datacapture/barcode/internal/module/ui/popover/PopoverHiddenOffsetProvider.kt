package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

/**
 * The parentheses pass -1000 to dpToPx(); without them, -1000.dpToPx() would negate the result of 1000.dpToPx().
 */
private val hiddenOffsetProvider = { (-1000).dpToPx() }

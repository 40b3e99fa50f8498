package com.belritra.datacapture.barcode.internal.module.ui.popover

import com.belritra.datacapture.core.internal.sdk.utils.d

/**
 * The parentheses pass -1000 to d(); without them, -1000.d() would negate the result of 1000.d().
 */
private val hiddenOffsetProvider = { (-1000).d() }

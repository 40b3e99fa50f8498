/*
 * Each invocation returns dpToPxInt applied to 140, recomputed per call and never cached.
 */
package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton

import com.belritra.datacapture.core.internal.sdk.utils.dpToPxInt

internal object ShutterButtonSizeProvider : () -> Int by(
	140::dpToPxInt
)

/*
 * Empty mockable class whose only member is a bare companion object.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable

@Mockable
class BarcodeCheck {

    companion object
}

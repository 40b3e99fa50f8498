/*
 * Identity function on the tip flag: true maps to true and false to false.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

class HasTipChangeHandler : (Boolean) -> Boolean {
    override fun invoke(hasTip: Boolean): Boolean {
        return hasTip
    }
}

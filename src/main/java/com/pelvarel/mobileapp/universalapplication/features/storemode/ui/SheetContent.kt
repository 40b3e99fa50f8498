/*
 * A closed set of sheet contents: shopping preference sections or saving a shoe size.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

sealed class SheetContent {
    object ShoppingPrefSections : SheetContent()

    object SaveShoeSize : SheetContent()
}

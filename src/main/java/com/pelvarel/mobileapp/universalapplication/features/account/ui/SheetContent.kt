/*
 * The two sheet kinds held in the active-sheet state; null there means none.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

sealed class SheetContent {
    data object StoreModePermissionBottomSheet : SheetContent()
    data object StoreModePermissionSetupBottomSheet : SheetContent()
}

package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.Composable

/**
 * The page the shopping preferences sheet shows (called by UnifiedShoppingPreferencesBottomSheet):
 * the sections page or the save-shoe-size page.
 */
@Composable
fun UnifiedShoppingPreferencesSheetContent(
    sheetContent: SheetContent,
    rebuyItems: @Composable () -> Unit,
    shelfList: @Composable () -> Unit,
) {
    when (sheetContent) {
        SheetContent.ShoppingPrefSections -> rebuyItems()
        SheetContent.SaveShoeSize -> shelfList()
    }
}

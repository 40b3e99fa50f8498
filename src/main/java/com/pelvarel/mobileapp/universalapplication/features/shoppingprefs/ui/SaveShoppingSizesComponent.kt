/*
 * Turns the options of the category whose name equals title into selectable size items and reports
 * each toggle back.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeList

@Composable
fun SaveShoppingSizesComponent(
    prefs: ShoeSizeShopPrefs?,
    title: String?,
    selectedSizes: Set<String>?,
    onSelectionsChanged: (String, Boolean) -> Unit
) {
    // For example, options ["8","9"] with selectedSizes {"9"} give two items with only "9"
    // selected. If prefs is null or no category matches, the list is empty. Each option string
    // fills both size and storeSkuWithSize, so the callback passes back the option itself.
    val productsSizesUI = prefs?.categories?.firstOrNull { it.name == title }?.options?.map {
        SizeInfoUI(active = true, size = it, storeSkuWithSize = it, selected = selectedSizes?.any { selectedSize -> selectedSize == it } ?: false )
    }.orEmpty()
    SizeList(listSizes = productsSizesUI, updatedSizeCallback = { sizeInfo, selected ->
        onSelectionsChanged.invoke(sizeInfo.storeSkuWithSize.orEmpty(), selected)
    })
}

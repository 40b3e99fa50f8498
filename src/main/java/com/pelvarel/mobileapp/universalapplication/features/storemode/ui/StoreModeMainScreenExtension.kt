/*
 * Wraps a list of store-mode module items in a square-cornered card with default spacing around
 * it. ComposeSection renders the list.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Null entries are allowed in the list and are passed through unchanged to ComposeSection.
 */
@Composable
fun StoreModeCardList(list: List<ModuleItem?>) {
    Card(
        modifier = Modifier
            .padding(FLTheme.dimens.defaultSpacing)
            .wrapContentHeight()
            .wrapContentWidth(), shape = RectangleShape
    ) { ComposeSection(list) }
}

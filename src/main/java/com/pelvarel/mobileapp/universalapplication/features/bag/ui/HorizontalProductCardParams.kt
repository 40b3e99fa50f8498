/*
 * Holds everything one horizontal product card draws and reacts to. A null salesPrice means no
 * sale is shown, and the modifier defaults to the empty Modifier.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.data.pdp.model.ImageUrl

internal data class HorizontalProductCardParams(
    val index: Int,
    val modifier: Modifier = Modifier,
    val imageUrl: ImageUrl?,
    val title: String,
    val subTitle: String,
    val price: String,
    val salesPrice: String?,
    val onClick: () -> Unit,
)

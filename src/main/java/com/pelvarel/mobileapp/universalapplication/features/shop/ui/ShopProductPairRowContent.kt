package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductCard

/**
 * One lazy-list item holding two product cards side by side. Both cards share title and
 * onProductClick, and each keeps its own product and position. Without a right product (the last
 * of an odd count) the left card keeps its half and the right half stays empty.
 */
class ShopProductPairRowContent(
   val title: String?,
   val leftProduct: AEMProductsUi,
   val leftPosition: Int,
   val onProductClick: (AEMProductsUi) -> Unit,
   val rightProduct: AEMProductsUi?,
   val rightPosition: Int,
) : @Composable (LazyItemScope) -> Unit {

   @Composable
   override fun invoke(scope: LazyItemScope) {
      // IntrinsicSize.Max sizes the row's height from the tallest card, so both cards get the
      // same height bound. Padding is horizontal only.
      // itemSpacing sets the gap between the left and right boxes.
      Row(
         modifier = Modifier
            .fillMaxWidth(1.0F)
            .background(FLTheme.palette.background, RectangleShape)
            .height(IntrinsicSize.Max)
            .padding(horizontal = FLTheme.dimens.horizontalPadding),
         horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
         verticalAlignment = Alignment.CenterVertically,
      ) {
         // A null title is shown as an empty string on both cards.
         Box(modifier = Modifier.fillMaxHeight(1.0F).weight(1.0F, true).fillMaxWidth(1.0F)) {
            // Neither card adds padding of its own; the row's gap alone separates them.
            ProductCard(
               title ?: "",
               leftProduct,
               leftPosition,
               onProductClick,
               Modifier.fillMaxHeight(1.0F),
            )
         }
         Box(modifier = Modifier.fillMaxHeight(1.0F).weight(1.0F, true).fillMaxWidth(1.0F)) {
            rightProduct?.let {
               ProductCard(
                  title ?: "",
                  it,
                  rightPosition,
                  onProductClick,
                  Modifier.fillMaxHeight(1.0F),
               )
            }
         }
      }
   }
}

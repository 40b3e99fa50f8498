/*
 * Draws one square, clickable shop tile. Its size comes from the surrounding BoxWithConstraints
 * width, a remembered EdgeBorderDrawer paints the border behind the content, and the item's image
 * fills the centre. The click and border helpers are remembered by their inputs, so recomposition
 * keeps them until those inputs change.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import com.pelvarel.mobileapp.core.designsystem.components.pelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.withContentDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData

/**
 * selected and outlined affect only the border drawer, not the click handling or the image.
 */
class ShopItemTileContent(
   val onClick: (ShopItemData) -> Unit,
   val item: ShopItemData,
   val selected: Boolean,
   val outlined: Boolean,
) : @Composable (BoxWithConstraintsScope) -> Unit {

   @Composable
   override fun invoke(scope: BoxWithConstraintsScope) {
      val tileSpacing = FLTheme.dimens.tileSpacing
      // Square tile sized from the available width.
      val tileSize = scope.maxWidth / FLTheme.dimens.tileDivisor - tileSpacing
      val borderColor = FLTheme.palette.borderColor
      // A new ShopItemClickAction is made only when onClick or item changed. Otherwise the stored
      // instance is reused across recompositions.
      val clickAction = remember(onClick, item) { ShopItemClickAction(onClick, item, 1) }
      // EdgeBorderDrawer is rebuilt only when selected, borderColor or outlined changes.
      val borderDrawer = remember(selected, borderColor, outlined) { EdgeBorderDrawer(borderColor, selected, outlined) }
      Box(
         modifier = Modifier
            .width(tileSize)
            .height(tileSize)
            .clickable { clickAction.invoke() }
            .withContentDescription(item.name ?: "")
            .drawBehind { borderDrawer(this) },
         contentAlignment = Alignment.TopStart,
      ) {
         pelvaRelAsyncImage(
            item.image?.url,
            Modifier
               .fillMaxSize(0.8F)
               .withTestTag("product_image")
               .align(Alignment.Center)
               .padding(FLTheme.dimens.imagePadding),
         )
      }
   }
}

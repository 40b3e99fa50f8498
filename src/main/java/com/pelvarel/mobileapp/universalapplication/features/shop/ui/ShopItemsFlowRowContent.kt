/*
 * Emits one item slot per entry of items inside a FlowRow. For each index it tells the item
 * content whether the item needs a leading divider and whether it sits in a row above the last
 * one.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData

public class ShopItemsFlowRowContent(items: List<ShopItemData>, columns: Int, itemCount: Int, itemContent: ComposableLambdaImpl) :
   Function3<FlowRowScope, Composer, Int, Unit> {
   public final val items: List<ShopItemData>
   public final val columns: Int
   public final val itemCount: Int
   public final val itemContent: ComposableLambdaImpl

   init {
      this.items = items
      this.columns = columns
      this.itemCount = itemCount
      this.itemContent = itemContent
   }

   public override fun invoke(`$this$FlowRow`: FlowRowScope, `$composer`: Composer, `$changed`: Int) {
      // With $changed of 16, the 0x11 mask also yields 16, so the second argument is false. In the
      // else branch no item content is invoked.
      if (`$composer`.t(`$changed` and 1, (`$changed` and 0x11) != 16)) {
         this.items.forEachIndexed { index, _ ->
            val columns: Int = this.columns
            // itemCount is compared as a row count: with 3 columns and itemCount 2, index 4 falls
            // in row 1 and is last. columns must be non-zero, or the division throws.
            val isLastRow: Boolean = index / columns == this.itemCount - 1
            // Every item but the first of its row gets a leading divider.
            val notFirstInRow: Boolean = index % columns != 0
            val notLastRow: Boolean = !isLastRow
            this.itemContent.m(index, notFirstInRow, notLastRow, `$composer`, 0)
         }
      } else {
         `$composer`.J()
      }
   }
}

package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.VerticalProductCardComponentKt
import unnamed.ComposeUtils

/**
 * One lazy-list item holding two product cards side by side. Both cards share title and
 * onProductClick, and each keeps its own product and position.
 */
public class ShopProductPairRowContent(title: String?,
   leftProduct: AEMProductsUi,
   leftPosition: Int,
   onProductClick: Function1<String, Unit>,
   rightProduct: AEMProductsUi,
   rightPosition: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
   public final val title: String?
   public final val leftProduct: AEMProductsUi
   public final val leftPosition: Int
   public final val onProductClick: Function1<String, Unit>
   public final val rightProduct: AEMProductsUi
   public final val rightPosition: Int

   init {
      this.title = title
      this.leftProduct = leftProduct
      this.leftPosition = leftPosition
      this.onProductClick = onProductClick
      this.rightProduct = rightProduct
      this.rightPosition = rightPosition
   }

   public override fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
      if (`$composer`.t(`$changed` and 1, (`$changed` and 0x11) != 16)) {
         val verticalAlignment = Alignment.Companion.k
         val companion = Modifier
         // IntrinsicSize.Max sizes the row's height from the tallest card, so both cards get the
         // same height bound. Padding is horizontal only, and the vertical value is 0.
         val rowModifier: Modifier = PaddingKt.h(
            IntrinsicKt.a(
               BackgroundKt.b(SizeKt.f(companion, 1.0F), FLTheme.getPalette(`$composer`).background, RectangleShapeKt.a),
               IntrinsicSize.Max
            ),
            FLTheme.getDimens(`$composer`).horizontalPadding,
            0.0F,
            2
         )
         // itemSpacing sets the gap between the left and right boxes.
         val rowPolicy = RowKt.a(Arrangement.spacedBy(FLTheme.getDimens(`$composer`).itemSpacing), verticalAlignment, `$composer`, 48)

         // Emits the row node holding both product cards.
         val rowKeyHash: Int = `$composer`.M()
         val rowLocalMap = `$composer`.r()
         val rowMaterialized: Modifier = ComposedModifierKt.d(`$composer`, rowModifier)
         val constructor = ComposeUiNode.Companion.b
         if (`$composer`.l() == null) {
            ComposablesKt.b()
         }
         `$composer`.G()
         if (`$composer`.h()) {
            `$composer`.I(constructor)
         } else {
            `$composer`.s()
         }
         val setMeasurePolicy = ComposeUiNode.Companion.g
         Updater.b(`$composer`, rowPolicy, setMeasurePolicy)
         val setLocalMap = ComposeUiNode.Companion.f
         Updater.b(`$composer`, rowLocalMap, setLocalMap)
         val setCompositeKeyHash = ComposeUiNode.Companion.j
         if (`$composer`.h() || `$composer`.B() != rowKeyHash) {
            ComposeUtils.invokeComposable(rowKeyHash, `$composer`, rowKeyHash, setCompositeKeyHash)
         }
         val setModifier = ComposeUiNode.Companion.d
         Updater.b(`$composer`, rowMaterialized, setModifier)

         // Left card
         val leftBoxModifier: Modifier = SizeKt.f(with(RowScopeInstance) { SizeKt.c(companion, 1.0F).weight(1.0F, true) }, 1.0F)
         val topStart = Alignment.Companion.a
         val leftPolicy = BoxKt.d(topStart, false)
         val leftKeyHash: Int = `$composer`.M()
         val leftLocalMap = `$composer`.r()
         val leftMaterialized: Modifier = ComposedModifierKt.d(`$composer`, leftBoxModifier)
         if (`$composer`.l() == null) {
            ComposablesKt.b()
         }
         `$composer`.G()
         if (`$composer`.h()) {
            `$composer`.I(constructor)
         } else {
            `$composer`.s()
         }
         Updater.b(`$composer`, leftPolicy, setMeasurePolicy)
         Updater.b(`$composer`, leftLocalMap, setLocalMap)
         if (`$composer`.h() || `$composer`.B() != leftKeyHash) {
            ComposeUtils.invokeComposable(leftKeyHash, `$composer`, leftKeyHash, setCompositeKeyHash)
         }
         Updater.b(`$composer`, leftMaterialized, setModifier)
         // Only the left card gets itemSpacing of extra padding on one side, on top of the row's
         // gap. The right card has none.
         val leftCardModifier: Modifier = PaddingKt.j(SizeKt.c(companion, 1.0F), 0.0F, 0.0F, FLTheme.getDimens(`$composer`).itemSpacing, 0.0F, 11)
         val title: String? = this.title
         // A null title is shown as an empty string on both cards.
         val leftTitle: String = title ?: ""
         val onProductClick = this.onProductClick
         VerticalProductCardComponentKt.VerticalProductCard(
            leftTitle,
            this.leftProduct,
            this.leftPosition,
            onProductClick,
            leftCardModifier,
            null,
            false,
            false,
            `$composer`,
            0,
            224
         )
         // Closes the left box. The row stays open for the right card.
         `$composer`.v()

         // Right card
         val rightBoxModifier: Modifier = SizeKt.f(with(RowScopeInstance) { SizeKt.c(companion, 1.0F).weight(1.0F, true) }, 1.0F)
         val rightPolicy = BoxKt.d(topStart, false)
         val rightKeyHash: Int = `$composer`.M()
         val rightLocalMap = `$composer`.r()
         val rightMaterialized: Modifier = ComposedModifierKt.d(`$composer`, rightBoxModifier)
         if (`$composer`.l() == null) {
            ComposablesKt.b()
         }
         `$composer`.G()
         if (`$composer`.h()) {
            `$composer`.I(constructor)
         } else {
            `$composer`.s()
         }
         Updater.b(`$composer`, rightPolicy, setMeasurePolicy)
         Updater.b(`$composer`, rightLocalMap, setLocalMap)
         if (`$composer`.h() || `$composer`.B() != rightKeyHash) {
            ComposeUtils.invokeComposable(rightKeyHash, `$composer`, rightKeyHash, setCompositeKeyHash)
         }
         Updater.b(`$composer`, rightMaterialized, setModifier)
         val rightCardModifier: Modifier = SizeKt.c(companion, 1.0F)
         VerticalProductCardComponentKt.VerticalProductCard(
            title ?: "",
            this.rightProduct,
            this.rightPosition,
            onProductClick,
            rightCardModifier,
            null,
            false,
            false,
            `$composer`,
            24576,
            224
         )
         `$composer`.v()
         // The first call closes the right box and the second closes the row opened before the
         // left card. The three G() calls are matched by three v() calls in this order.
         `$composer`.v()
      } else {
         `$composer`.J()
      }
   }
}

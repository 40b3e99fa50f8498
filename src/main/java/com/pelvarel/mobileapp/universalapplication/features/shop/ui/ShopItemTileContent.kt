package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.node.ComposeUiNode
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImageKt
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import unnamed.ComposeUtils

/**
 * Content of a square shop tile: a clickable, labelled box with a drawn border and the item's
 * image.
 */
public class ShopItemTileContent(onClick: Function1<ShopItemData, Unit>,
   item: ShopItemData,
   selected: Boolean,
   outlined: Boolean
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
   public final val onClick: Function1<ShopItemData, Unit>
   public final val item: ShopItemData
   public final val selected: Boolean
   public final val outlined: Boolean

   init {
      this.onClick = onClick
      this.item = item
      this.selected = selected
      this.outlined = outlined
   }

   public override fun invoke(
      `$this$BoxWithConstraints`: BoxWithConstraintsScope,
      `$composer`: Composer,
      `$changed`: Int
   ) {
      var changedFlags: Int = `$changed`
      // When the caller left both scope bits clear (mask 6), they are filled with 4 or 2 depending
      // on the composer's check of the scope. This happens before the skip test reads mask 0x13.
      if ((changedFlags and 6) == 0) {
         changedFlags = changedFlags or (if (`$composer`.Q(`$this$BoxWithConstraints`)) 4 else 2)
      }
      if (`$composer`.t(changedFlags and 1, (changedFlags and 0x13) != 18)) {
         // For example, a width of 360 with tileDivisor 3 and tileSpacing 8 gives 360 / 3 - 8 =
         // 112 on each side.
         val tileSpacing = FLTheme.getDimens(`$composer`).tileSpacing
         // Square tile sized from the available width.
         val tileSize = `$this$BoxWithConstraints`.c() / FLTheme.getDimens(`$composer`).tileDivisor - tileSpacing
         val borderColor: Long = FLTheme.getPalette(`$composer`).borderColor
         val companion = Modifier
         val sizeModifier: Modifier = SizeKt.h(SizeKt.u(companion, tileSize), tileSize)
         val onClick = this.onClick
         val onClickChanged: Boolean = `$composer`.Q(onClick)
         val item: ShopItemData = this.item
         val clickInputsChanged: Boolean = onClickChanged or `$composer`.D(item)
         var clickAction: Any? = `$composer`.B()
         val empty = Composer.Empty
         // A new ShopItemClickAction is made only when onClick or item changed, or when no value
         // is stored yet. Otherwise the stored instance is reused across recompositions.
         if (clickInputsChanged || clickAction === empty) {
            clickAction = ShopItemClickAction(onClick, item, 1)
            `$composer`.u(clickAction)
         }
         val clickableModifier: Modifier = ClickableKt.c(sizeModifier, false, null, null, clickAction as Function0<*>, 7)
         val name: String? = item.name
         // An item without a name gets an empty content description.
         val labeledModifier: Modifier = AccessibilityExtensionsKt.withContentDescription(0, clickableModifier, name ?: "")
         val selected: Boolean = this.selected
         val borderInputsChanged: Boolean = `$composer`.c(selected) or `$composer`.g(borderColor)
         val outlined: Boolean = this.outlined
         val drawInputsChanged: Boolean = borderInputsChanged or `$composer`.c(outlined)
         var borderDrawer: Any? = `$composer`.B()
         // EdgeBorderDrawer is rebuilt only when selected, borderColor or outlined changes. Any
         // new input it reads must also be added to drawInputsChanged, or the old drawer keeps
         // being used.
         if (drawInputsChanged || borderDrawer === empty) {
            borderDrawer = EdgeBorderDrawer(borderColor, selected, outlined)
            `$composer`.u(borderDrawer)
         }
         val drawModifier: Modifier = DrawModifierKt.b(labeledModifier, borderDrawer as Function1<*, *>)

         // Emits the tile's box node.
         val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
         val keyHash: Int = `$composer`.M()
         val localMap = `$composer`.r()
         val boxModifier: Modifier = ComposedModifierKt.d(`$composer`, drawModifier)
         val constructor = ComposeUiNode.Companion.b
         val applier = `$composer`.l()
         if (applier == null) {
            ComposablesKt.b()
         }
         `$composer`.G()
         if (`$composer`.h()) {
            `$composer`.I(constructor)
         } else {
            `$composer`.s()
         }
         Updater.b(`$composer`, boxPolicy, ComposeUiNode.Companion.g)
         Updater.b(`$composer`, localMap, ComposeUiNode.Companion.f)
         val setCompositeKeyHash = ComposeUiNode.Companion.j
         if (`$composer`.h() || `$composer`.B() != keyHash) {
            ComposeUtils.invokeComposable(keyHash, `$composer`, keyHash, setCompositeKeyHash)
         }
         Updater.b(`$composer`, boxModifier, ComposeUiNode.Companion.d)
         val imageModifier: Modifier = PaddingKt.f(
            with(BoxScopeInstance) {
               // The image is found by the product_image tag, so renaming the tag breaks any
               // lookup that uses it.
               AccessibilityExtensionsKt.withTestTag(SizeKt.d(companion, 0.8F), "product_image").align(Alignment.Companion.e)
            },
            FLTheme.getDimens(`$composer`).imagePadding
         )
         val image: ImageData? = item.image
         PelvaRelAsyncImageKt.PelvaRelAsyncImage(image?.url, imageModifier, null, null, false, `$composer`, 0, 252)
         // Matches the G() call that opened the box. An early return between the two would leave
         // them unbalanced.
         `$composer`.v()
      } else {
         `$composer`.J()
      }
   }
}

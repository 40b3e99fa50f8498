/*
 * Builds the shared brushes list once, when the class is loaded, from two HighlightDrawerItem
 * entries. Before each item is created, the static block forces three Kotlin Lazy values: three
 * for the first item and three for the second, so their providers have run by the time brushes is
 * ready.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush;

import java.util.List;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.HighlightDrawerItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class BrushDefaults implements BrushProvider {
   public static final List brushes;

   static {
      Lazy strokeWidthSix = LazyKt.lazy(BrushStrokeWidthSix.Instance);
      Lazy strokeWidthTwo = LazyKt.lazy(BrushStrokeWidthTwo.Instance);
      Lazy darkColor = LazyKt.lazy(BrushTranslucentDarkColor.Instance);
      Lazy outlineWidthOne = LazyKt.lazy(BrushOutlineWidthOne.Instance);
      Lazy insetOne = LazyKt.lazy(BrushInsetOne.Instance);
      Lazy strongColor = LazyKt.lazy(BrushTranslucentStrongColor.Instance);
      HighlightDrawerItem[] items = new HighlightDrawerItem[2];
      // The values are read for their initialization only; the items take no arguments.
      ((Number)strokeWidthSix.getValue()).floatValue();
      ((Number)strokeWidthTwo.getValue()).floatValue();
      ((Number)darkColor.getValue()).intValue();
      // The first item is created only after its three values have been forced, so that work
      // finishes before the item exists.
      items[0] = new HighlightDrawerItem();
      ((Number)outlineWidthOne.getValue()).floatValue();
      ((Number)insetOne.getValue()).floatValue();
      ((Number)strongColor.getValue()).intValue();
      items[1] = new HighlightDrawerItem();
      // brushes holds the two items in array order, index 0 then index 1, as returned by
      // CollectionsKt.T.
      brushes = CollectionsKt.T(items);
   }
}

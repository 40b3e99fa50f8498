/*
 * Renders one cell of a brand grid. From an index, two flags, a Composer and incoming changed
 * bits, it builds a dirty mask and then either calls BrandGridKt.BrandItem for items[index] or
 * calls composer.J().
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import androidx.compose.runtime.Composer;

import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class BrandGridItemComposable implements Function5 {
    public final List items;
    public final Function1 onBrandClick;

    public BrandGridItemComposable(Function1 onBrandClick, List items) {
        this.items = items;
        this.onBrandClick = onBrandClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int dirty;
        int index = ((Integer) obj).intValue();
        boolean firstFlag = ((Boolean) obj2).booleanValue();
        boolean secondFlag = ((Boolean) obj3).booleanValue();
        final Composer composer = (Composer) obj4;
        int changed = ((Integer) obj5).intValue();
        // If neither bit of mask 6 is set, 4 or 2 is ORed in, depending on composer.f(index).
        // Otherwise the incoming bits are kept. Masks 48 and 384 below follow the same pattern,
        // giving 32 or 16 and 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.f(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(firstFlag) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.c(secondFlag) ? 256 : 128;
        }
        // The second argument to t is false only when dirty & 1171 equals 1170 exactly. For
        // example, changed 0 with f and both c calls returning false gives 2|16|128 = 146, so true
        // is passed.
        if (composer.t(dirty & 1, (dirty & 1171) != 1170)) {
            // dirty & 1008 keeps only bits 16 through 512 of the mask.
            BrandGridKt.BrandItem((ShopItemData) this.items.get(index), firstFlag, secondFlag, this.onBrandClick, composer, dirty & 1008);
        } else {
            composer.J();
        }
        return Unit.INSTANCE;
    }
}

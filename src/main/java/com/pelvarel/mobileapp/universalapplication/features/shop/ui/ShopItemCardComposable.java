/*
 * Holds the arguments of one AnnouncementCardContent call so it can be run again as a two-argument
 * function given a Composer. Each invoke reuses the stored item, position, callback, state,
 * modifier and store.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.core.database.entity.Store;
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData;
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShopItemCardComposable implements Function2 {
    public final ShopItemData shopItemData;
    public final int index;
    public final int itemCount;
    public final Function1 onClick;
    public final FlxState flxState;
    public final Modifier modifier;
    public final Store store;
    /**
     * These are the captured flags. invoke ORs in 1 before updateChangedFlags, so for example 8
     * becomes 9.
     */
    public final int changed;

    public ShopItemCardComposable(ShopItemData shopItemData, int index, int itemCount, Function1 onClick, FlxState flxState, Modifier modifier, Store store, int changed) {
        this.shopItemData = shopItemData;
        this.index = index;
        this.itemCount = itemCount;
        this.onClick = onClick;
        this.flxState = flxState;
        this.modifier = modifier;
        this.store = store;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order follows AnnouncementCardContent, which takes onClick before flxState
        // and has no enabled argument, unlike AnnouncementCard. Swapping the two would fail the
        // calls' type checks.
        AnnouncementCardKt.AnnouncementCardContent(this.shopItemData, this.index, this.itemCount, this.onClick, this.flxState, this.modifier, this.store, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}

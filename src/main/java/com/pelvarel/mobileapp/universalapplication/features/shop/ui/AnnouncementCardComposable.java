/*
 * Holds every argument of one AnnouncementCard call so the card can be run again as a two-argument
 * function that takes a Composer and an Integer. Each invoke reuses the stored values unchanged
 * and passes them, with the Composer it receives, to AnnouncementCardKt.AnnouncementCard.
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

public final class AnnouncementCardComposable implements Function2 {
    public final ShopItemData shopItemData;
    public final int index;
    public final int itemCount;
    public final FlxState flxState;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Store store;
    /**
     * These are the flags captured from the original call. invoke does not pass them on directly:
     * it ORs in 1 and runs the result through updateChangedFlags.
     */
    public final int changed;

    public AnnouncementCardComposable(ShopItemData shopItemData, int index, int itemCount, FlxState flxState, Function1 onClick, Modifier modifier, boolean enabled, Store store, int changed) {
        this.shopItemData = shopItemData;
        this.index = index;
        this.itemCount = itemCount;
        this.flxState = flxState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.store = store;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // For example, a stored value of 4 becomes 4 | 1 = 5 before updateChangedFlags sees it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer comes from the first argument, so a first argument of any other type fails
        // the cast with ClassCastException.
        AnnouncementCardKt.AnnouncementCard(this.shopItemData, this.index, this.itemCount, this.flxState, this.onClick, this.modifier, this.enabled, this.store, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Packs the arguments of one of two composables into a single Function2 so Compose can call it
 * again when the scope restarts. Each constructor fixes kind and spreads its arguments over shared
 * Object fields. invoke then casts them back to the types the chosen composable expects. So the
 * field assignments in each constructor must match the cast order in the matching branch, or
 * invoke throws ClassCastException.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.pelvarel.mobileapp.core.data.flxCashReward.Reward;
import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountTileContent implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final String text;
    /**
     * detail, extra, label, value and items are typed Object because they hold different types per
     * kind. For the tile they hold Strings, a Modifier and a List; for the bottom sheet they hold
     * AppUrls, Function1, Wallet and Reward.
     */
    public final Object detail;
    public final Object extra;
    public final Function0 callback;
    public final Object label;
    public final Object value;
    public final Object items;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    /**
     * Tile form: kind 0, with the modifier kept in value and the list kept in items.
     */
    public AccountTileContent(String text, String detail, String extra, Function0 callback, String label, Modifier modifier, List items, boolean enabled, int changed, int defaultFlags) {
        super();
        this.kind=0;
        this.text = text;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
        this.label = label;
        this.value = modifier;
        this.items = items;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Bottom-sheet form: kind 1. urls goes into detail, onAction into extra, wallet into label,
     * reward into value and onResult into items.
     */
    public AccountTileContent(Function0 callback, AppUrls urls, Function1 onAction, Wallet wallet, Reward reward, String text, boolean enabled, Function1 onResult, int changed, int defaultFlags) {
        super();
        this.kind=1;
        this.callback = callback;
        this.detail = urls;
        this.extra = onAction;
        this.label = wallet;
        this.value = reward;
        this.text = text;
        this.enabled = enabled;
        this.items = onResult;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch(this.kind) {
            case 0:
                Composer composer = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                // OR-ing 1 into the stored changed mask keeps the caller's bits and sets the
                // lowest one before updateChangedFlags. For example, changed 6 becomes 7.
                // defaultFlags passes through unchanged.
                AccountTileKt.AccountTile(this.text, ((String)this.detail), ((String)this.extra), this.callback, ((String)this.label), ((Modifier)this.value), ((List)this.items), this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)composerObject;
                ((Integer)flagsObject).intValue();
                RewardBottomSheetScreenKt.RewardBottomSheet(this.callback, ((AppUrls)this.detail), ((Function1)this.extra), ((Wallet)this.label), ((Reward)this.value), this.text, this.enabled, ((Function1)this.items), composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

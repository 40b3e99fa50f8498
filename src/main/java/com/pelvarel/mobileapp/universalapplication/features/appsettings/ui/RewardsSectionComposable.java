/*
 * Stores the arguments for one of two composables so they can be redrawn through a
 * Composer-and-int lambda. Kind 0 draws an app settings switch item with its label, a second
 * string and two click lambdas. Kind 1 draws the rewards section from shop landing state, rewards
 * component data and user points info. The three Object fields hold different types for each kind
 * and invoke casts them back, so the kind set by the constructor must match what was stored.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.FlxRewardsComponentData;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeUIComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardsSectionComposable implements Function2 {
    // Selects which composable invoke renders
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final boolean secondFlag;
    public final String label;

    /**
     * Fixes kind 1. label carries the rewards section's string argument, which is passed last
     * before the Composer.
     */
    public RewardsSectionComposable(ShopLandingContentState shopLandingContentState, FlxRewardsComponentData flxRewardsComponentData, UserPointsInfo userPointsInfo, boolean z, boolean z2, String str, int changed) {
        this.kind = 1;
        this.first = shopLandingContentState;
        this.second = flxRewardsComponentData;
        this.third = userPointsInfo;
        this.flag = z;
        this.secondFlag = z2;
        this.label = str;
    }

    /**
     * Fixes kind 0. The two strings are split between label and first, and the two lambdas between
     * second and third.
     */
    public RewardsSectionComposable(boolean z, String str, String str2, Function0 function0, boolean z2, Function0 function02, int changed) {
        this.kind = 0;
        this.flag = z;
        this.label = str;
        this.first = str2;
        this.second = function0;
        this.secondFlag = z2;
        this.third = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches ignore the incoming int and pass updateChangedFlags(1). Here flag
                // is the first argument and secondFlag the fifth.
                AppSettingUIComponentsKt.AppSettingsSwitchItem(this.flag, this.label, (String) this.first, (Function0) this.second, this.secondFlag, (Function0) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StoreModeUIComponentsKt.FlxRewardsSection((ShopLandingContentState) this.first, (FlxRewardsComponentData) this.second, (UserPointsInfo) this.third, this.flag, this.secondFlag, this.label, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Captures the arguments of either the region picker or the state picker composable, which share
 * one parameter list, and calls the chosen one again when invoked with a Composer.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegionComponentContent implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int variant;
    public final boolean enabled;
    public final String selectedTag;
    public final boolean hasStateSelected;
    public final String selectedState;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public RegionComponentContent(boolean enabled, String selectedTag, boolean hasStateSelected, String selectedState, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.selectedTag = selectedTag;
        this.hasStateSelected = hasStateSelected;
        this.selectedState = selectedState;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 calls RegionComponent and any other value calls StateComponent. The second
        // invoke argument is ignored. The stored changed mask gets its lowest bit set and then
        // goes through updateChangedFlags, so a mask of 6 becomes 7 before that call, while
        // defaults is passed unchanged. Both branches return Unit.INSTANCE rather than the
        // callee's result.
        switch (this.variant) {
            case 0:
                RegionComponentKt.RegionComponent(this.enabled, this.selectedTag, this.hasStateSelected, this.selectedState, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                StateComponentKt.StateComponent(this.enabled, this.selectedTag, this.hasStateSelected, this.selectedState, this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Replays one of two composable calls when Compose invokes it with a Composer and an Integer. The
 * NavController constructor fixes mode 0 and keeps a navigation controller, a filter state, a
 * callback and a changed mask for FilterIconWithCount. The other constructor fixes mode 1 and
 * keeps an int, a list, a callback and a Function2 for VariantOptionsList. The Object, Function0
 * and int fields are shared by both modes, so what each one holds depends on mode.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterVariantComposable implements Function2 {
    // 0 renders the filter icon, anything else the variant options
    public final int mode;
    public final int $$changed;
    public final Object $navController;
    public final Function0 $onNavigateToCart;
    public final Object $state;

    /**
     * In this mode $$changed holds the int later passed to VariantOptionsList as its first
     * argument, $navController holds the list and $state holds the Function2.
     */
    public FilterVariantComposable(int i, List list, Function0 function0, Function2 function2, int i2) {
        this.mode = 1;
        this.$$changed = i;
        this.$navController = list;
        this.$onNavigateToCart = function0;
        this.$state = function2;
    }

    public FilterVariantComposable(NavController navController, FilterState state, Function0 function0, int i) {
        this.mode = 0;
        this.$navController = navController;
        this.$state = state;
        this.$onNavigateToCart = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int i = this.$$changed;
                // ORs in 1 so the lowest flag bit is always set; for example, a stored mask of 6
                // becomes 7 before updateChangedFlags.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ProductFilterComponentKt.FilterIconWithCount((NavController) this.$navController, (FilterState) this.$state, this.$onNavigateToCart, composer, i2);
                return unit;
            }
            default: {
                // Flags come from the constant 1 here because $$changed holds a data argument in
                // this mode.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = this.$onNavigateToCart;
                Function2 function2 = (Function2) this.$state;
                VariantOptionsComponentKt.VariantOptionsList(this.$$changed, (List) this.$navController, function0, function2, composer, i2);
                return unit;
            }
        }
    }
}

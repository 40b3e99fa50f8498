/*
 * Replays a productListScreen call when Compose invokes it with a Composer and an Integer. The
 * constructor captures the screen's seven arguments: a search handler, the main screen parameters,
 * a content lambda, screen args, the shop landing state, an action callback and an event handler.
 * invoke passes them back in exactly that order.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shared.ScreenArgs;

public final class ProductListScreenComposable implements Function2 {
    // both values render the same product list screen
    public final int mode;
    public final Function1 $onSearch;
    public final ProductListScreenParamMain $screenParam;
    public final Function3 $content;
    public final ScreenArgs $shopState;
    public final ShopLandingContentState $uiState;
    public final Function0 $onAction;
    public final Function1 $onEvent;

    /**
     * mode is taken from the last int, and the seven object arguments map one to one onto
     * productListScreen's parameters in the same order.
     */
    public ProductListScreenComposable(Function1 function1, ProductListScreenParamMain productListScreenParamMain, Function3 function3, ScreenArgs screenArgs, ShopLandingContentState shopLandingContentState, Function0 function0, Function1 function12, int i, int i2) {
        this.mode = i2;
        this.$onSearch = function1;
        this.$screenParam = productListScreenParamMain;
        this.$content = function3;
        this.$shopState = screenArgs;
        this.$uiState = shopLandingContentState;
        this.$onAction = function0;
        this.$onEvent = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Flags come from the constant 1, so no caller-supplied changed mask reaches
                // productListScreen.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductListScreenKt.productListScreen(this.$onSearch, this.$screenParam, this.$content, this.$shopState, this.$uiState, this.$onAction, this.$onEvent, composer, i2);
                return unit;
            default:
                unit = Unit.INSTANCE;
                i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductListScreenKt.productListScreen(this.$onSearch, this.$screenParam, this.$content, this.$shopState, this.$uiState, this.$onAction, this.$onEvent, composer, i2);
                return unit;
        }
    }
}

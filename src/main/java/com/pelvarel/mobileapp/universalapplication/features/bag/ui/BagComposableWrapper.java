/*
 * Bundles the arguments for one of three composable calls so the call can be rerun later as a
 * two-argument function taking a Composer and an Integer. The constructor used fixes type: the
 * BagItemInfoParams one gives 0 and renders bag items, the ColumnScope one gives 1 and renders the
 * checkout header, and the ProductListScreenParams one gives 2 and renders the product sort
 * header. The nine fields are shared slots whose meaning depends on type, so invoke casts each
 * slot back to the class its constructor stored there.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenKt$ProductBodyView$nestedScrollConnection$1$1;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductSortComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so it can be passed where a (Composer, Integer) callback is expected;
 * invoke returns Unit for types 0 and 2 and whatever renderCheckoutHeader returns for type 1.
 */
public final class BagComposableWrapper implements Function2 {
    /**
     * Picks the branch in invoke; every value other than 0 or 1 falls to the default branch, which
     * is where the third constructor's value 2 lands.
     */
    public final int type;
    /**
     * Untyped slot whose real class depends on type, for example a ColumnScope for type 1 but a
     * BagItemInfoParams for type 0; a mismatch with type makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object params;
    public final Object state;
    public final Object handler;
    public final Object extra;
    public final Object viewModel;
    public final Function action;
    public final boolean enabled;
    /**
     * Changed-flags bitmask from construction; types 0 and 2 set bit 1 and run it through
     * updateChangedFlags, while type 1 passes it unchanged as its own argument.
     */
    public final int changed;

    /**
     * Type 1 reuses slots under unrelated names: the AppUrls goes in viewModel and the Function1
     * callback in action.
     */
    public BagComposableWrapper(ColumnScope params, EstimateDeliveryState state,
                                CheckoutNavigationCallback handler, CheckoutCallback extra,
                                AppUrls viewModel, Function1 action, boolean enabled, int changed) {
        type = 1;
        this.params = params;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.viewModel = viewModel;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Type 0 puts the ScrollState in state and the Function0 click handler in action.
     */
    public BagComposableWrapper(BagItemInfoParams params, boolean enabled, ScrollState state,
                                GooglePayManagerWrapper handler, ShopSubCategoriesCallBacks extra,
                                MainViewModel viewModel, Function0 action, int changed) {
        type = 0;
        this.params = params;
        this.enabled = enabled;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.viewModel = viewModel;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Type 2 puts the String in state, two Function1 callbacks in handler and viewModel, and the
     * Function2 in action.
     */
    public BagComposableWrapper(ProductListScreenParams params, String state,
                                Function1 handler, ProductListScreenKt$ProductBodyView$nestedScrollConnection$1$1 extra,
                                Function1 viewModel, boolean enabled, Function2 action, int changed) {
        type = 2;
        this.params = params;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0:
                // Type 0 ignores p2 and derives its flags only from the stored changed value.
                final Composer composer = (Composer) p1;
                // Restarts the composable with the force-recompose bit set
                final int value = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                final BagItemInfoParams bagItemInfoParams = (BagItemInfoParams) params;
                final GooglePayManagerWrapper googlePayManager = (GooglePayManagerWrapper) handler;
                final MainViewModel mainViewModel = (MainViewModel) viewModel;
                final Function0 onClick = (Function0) action;
                BagWithItemScreenKt.BagItems(bagItemInfoParams, enabled, (ScrollState) state, googlePayManager, (ShopSubCategoriesCallBacks) extra, mainViewModel, onClick, composer, value);
                return Unit.INSTANCE;
            case 1:
                final Composer composer1 = (Composer) p1;
                // Unlike the other branches, type 1 reads p2 as an Integer and forwards it
                // unchanged as the last argument, next to the stored changed value; a p2 that is
                // not an Integer throws ClassCastException.
                final int intValue = ((Integer) p2).intValue();
                final ColumnScope columnScope = (ColumnScope) params;
                final EstimateDeliveryState estimateDeliveryState = (EstimateDeliveryState) state;
                final CheckoutNavigationCallback navigationCallback = (CheckoutNavigationCallback) handler;
                final CheckoutCallback checkoutCallback = (CheckoutCallback) extra;
                final AppUrls appUrls = (AppUrls) viewModel;
                final Function1 onUpdate = (Function1) action;
                final boolean isEnabled = enabled;
                final int changedFlags = this.changed;
                // Returns the header's result directly instead of Unit.INSTANCE.
                return CheckoutScreenKt.renderCheckoutHeader(columnScope, estimateDeliveryState, navigationCallback, checkoutCallback, appUrls, onUpdate, isEnabled, changedFlags, composer1, intValue);
            default:
                final Composer composer2 = (Composer) p1;
                // Same derivation as type 0: with changed = 6, 6 | 0x1 gives 7 before
                // updateChangedFlags processes it.
                final int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                final ProductListScreenParams productListParams = (ProductListScreenParams) params;
                final boolean sortEnabled = enabled;
                final Function2 onSortAction = (Function2) action;
                // Casts the slots back in the type-2 constructor order: state to String, handler
                // and viewModel to Function1, extra to the nested scroll connection.
                ProductSortComponentKt.ProductSortHeader(productListParams, (String) state, (Function1) handler, (ProductListScreenKt$ProductBodyView$nestedScrollConnection$1$1) extra, (Function1) viewModel, sortEnabled, onSortAction, composer2, intValue2);
                return Unit.INSTANCE;
        }
    }
}

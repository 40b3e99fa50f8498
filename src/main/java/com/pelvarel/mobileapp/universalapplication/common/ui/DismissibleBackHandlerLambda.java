/*
 * Restart lambda for five composables that each take a dismiss callback followed by an enabled
 * flag. It stores that pair and, on invoke, calls the composable chosen by the variant with the
 * Composer it receives. Every branch passes onDismiss first and enabled second, and each branch
 * builds its flags from a constant of its own rather than from a stored mask.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopLandingScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda for composables taking a callback and a flag; the variant picks the composable. */
public final class DismissibleBackHandlerLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onDismiss;

    public DismissibleBackHandlerLambda(boolean enabled, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer) object;
        switch (variant) {
            // Variant 0 redraws the exit-store popup. Its flags come from the constant 7, unlike
            // the constant 1 used by most other branches.
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ExitStorePopupKt.ExitStorePopup(this.onDismiss, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 1 redraws SystemBackHandler with flags built from the constant 1.
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                SystemBackHandlerKt.SystemBackHandler(this.onDismiss, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 2 redraws the product details size selector header.
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailsKt.SizeSelectorHeader(this.onDismiss, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 3 redraws the shop landing background-location dialog. It uses the constant
            // 49, the same value ContentSwitchLambda passes for its tab bar.
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ShopLandingScreenKt.showBackgroundLocationDialog(this.onDismiss, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 3 redraws the store mode alert dialog, so a new composable
            // needs its own case placed before this default.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                StoreModeBarcodeScanScreenComponentsKt.StoreModeAlertDialog(this.onDismiss, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

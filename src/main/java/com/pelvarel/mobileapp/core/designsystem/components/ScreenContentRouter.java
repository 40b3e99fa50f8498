/*
 * Renders one of eleven title-and-click composables, picked by variant, each time it is invoked
 * with a Composer. Both constructors fill the same three fields: one fixes variant at 8, and the
 * other takes it from the caller. Every branch passes title and onClick, then the Composer, then a
 * flag word built from a constant rather than stored state. As a result, all instances with the
 * same variant send identical flags.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountTabScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.LocalizationScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.DiscountAndPromoCodeComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui.HelpAndContactScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui.PhoneCallBottomSheetBodyViewKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.privacy.ui.PrivacyScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPHeaderKt;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreLocatorTopBarKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePlpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRouter implements Function2 {
    // selects which composable invoke() renders
    public final int variant;
    /**
     * onClick is only forwarded to the chosen composable; invoke never calls it.
     */
    public final Function0 onClick;
    public final String title;

    // always builds the releases PDP header variant; the int argument is ignored
    public ScreenContentRouter(int ignored, String title, Function0 onClick) {
        // Its three-argument (int, String, Function0) shape is what keeps it apart from the
        // four-argument constructor.
        this.variant = 8;
        this.onClick = onClick;
        this.title = title;
    }

    /**
     * changed is accepted but never stored, so it has no effect on the flags invoke sends.
     */
    public ScreenContentRouter(String title, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Any variant outside 0 to 9, including negatives, falls to the default branch and renders
        // StoreModeTopBar.
        switch (variant) {
            case 0: {
                // Cases 0 and 8 give the helper 7 (0b111), while every other case gives 1 (0b001).
                // Both values set bit 0, but only these two cases also set the next two bits, so
                // demoCard and ReleasesPDPHeader receive a different flag word from the rest.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                DemoCardComponentKt.demoCard(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                // The constant 1 sets only bit 0, the forced-recomposition marker.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountTabScreenKt.menuItem(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                LocalizationScreenKt.PrimaryActionButton(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                DiscountAndPromoCodeComponentKt.PromoCodeChip(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                HelpAndContactScreenKt.NavigationRow(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                PhoneCallBottomSheetBodyViewKt.PhoneCallBottomSheetContent(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 6: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailsScreenKt.ProductDetailsTopBar(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 7: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                PrivacyScreenKt.LinkRow(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Case 8 is the branch the three-argument constructor always selects.
            case 8: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                // function0 is the same onClick reference, read into a local before the call.
                Function0<Unit> function0 = this.onClick;
                ReleasesPDPHeaderKt.ReleasesPDPHeader(this.title, function0, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 9: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                StoreLocatorTopBarKt.StoreLocatorTopBar(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                StoreModePlpScreenKt.StoreModeTopBar(this.title, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Captures the arguments of a later composable call and, when invoked with a Composer and flags,
 * runs one of eight bodies selected by kind. Kinds 0 to 3 forward the caller's flags and both
 * stored integers to helper functions. Kinds 4 and 6 and the default branch call composables
 * directly, with a changed mask derived from one stored integer. Kind 5 builds and styles a label
 * itself. The three Object fields and the two integers change roles with kind, so the constructor
 * used and the kind must match the casts in invoke.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress;
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails;
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PaypalCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutFlxCashViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutPromoCodeViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.GiftCardComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsParams;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPaymentUiKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreInfoBottomSheetComponentKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingAddressComposeLambda implements Function2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * Cast per kind in invoke: in kinds 5 and 7 first is the Modifier, in kind 1 a
     * CheckoutCallback and in kind 4 a Function1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Roles differ by kind: firstInt is the count in kind 5, a plain argument in kinds 4 and 6,
     * and the changed mask in kind 7, while secondInt is the mask in kinds 4 and 6.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Leaves kind to the caller; this form and the next differ only in whether firstInt comes
     * first in the argument list.
     */
    public ShippingAddressComposeLambda(Object first, Object second, Object third, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ShippingAddressComposeLambda(int firstInt, Object first, Object second, Object third, int secondInt, int kind) {
        this.kind = kind;
        this.firstInt = firstInt;
        this.first = first;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind at 5: firstInt is the count added to the label, secondInt is compared with
     * selectedState, and first is the Modifier given to the text.
     */
    public ShippingAddressComposeLambda(int firstInt, String text, int secondInt, Modifier modifier, MutableIntState selectedState) {
        this.kind = 5;
        this.firstInt = firstInt;
        this.second = text;
        this.secondInt = secondInt;
        this.first = modifier;
        this.third = selectedState;
    }

    /**
     * Fixes kind at 0 and keeps the values in the order showMyAddressRow takes them.
     */
    public ShippingAddressComposeLambda(AdditionalAddress address, int firstInt, String text, Function0 action, int secondInt) {
        this.kind = 0;
        this.first = address;
        this.firstInt = firstInt;
        this.second = text;
        this.third = action;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind at 7; the first text goes to second and the other to third, matching the first
     * and third String arguments of DirectionsRow.
     */
    public ShippingAddressComposeLambda(String text, Modifier modifier, String secondText, int firstInt, int secondInt) {
        this.kind = 7;
        this.second = text;
        this.first = modifier;
        this.third = secondText;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer it = (Composer) composerArg;
        // A null or non-Integer flags value fails here, before any branch runs.
        int flags = ((Integer) flagsArg).intValue();
        switch (this.kind) {
            case 0:
                return SavedShippingAddressBodyKt.showMyAddressRow((AdditionalAddress) this.first, this.firstInt, (String) this.second, (Function0) this.third, this.secondInt, it, flags);
            case 1:
                return CheckoutFlxCashViewKt.recomposeFlxCashView((CheckoutCallback) this.first, (FlxCashCheckoutViewModel) this.second, (Function1) this.third, this.firstInt, this.secondInt, it, flags);
            case 2:
                return CheckoutPromoCodeViewKt.recomposeCheckoutView((CheckoutCallback) this.first, (RemovePromoCodeBagViewModel) this.second, (Function1) this.third, this.firstInt, this.secondInt, it, flags);
            case 3:
                return CheckoutScreenKt.renderPayPalUi((ShopLandingContentState) this.first, (PaypalCallback) this.second, (CartTotalPrice) this.third, this.firstInt, this.secondInt, it, flags);
            case 4:
                // Bit 0 of secondInt is set first, so 4 becomes 5 before updateChangedFlags, while
                // firstInt is passed through as the first argument of GiftCardComponent.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                GiftCardComponentKt.GiftCardComponent(this.firstInt, (Function1) this.first, (ProductDetailsParams) this.second, (ProductDetailsCallbacks) this.third, it, updatedFlags);
                return Unit.INSTANCE;
            case 5:
                // The label is built only when it.t accepts flags & 1 and whether flags & 3
                // differs from 2; for example, flags 2 gives 0 and false. Otherwise only the else
                // branch runs and TextKt.b is not called.
                if (it.t(flags & 1, (flags & 3) != 2)) {
                    int count = this.firstInt;
                    String shippingAddressShippingTo = (String) this.second;
                    // A zero count leaves the text unchanged, while a count of 2 turns "Address"
                    // into "Address (2) ", keeping the trailing space.
                    if (count != 0) {
                        shippingAddressShippingTo = shippingAddressShippingTo + " (" + count + ") ";
                    }
                    // Java concatenation never yields null, so this branch is reached only when
                    // the count is 0 and the stored text was null; then no text call is made.
                    if (shippingAddressShippingTo == null) {
                        it.R(1041036845);
                        it.L();
                    } else {
                        it.R(1041036846);
                        // 1 when secondInt equals the int from selectedState.e(), else 0; for
                        // example, secondInt 2 against a value of 2 gives 1.
                        int selected = this.secondInt == ((MutableIntState) this.third).e() ? 1 : 0;
                        TextStyle style;
                        // Selected labels take the theme's selectedLabel style and all others take
                        // unselectedLabel, with the typography read through the Composer inside
                        // each branch.
                        if (selected == 1) {
                            it.R(-1380228608);
                            style = FLTheme.getTypography(it).selectedLabel;
                            it.L();
                        } else {
                            if (selected != 0) {
                                it.R(-1380232764);
                                it.L();
                                throw new NoWhenBranchMatchedException(0);
                            }
                            it.R(-1380224800);
                            style = FLTheme.getTypography(it).unselectedLabel;
                            it.L();
                        }
                        // Only the text, the stored Modifier and the chosen style vary between
                        // calls; every other argument is a fixed constant.
                        TextKt.b(shippingAddressShippingTo, (Modifier) this.first, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, it, 0, 0, 65532);
                        it.L();
                    }
                } else {
                    it.J();
                }
                return Unit.INSTANCE;
            case 6:
                // Same mask step as kind 4, built from secondInt; firstInt, the two
                // CardDataDetails values and the Function1 go to paymentCardItem unchanged.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                ReleasesPaymentUiKt.paymentCardItem(this.firstInt, (CardDataDetails) this.first, (CardDataDetails) this.second, (Function1) this.third, it, updatedFlags2);
                return Unit.INSTANCE;
            default:
                // Here firstInt is the mask and secondInt follows it, the reverse of kinds 4 and
                // 6; a firstInt of 8 reaches updateChangedFlags as 9.
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                StoreInfoBottomSheetComponentKt.DirectionsRow((String) this.second, (Modifier) this.first, (String) this.third, it, updatedFlags3, this.secondInt);
                return Unit.INSTANCE;
        }
    }
}

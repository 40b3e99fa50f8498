/*
 * Serves as a single-argument callback whose only state is the variant, which fixes both the
 * expected argument type and the handler invoked. Variants 0 to 4 go to flx cash handlers, 5 to 7
 * to promo code handlers, 8 and 9 to dialog visibility, 10 to semantics, 11 to 15 to navigation
 * handlers and 16 to 20 to their preview counterparts, 21 and 22 to payment-section list handlers,
 * 23 and 24 to place-order handlers, and the rest to pickup-person focus handlers. It holds
 * nothing beyond the variant, so two instances with the same variant behave alike.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse;
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument;
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PickupPersonInfoArgs;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.EditPersonInfoScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.PickupPersonEmailPhoneViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.PickupPersonFirstLastViewKt;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RequestStatus implements Function1 {
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 28 all reach the last-name focus handler.
     */
    public RequestStatus(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // invoke casts its argument to the type its branch needs, so a Boolean handed to variant 0
        // throws ClassCastException, while null passes every cast and reaches the handler as it
        // is.
        switch (this.variant) {
            case 0:
                return CheckoutFlxCashViewKt.onFlxBagUpdated((UpdateBagResponse) obj);
            case 1:
                // The Boolean-taking branches are 1, 7, 8, 9, 24 and 25 through the default.
                return CheckoutFlxCashViewKt.onFlxCashToggled((Boolean) obj);
            case 2:
                return CheckoutFlxCashViewKt.onFlxBottomSheetShown((BottomSheetContent) obj);
            case 3:
                return CheckoutFlxCashViewKt.onFlxCashRemoved((UpdateBagResponse) obj);
            case 4:
                return CheckoutFlxCashViewKt.onFlxBottomSheetDismissed((BottomSheetContent) obj);
            case 5:
                return CheckoutPromoCodeViewKt.onPromoCodeBagUpdated((UpdateBagResponse) obj);
            case 6:
                return CheckoutPromoCodeViewKt.onPromoCodeBottomSheetShown((BottomSheetContent) obj);
            case 7:
                return CheckoutPromoCodeViewKt.onPromoCodeLoadingChanged((Boolean) obj);
            case 8:
                return CheckoutScreenDialogsKt.setDialogVisible((Boolean) obj);
            case 9:
                return CheckoutScreenDialogsKt.setErrorDialogVisible((Boolean) obj);
            case 10:
                // Variant 10 is the only branch taking a SemanticsPropertyReceiver.
                return CheckoutScreenKt.applySemantics((SemanticsPropertyReceiver) obj);
            case 11:
                // Branches 11 to 15 and 16 to 20 take the same five argument types in the same
                // order, so adding 5 to a navigation variant gives its preview form; for example
                // 13 and 18 both take PickupPersonInfoArgs.
                return ComposableSingletons$BillingAddressViewKt.onShippingAddressNavigate((ShippingAddressData) obj);
            case 12:
                return ComposableSingletons$BillingAddressViewKt.onAddAddressNavigate((AddAddressArgument) obj);
            case 13:
                return ComposableSingletons$BillingAddressViewKt.onPickupPersonNavigate((PickupPersonInfoArgs) obj);
            case 14:
                return ComposableSingletons$BillingAddressViewKt.onWebViewNavigate((WebViewDataArgs) obj);
            case 15:
                return ComposableSingletons$BillingAddressViewKt.onPlaceOrderNavigate((PlaceOrderData) obj);
            case 16:
                return ComposableSingletons$BillingAddressViewKt.onShippingAddressNavigateInPreview((ShippingAddressData) obj);
            case 17:
                return ComposableSingletons$BillingAddressViewKt.onAddAddressNavigateInPreview((AddAddressArgument) obj);
            case 18:
                return ComposableSingletons$BillingAddressViewKt.onPickupPersonNavigateInPreview((PickupPersonInfoArgs) obj);
            case 19:
                return ComposableSingletons$BillingAddressViewKt.onWebViewNavigateInPreview((WebViewDataArgs) obj);
            case 20:
                return ComposableSingletons$BillingAddressViewKt.onPlaceOrderNavigateInPreview((PlaceOrderData) obj);
            case 21:
                // Variants 21 and 22 both cast to a raw List; element types are not checked here.
                return ComposableSingletons$PaymentSectionKt.onPaymentMethodsLoaded((List) obj);
            case 22:
                return ComposableSingletons$PaymentSectionKt.onSavedCardsLoaded((List) obj);
            case 23:
                // PaymentType is referenced without an import, so it resolves within this package.
                return PlaceOrderSectionKt.onPaymentTypeSelected((PaymentType) obj);
            case 24:
                return PlaceOrderSectionKt.onPlaceOrderEnabledChanged((Boolean) obj);
            case 25:
                return EditPersonInfoScreenKt.onFocusChanged((Boolean) obj);
            case 26:
                return PickupPersonEmailPhoneViewKt.onEmailFocusChanged((Boolean) obj);
            case 27:
                return PickupPersonEmailPhoneViewKt.onPhoneFocusChanged((Boolean) obj);
            case 28:
                return PickupPersonFirstLastViewKt.onFirstNameFocusChanged((Boolean) obj);
            default:
                return PickupPersonFirstLastViewKt.onLastNameFocusChanged((Boolean) obj);
        }
    }
}

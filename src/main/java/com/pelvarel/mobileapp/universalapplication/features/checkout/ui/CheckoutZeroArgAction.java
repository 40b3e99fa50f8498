/*
 * Wraps one no-argument action so it can be handed on as another no-argument action, with the
 * variant choosing what happens on invoke. Variants 0 to 21 pass the action to a named helper in
 * the discount-pill, dialog, checkout screen, place-order error, place-order section, saved-cards
 * or edit-person views and return that helper's result. Variants 22 to 28 and the default run the
 * action directly and return a fixed value instead.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.EditPersonInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutZeroArgAction implements Function0 {
    public final int variant;
    public final Function0 action;

    /**
     * The variant comes first here, before the wrapped action.
     */
    public CheckoutZeroArgAction(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AppliedDiscountPillViewKt.onPillClick(this.action);
            case 1:
                return AppliedDiscountPillViewKt.onPillRemoveClick(this.action);
            case 2:
                return CheckoutScreenDialogsKt.onDialogConfirm(this.action);
            case 3:
                return CheckoutScreenDialogsKt.onDialogDismiss(this.action);
            case 4:
                return CheckoutScreenDialogsKt.onDialogCancel(this.action);
            case 5:
                return CheckoutScreenKt.onCloseClick(this.action);
            case 6:
                return CheckoutScreenKt.onContinueShoppingClick(this.action);
            case 7:
                return CheckoutScreenKt.onRetryClick(this.action);
            case 8:
                return CheckoutScreenKt.onDismissClick(this.action);
            case 9:
                return HandlePlaceOrderErrorKt.onErrorDismiss(this.action);
            case 10:
                return PlaceOrderSectionKt.onPlaceOrderClick(this.action);
            case 11:
                return PlaceOrderSectionKt.onTermsClick(this.action);
            case 12:
                return PlaceOrderSectionKt.onPrivacyPolicyClick(this.action);
            case 13:
                return PlaceOrderSectionKt.onEditPaymentClick(this.action);
            case 14:
                return PlaceOrderSectionKt.onEditShippingClick(this.action);
            case 15:
                return PlaceOrderSectionKt.onEditBillingClick(this.action);
            case 16:
                return PlaceOrderSectionKt.onEditPickupClick(this.action);
            case 17:
                return PlaceOrderSectionKt.onAddPaymentClick(this.action);
            case 18:
                return PlaceOrderSectionKt.onInfoClick(this.action);
            case 19:
                return SavedCardsComponentKt.onAddCardClick(this.action);
            case 20:
                return SavedCardsComponentKt.onSavedCardClick(this.action);
            case 21:
                // Case 21 is the only helper routed outside this package, to the pickup-person
                // edit screen.
                return EditPersonInfoScreenKt.onSaveClick(this.action);
            case 22:
                // Variant 22 runs the action and reports Boolean.TRUE, so it fits a caller
                // expecting a Boolean result rather than Unit.
                this.action.invoke();
                return Boolean.TRUE;
            case 23:
                this.action.invoke();
                // Variants 23 to 27 run the action and return Unit.INSTANCE; they differ from 22,
                // 28 and the default only in the value returned.
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Boolean.TRUE;
            default:
                // Any value above 28, or below 0, runs the action and returns Boolean.TRUE.
                this.action.invoke();
                return Boolean.TRUE;
        }
    }
}

/*
 * Wraps one of two no-argument callbacks for the gift-card form, chosen by variant. Both read the
 * card number and PIN from the captured AddPaymentState, replace null with an empty string, and
 * pass them to AddPaymentViewModel.validateInput. Variant 0 returns that validation result. Any
 * other variant applies the gift card only when validation succeeds, then returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui;

import android.content.Context;

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddPaymentAction implements Function0 {
   // Selects which lambda body runs.
   public final int variant;
   public final Context context;
   public final AddPaymentState state;
   public final AddPaymentViewModel viewModel;

   /**
    * Stores the view model, state and Context for later use by invoke; variant is fixed here and
    * decides which branch runs.
    */
   public AddPaymentAction(AddPaymentViewModel viewModel, AddPaymentState state, Context context, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.state = state;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               AddPaymentState state = this.state;
               String cardNumber = state.cardNumber;
               String number = cardNumber == null ? "" : cardNumber;
               String cardPin = state.cardPin;
               String pin = cardPin != null ? cardPin : "";
               // Returns the validateInput result as the callback's value, unlike the other
               // branch, which returns Unit.
               return viewModel.validateInput(this.context, number, pin);
            }
         default:
            {
               AddPaymentState state = this.state;
               String cardNumber = state.cardNumber;
               String empty = "";
               String number = cardNumber == null ? "" : cardNumber;
               String cardPin = state.cardPin;
               String pin = cardPin == null ? "" : cardPin;
               Context context = this.context;
               AddPaymentViewModel viewModel = this.viewModel;
               // Validation gates the apply step; a null number and PIN both become empty strings,
               // so validateInput and applyGiftCard never receive null.
               if (viewModel.validateInput(context, number, pin)) {
                  viewModel.applyGiftCard(cardNumber == null ? "" : cardNumber, cardPin != null ? cardPin : empty);
               }
               return Unit.INSTANCE;
            }
      }
   }
}

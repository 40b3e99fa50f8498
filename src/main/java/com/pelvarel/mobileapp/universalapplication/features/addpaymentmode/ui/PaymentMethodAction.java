/*
 * Click callback for payment-method options, built on PaymentMethodViewUIData, whose behaviour is
 * picked by variant. Variant 0 starts the selected payment only when the temporarily selected
 * payment is a gift card. Variants 1 to 4 set the place-order button label for PaymentType GPay,
 * Paypal, IDeal and Clearpay. Any other value invokes the data's own onClick.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui;

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimatedDeliveryViewModelExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodAction implements Function0 {
   // Selects which lambda body runs.
   public final int variant;
   public final PaymentMethodViewUIData data;

   public PaymentMethodAction(PaymentMethodViewUIData data, int variant) {
      this.variant = variant;
      this.data = data;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               PaymentMethodViewUIData data = this.data;
               // For any other payment type, or none selected, nothing happens, so
               // initiateSelectedPayment runs only from a GiftCard selection.
               if (data.estimateDeliveryViewModel.getCurrentState().getTemporarilySelectedPayment() instanceof PaymentType.GiftCard) {
                  data.estimateDeliveryViewModel.initiateSelectedPayment();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               EstimatedDeliveryViewModelExtensionsKt.setPlaceOrderCtaLabel(this.data.estimateDeliveryViewModel, PaymentType.GPay.INSTANCE);
               return Unit.INSTANCE;
            }
         case 2:
            {
               EstimatedDeliveryViewModelExtensionsKt.setPlaceOrderCtaLabel(this.data.estimateDeliveryViewModel, PaymentType.Paypal.INSTANCE);
               return Unit.INSTANCE;
            }
         case 3:
            {
               EstimatedDeliveryViewModelExtensionsKt.setPlaceOrderCtaLabel(this.data.estimateDeliveryViewModel, PaymentType.IDeal.INSTANCE);
               return Unit.INSTANCE;
            }
         case 4:
            {
               EstimatedDeliveryViewModelExtensionsKt.setPlaceOrderCtaLabel(this.data.estimateDeliveryViewModel,
                     PaymentType.Clearpay.INSTANCE);
               return Unit.INSTANCE;
            }
         // Catches 5 and every other value outside 0 to 4, including negative values.
         default:
            {
               this.data.onClick.invoke();
               return Unit.INSTANCE;
            }
      }
   }
}

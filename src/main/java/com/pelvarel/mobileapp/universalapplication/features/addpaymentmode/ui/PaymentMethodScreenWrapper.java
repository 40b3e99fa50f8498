/*
 * Composable content lambda for an applied gift card, where the constructor chosen decides what is
 * drawn. The constructor taking the gift-card info first sets variant 0 and renders
 * AppliedGiftCard. The one taking the UI data first sets variant 1 and renders
 * GiftCardPaymentDetails. Both pass the mask, Composer, gift-card info and UI data in that order.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGiftCardPaymentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodScreenWrapper implements Function2 {
   // Selects which lambda body runs.
   public final int variant;
   public final int changed;
   public final CartGiftCardPaymentInfo giftCardInfo;
   public final PaymentMethodViewUIData uiData;

   /**
    * Only argument order separates the two constructors, so swapping giftCardInfo and uiData at a
    * call site switches which composable is rendered.
    */
   public PaymentMethodScreenWrapper(CartGiftCardPaymentInfo giftCardInfo, PaymentMethodViewUIData uiData, int changed) {
      this.variant = 0;
      this.giftCardInfo = giftCardInfo;
      this.uiData = uiData;
      this.changed = changed;
   }

   public PaymentMethodScreenWrapper(PaymentMethodViewUIData uiData, CartGiftCardPaymentInfo giftCardInfo, int changed) {
      this.variant = 1;
      this.uiData = uiData;
      this.giftCardInfo = giftCardInfo;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      Integer changedValue = (Integer) changedArg;
      switch (variant) {
         case 0:
            {
               changedValue.intValue();
               // Bit 0 is set on the captured mask first; for example, a changed value of 0
               // becomes 1 before updateChangedFlags.
               PaymentMethodScreenKt.AppliedGiftCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, this.giftCardInfo, this.uiData);
               return Unit.INSTANCE;
            }
         default:
            {
               changedValue.getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               PaymentMethodViewUIData uiData = this.uiData;
               PaymentMethodScreenKt.GiftCardPaymentDetails(flags, composer, this.giftCardInfo, uiData);
               return Unit.INSTANCE;
            }
      }
   }
}

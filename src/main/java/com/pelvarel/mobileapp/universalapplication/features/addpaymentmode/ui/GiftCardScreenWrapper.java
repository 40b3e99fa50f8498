/*
 * Composable content lambda that renders one of two gift-card UI pieces from captured UI data,
 * payment status and NavController. Variant 0 draws GiftCardPaymentSection, and any other variant
 * draws GiftCardPaymentOption. The Composer comes from the first invoke argument. The change mask
 * passed on is derived from the captured changed value, not from the second argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.utils.GiftCardPaymentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GiftCardScreenWrapper implements Function2 {
   // Selects which lambda body runs.
   public final int variant;
   public final int changed;
   public final NavController navController;
   public final GiftCardPaymentStatus status;
   public final PaymentMethodViewUIData uiData;

   public GiftCardScreenWrapper(PaymentMethodViewUIData uiData, GiftCardPaymentStatus status, NavController navController, int changed, int variant) {
      this.variant = variant;
      this.uiData = uiData;
      this.status = status;
      this.navController = navController;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (variant) {
         case 0:
            {
               // Sets bit 0 of the captured mask before updateChangedFlags; for example, a changed
               // value of 6 becomes 7.
               int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               PaymentMethodScreenKt.GiftCardPaymentSection(uiData, status, navController, composer, flags);
               return Unit.INSTANCE;
            }
         default:
            {
               int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               PaymentMethodScreenKt.GiftCardPaymentOption(uiData, status, navController, composer, flags);
               return Unit.INSTANCE;
            }
      }
   }
}

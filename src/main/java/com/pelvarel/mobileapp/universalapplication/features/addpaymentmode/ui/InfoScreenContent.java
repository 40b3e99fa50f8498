/*
 * Composable content lambda that draws a row from a title, a subtitle and a click handler. Variant
 * 0 renders PaymentInfoItem from the payment-method screen, and any other variant renders
 * LoginInfoItem from the profile login-info screen.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.profile.ui.LoginInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoScreenContent implements Function2 {
   // Selects which lambda body runs.
   public final int variant;
   public final Function0 onClick;
   public final String subtitle;
   public final String title;

   public InfoScreenContent(String title, String subtitle, Function0 onClick, int changed, int variant) {
      this.variant = variant;
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      switch (variant) {
         case 0:
            {
               // Flags come from the constant 1 alone, so every call passes the same mask whatever
               // the incoming second argument was.
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               String subtitle = this.subtitle;
               Function0 onClick = this.onClick;
               PaymentMethodScreenKt.PaymentInfoItem(title, subtitle, onClick, composer, flags);
               return Unit.INSTANCE;
            }
         default:
            {
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               String subtitle = this.subtitle;
               Function0 onClick = this.onClick;
               LoginInfoScreenKt.LoginInfoItem(title, subtitle, onClick, composer, flags);
               return Unit.INSTANCE;
            }
      }
   }
}

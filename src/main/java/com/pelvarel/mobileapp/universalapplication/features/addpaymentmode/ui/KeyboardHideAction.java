/*
 * No-argument callback that hides the software keyboard when a controller is present, then runs an
 * action only if a condition callback returns true. It returns Unit in every case.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyboardHideAction implements Function0 {
   // Selects which lambda body runs.
   public final int variant;
   public final Function0 action;
   public final Function0 condition;
   public final SoftwareKeyboardController controller;

   public KeyboardHideAction(SoftwareKeyboardController controller, Function0 condition, Function0 action, int variant) {
      this.variant = variant;
      this.controller = controller;
      this.condition = condition;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               SoftwareKeyboardController controller = this.controller;
               // A null controller is tolerated: the hide step is skipped, but the condition check
               // still runs.
               if (controller != null) {
                  controller.hide();
               }
               // The keyboard is hidden before this check, so it closes even when the action is
               // skipped; a null or non-Boolean result from condition throws on the cast.
               if ((Boolean) condition.invoke()) {
                  action.invoke();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               SoftwareKeyboardController controller = this.controller;
               if (controller != null) {
                  controller.hide();
               }
               if ((Boolean) condition.invoke()) {
                  action.invoke();
               }
               return Unit.INSTANCE;
            }
      }
   }
}

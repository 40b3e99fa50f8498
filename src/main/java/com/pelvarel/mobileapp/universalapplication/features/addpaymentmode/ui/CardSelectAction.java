/*
 * Zero-argument callback that hands the same captured Card to the onSelect function on each call
 * and returns Unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui;

import com.pelvarel.mobileapp.core.data.payment.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardSelectAction implements Function0 {
   // Selects which lambda body runs.
   public final int variant;
   public final Card card;
   public final Function1 onSelect;

   public CardSelectAction(Function1 onSelect, Card card, int variant) {
      this.variant = variant;
      this.onSelect = onSelect;
      this.card = card;
   }

   @Override
   public final Object invoke() {
      // Both branches call onSelect with the same card, so invoke behaves identically whatever
      // variant was passed.
      switch (this.variant) {
         case 0:
            {
               onSelect.invoke(card);
               return Unit.INSTANCE;
            }
         default:
            {
               onSelect.invoke(card);
               return Unit.INSTANCE;
            }
      }
   }
}

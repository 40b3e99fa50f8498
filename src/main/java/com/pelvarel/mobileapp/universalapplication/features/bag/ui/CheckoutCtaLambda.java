/*
 * Replays one of two checkout composables with a new Composer. It uses an int, two booleans, an
 * object slot and a changed mask stored at construction. Variant 0 draws ProductPrice directly,
 * with bit 0 of the stored mask set and normalised by the Compose runtime. Every other variant
 * hands the values and the incoming int to a payment-section restart helper and returns its
 * result.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.PriceData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutCtaLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * The name does not fix its use. It is the first ProductPrice argument in variant 0 and the
     * fourth creditCardItemRestart argument in variant 1.
     */
    public final int $checkOutButtonText;
    public final boolean $isCheckoutInProgress;
    /**
     * PriceData in variant 0 and PaymentType.CreditCard in variant 1, cast only inside invoke.
     */
    public final Object $modifierPriceData;
    public final boolean $isReleaseCheckout;
    public final int $$changed;

    public CheckoutCtaLambda(int i, boolean z, PriceData priceData, boolean z2, int i2) {
        this.variant = 0;
        this.$checkOutButtonText = i;
        this.$isCheckoutInProgress = z;
        this.$modifierPriceData = priceData;
        this.$isReleaseCheckout = z2;
        this.$$changed = i2;
    }

    /**
     * The card comes first, and the int follows both booleans, unlike the first constructor.
     */
    public CheckoutCtaLambda(PaymentType.CreditCard creditCard, boolean z, boolean z2, int i, int i2) {
        this.variant = 1;
        this.$modifierPriceData = creditCard;
        this.$isCheckoutInProgress = z;
        this.$isReleaseCheckout = z2;
        this.$checkOutButtonText = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The intValue call below only forces unboxing, so a null or non-Integer obj2
                // throws. Its value is otherwise ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutCTAKt.ProductPrice(this.$checkOutButtonText, this.$isCheckoutInProgress, (PriceData) this.$modifierPriceData, this.$isReleaseCheckout, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 needs a CreditCard in the object slot.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return PaymentSectionKt.creditCardItemRestart((PaymentType.CreditCard) this.$modifierPriceData, this.$isCheckoutInProgress, this.$isReleaseCheckout, this.$checkOutButtonText, this.$$changed, composer, intValue);
            }
        }
    }
}

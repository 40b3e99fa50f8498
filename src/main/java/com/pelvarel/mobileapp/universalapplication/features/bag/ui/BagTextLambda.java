/*
 * Re-runs one of several single-string text composables chosen by the variant fixed at
 * construction. Each target receives the stored text and a changed mask built from the constant 1.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BagTextLambda implements Function2 {
    public final int variant;
    /**
     * Passed unchanged to every target, so a null string reaches the composable as null.
     */
    public final String $text;

    /**
     * Only the text and variant are stored. The flags argument is not kept, and every branch uses
     * updateChangedFlags(1) instead.
     */
    public BagTextLambda(String text, int flags, int variant) {
        this.variant = variant;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        String str = this.$text;
        // 0 bag title, 1 bag message, 2 and 3 checkout CTA title and subtitle, 4 discount and
        // promo text, 5 to 8 order summary, and any other value the subtotal text.
        switch (this.variant) {
            case 0:
                BagWithItemScreenKt.BagTitleText(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BagWithItemScreenKt.BagMessageText(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                CheckoutCTAKt.CheckoutCtaTitle(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                CheckoutCTAKt.CheckoutCtaSubtitle(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                DiscountAndPromoCodeComponentKt.DiscountAndPromoCodeText(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                OrderSummaryScreenKt.OrderSummaryLabel(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variant 6 renders exactly as variant 5 does.
            case 6:
                OrderSummaryScreenKt.OrderSummaryLabel(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                OrderSummaryScreenKt.OrderSummaryValue(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Variant 8 renders exactly as variant 7 does.
            case 8:
                OrderSummaryScreenKt.OrderSummaryValue(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Covers 9 and every other unlisted value, negatives included.
            default:
                SubTotalComponentsKt.SubTotalText(str, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Calls one callback from a ProductDetailsCallbacks holder, chosen by variant. Variant 0 runs
 * onJoinForFreeClick, and variant 1 or any other value runs navigateToReviewRating.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductDetailsCallbackAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ProductDetailsCallbacks callbacks;

    public /* synthetic */ ProductDetailsCallbackAction(ProductDetailsCallbacks productDetailsCallbacks, int i) {
        this.variant = i;
        this.callbacks = productDetailsCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callbacks.onJoinForFreeClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callbacks.navigateToReviewRating.invoke();
                return Unit.INSTANCE;
            // Only this branch checks the holder for null and does nothing in that case; variants
            // 0 and 1 need a non-null holder.
            default:
                ProductDetailsCallbacks productDetailsCallbacks = this.callbacks;
                if (productDetailsCallbacks != null) {
                    productDetailsCallbacks.navigateToReviewRating.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument click action bound to a SubmitEntryCallback and a LaunchedProducts item, where the
 * constructor used decides what invoke does. Variant 0 opens the release edit page for the
 * product. Variant 1 opens the add-boosts screen only when the product has a reservation id.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.releases.callback.SubmitEntryCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitEntryAction implements Function0 {
    public final int variant;
    public final SubmitEntryCallback callback;
    public final LaunchedProducts product;

    /**
     * Product-first argument order selects variant 1, the add-boosts path; the callback-first
     * constructor below selects variant 0.
     */
    public SubmitEntryAction(LaunchedProducts launchedProducts, SubmitEntryCallback submitEntryCallback) {
        this.variant = 1;
        this.product = launchedProducts;
        this.callback = submitEntryCallback;
    }

    public SubmitEntryAction(SubmitEntryCallback submitEntryCallback, LaunchedProducts launchedProducts) {
        this.variant = 0;
        this.callback = submitEntryCallback;
        this.product = launchedProducts;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.getNavigateToReleaseEditPdp().invoke(this.product);
                return Unit.INSTANCE;
            default:
                // A product without a reservation id does nothing here, returning Unit without
                // navigating.
                if (this.product.getReservationId() != null) {
                    this.callback.getNavigateToAddXtraBoostsScreen().invoke(this.product);
                }
                return Unit.INSTANCE;
        }
    }
}

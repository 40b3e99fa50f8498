/*
 * Re-invokable composable wrapper that renders EntrySuccessCard for variant 0 or
 * EntrySuccessContent for variant 1, for one product and its SubmitEntryCallback. The
 * constructor's argument order picks the variant. invoke forwards the stored changed mask, with
 * bit 0 set and passed through updateChangedFlags, instead of the numeric second argument it
 * receives.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.releases.callback.SubmitEntryCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitEntrySuccessComposable implements Function2 {
    public final int variant;
    public final SubmitEntryCallback callback;
    public final LaunchedProducts product;
    public final int changed;

    /**
     * Product-first order yields variant 1 (EntrySuccessContent); callback-first order yields
     * variant 0 (EntrySuccessCard).
     */
    public SubmitEntrySuccessComposable(LaunchedProducts launchedProducts, SubmitEntryCallback submitEntryCallback, int i) {
        this.variant = 1;
        this.product = launchedProducts;
        this.callback = submitEntryCallback;
        this.changed = i;
    }

    public SubmitEntrySuccessComposable(SubmitEntryCallback submitEntryCallback, LaunchedProducts launchedProducts, int i) {
        this.variant = 0;
        this.callback = submitEntryCallback;
        this.product = launchedProducts;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                SubmitEntryCallback submitEntryCallback = this.callback;
                LaunchedProducts launchedProducts = this.product;
                // The target takes the mask first, then the Composer, product and callback, which
                // is the reverse of this class's field order.
                SubmitEntrySuccessKt.EntrySuccessCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, launchedProducts, submitEntryCallback);
                return Unit.INSTANCE;
            default:
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubmitEntrySuccessKt.EntrySuccessContent(a, composer, this.product, this.callback);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Restart lambda for the two error composables. It stores the Failure and the caller's changed
 * mask, and on invoke it redraws either the full-screen error or the store mode error dialog with
 * the Composer it receives. Both paths force recomposition with the same mask.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.common.exception.Failure;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeErrorDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for the error composables; the variant picks full screen or dialog. */
public final class FailureErrorLambda implements Function2 {
    public final int variant;
    public final Failure failure;
    public final int changed;

    public FailureErrorLambda(Failure failure, int changed, int variant) {
        this.variant = variant;
        this.failure = failure;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer) object;
        switch (variant) {
            case 0: {
                // Only variant 0 reaches the full-screen error. ORing 1 into the stored mask
                // requests a forced recompose, so a mask of 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShowFullScreenErrorKt.ShowFullScreenError(this.failure, composer, flags);
                return Unit.INSTANCE;
            }
            // Every other variant value shows the same Failure in the store mode error dialog
            // instead.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StoreModeErrorDialogKt.StoreModeErrorDialog(this.failure, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Re-runs one of five action-button targets with a stored click callback; the variant fixed at
 * construction picks the target. Four targets get the stored flags with bit 1 set, normalized by
 * Compose's updateChangedFlags, and invoke returns Unit. The edit-person target gets the raw flags
 * and incoming mask, and its result is returned.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.EditPersonInfoScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.PaymentScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreenComponentsKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeUIComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BagActionLambda implements Function2 {
    /**
     * Picks the target in invoke: 0 bag button, 1 edit-person helper, 2 payment button, 3
     * barcode-scan button, and any other value the store-mode button.
     */
    public final int variant;
    public final Function0 $onAction;
    /**
     * Never modified; each call only ORs in 1, so a stored 6 reaches updateChangedFlags as 7.
     */
    public final int changedFlags;

    public BagActionLambda(int changedFlags, int variant, Function0 onAction) {
        this.variant = variant;
        this.$onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int intValue = ((Number) changedObj).intValue();
        Composer composer = (Composer) composerObj;
        switch (this.variant) {
            case 0:
                Function0 onAction = this.$onAction;
                BagWithItemScreenKt.BagActionButton(onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // The only branch that passes the stored flags and the incoming mask through
                // unchanged and returns the helper's own result rather than Unit.
                return EditPersonInfoScreenKt.recomposeEditPersonInfoAction(this.$onAction, this.changedFlags, composer, intValue);
            case 2:
                PaymentScreenKt.PaymentActionButton(this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Function0 scanAction = this.$onAction;
                StoreModeBarcodeScanScreenComponentsKt.BarcodeScanActionButton(scanAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Function0 storeModeAction = this.$onAction;
                StoreModeUIComponentsKt.StoreModeActionButton(storeModeAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Single-argument callback that drives a ReleasesPDPViewModel. Variant 0 sets the terms bottom
 * sheet's visibility from the Boolean argument, variant 1 shows the launch-reservation-blocked
 * dialog, and any other value hides that dialog.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui;

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleasesPdpBooleanCallback implements Function1 {
    public final int variant;
    public final ReleasesPDPViewModel viewModel;

    public ReleasesPdpBooleanCallback(ReleasesPDPViewModel releasesPDPViewModel, int variant) {
        this.variant = variant;
        this.viewModel = releasesPDPViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object visibleArg) {
        // The cast runs for every variant, so a non-Boolean argument throws; only variant 0
        // unboxes it, where a null would fail.
        Boolean visible = (Boolean) visibleArg;
        switch (this.variant) {
            case 0:
                this.viewModel.setTnCBottomSheetVisibility(visible.booleanValue());
                return Unit.INSTANCE;
            case 1:
                this.viewModel.showLaunchReservationBlockedDialog(true);
                return Unit.INSTANCE;
            default:
                this.viewModel.showLaunchReservationBlockedDialog(false);
                return Unit.INSTANCE;
        }
    }
}

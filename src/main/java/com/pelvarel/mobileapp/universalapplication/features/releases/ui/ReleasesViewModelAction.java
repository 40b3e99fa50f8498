/*
 * A no-argument action that runs one ReleasesViewModelExtensionsKt helper on the captured
 * ReleasesViewModel, chosen by classId. 0 clears the error by passing null to setError. 1, 2 and 3
 * each call screenCallPDPAnalytic with its own fixed screen name. Any other value passes false to
 * setShipToMeDialog.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModelExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleasesViewModelAction implements Function0<Unit> {
    public final int classId;
    public final ReleasesViewModel viewModel;

    public ReleasesViewModelAction(ReleasesViewModel releasesViewModel, int classId) {
        this.classId = classId;
        this.viewModel = releasesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.classId) {
            case 0:
                ReleasesViewModelExtensionsKt.setError(this.viewModel, null);
                return Unit.INSTANCE;
            case 1:
                // The screen names are string literals, so editing one changes exactly what the
                // analytics helper receives.
                ReleasesViewModelExtensionsKt.screenCallPDPAnalytic(this.viewModel, "Releases: Select Shipping Address");
                return Unit.INSTANCE;
            case 2:
                ReleasesViewModelExtensionsKt.screenCallPDPAnalytic(this.viewModel, "Releases: Add Payment Method");
                return Unit.INSTANCE;
            case 3:
                ReleasesViewModelExtensionsKt.screenCallPDPAnalytic(this.viewModel, "Releases: Choose Stores");
                return Unit.INSTANCE;
            default:
                // Reached for every classId outside 0 to 3.
                ReleasesViewModelExtensionsKt.setShipToMeDialog(this.viewModel, false);
                return Unit.INSTANCE;
        }
    }
}

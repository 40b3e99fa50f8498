/*
 * Runs one of three screen actions chosen by mode, using untyped captured fields whose meaning
 * depends on that mode. Modes 0 and 1 reset the scan screen: each calls a store mode view model
 * helper, clears one MutableState, and rebuilds the scan overlay from five other MutableStates
 * read at that moment. Any other mode treats the captured objects as enrollment and sign-in view
 * models, states and callbacks, and always ends by setting the enrollment data state flag on the
 * view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.core.common.StringExtensionsKt;
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState;
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModelKt;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch;
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.ui.style.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScanStateAction implements Function0 {
    /**
     * A mode of 0 scans another product, 1 dismisses the error dialog, and any other value runs
     * the enrollment branch; the casts in invoke throw ClassCastException if the fields do not
     * match the mode.
     */
    public final int mode;
    public final Object batchState;
    public final Object brushState;
    public final Object cameraState;
    public final Object enabledState;
    public final Object overlayState;
    public final Object resetState;
    public final StateManager stateManager;

    public ScanStateAction(StateManager stateManager, Object resetState, Object batchState, Object cameraState, Object overlayState, Object brushState, Object enabledState, int mode) {
        this.mode = mode;
        this.stateManager = stateManager;
        this.resetState = resetState;
        this.batchState = batchState;
        this.cameraState = cameraState;
        this.overlayState = overlayState;
        this.brushState = brushState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                // continues the enrollment flow depending on the sign-in state
                EnrollmentViewModel enrollmentViewModel = (EnrollmentViewModel) this.stateManager;
                if (enrollmentViewModel.commonData.isUserLoggedIn()) {
                    SignInState signInState = (SignInState) this.resetState;
                    // The first path needs a logged-in user whose flxNumber passes isMeaningful
                    // and whose loyaltyStatus is false; with loyaltyStatus true, even a meaningful
                    // number leads to the userDetails callback instead.
                    if (StringExtensionsKt.isMeaningful(signInState.flxNumber) && !signInState.loyaltyStatus) {
                        ((SignInViewModel) this.batchState).commonData.setEnrollmentInProgress(true);
                        ((Function0) this.cameraState).invoke();
                    } else {
                        EnrollmentDetailsState detailsState = ((EnrollmentDataState) this.brushState).enrollmentDetailsState;
                        ((Function1) this.overlayState).invoke(detailsState.userDetails);
                    }
                } else {
                    // The discarded getClass call throws NullPointerException when storeModeInfo
                    // is null, so the callback with false is reached only when storeModeInfo is
                    // set.
                    enrollmentViewModel.storeModeInfo.getClass();
                    ((Function1) this.enabledState).invoke(Boolean.FALSE);
                }
                // This call sits after the whole login check, so every default-mode invoke marks
                // the enrollment data state, whichever callback ran.
                enrollmentViewModel.setViewModelState("ENROLLMENT_DATA_STATE", true);
                return Unit.INSTANCE;
            }
            case 1: {
                StoreModeViewModelKt.dismissErrorDialog((StoreModeViewModel) this.stateManager);
                ((MutableState) this.resetState).setValue(null);
                StoreModeBarcodeScanScreenKt.updateScanOverlay((BarcodeBatch) ((MutableState) this.batchState).getValue(), (Camera) ((MutableState) this.cameraState).getValue(), (BarcodeBatchBasicOverlay) ((MutableState) this.overlayState).getValue(), (Brush) ((MutableState) this.brushState).getValue(), (Boolean) ((MutableState) this.enabledState).getValue());
                return Unit.INSTANCE;
            }
            // Case 0 has no body and falls out of the switch to the lines below, which differ from
            // case 1 only by calling scanAnotherProduct instead of dismissErrorDialog.
            case 0: 
        }
        StoreModeViewModelKt.scanAnotherProduct((StoreModeViewModel) this.stateManager);
        ((MutableState) this.resetState).setValue(null);
        StoreModeBarcodeScanScreenKt.updateScanOverlay((BarcodeBatch) ((MutableState) this.batchState).getValue(), (Camera) ((MutableState) this.cameraState).getValue(), (BarcodeBatchBasicOverlay) ((MutableState) this.overlayState).getValue(), (Brush) ((MutableState) this.brushState).getValue(), (Boolean) ((MutableState) this.enabledState).getValue());
        return Unit.INSTANCE;
    }
}

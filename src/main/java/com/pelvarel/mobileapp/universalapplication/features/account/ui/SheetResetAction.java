/*
 * Performs one of four sheet or scanner state changes on a pair of MutableState holders, chosen by
 * kind. Kinds 0 and 1 open the sheet with one of the two store-mode permission contents. Kind 2
 * reads the same two holders as a barcode batch and a camera and turns both off. Any other kind
 * hides the sheet and clears its content.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.MutableState;

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSourceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetResetAction implements Function0 {
    public final int kind;
    /**
     * Sheet visibility for most kinds; for kind 2 it holds a BarcodeBatch that may be null.
     */
    public final MutableState visibleState;
    /**
     * Current sheet content for most kinds; for kind 2 it holds a Camera that may be null.
     */
    public final MutableState sheetContentState;

    public SheetResetAction(MutableState visibleState, MutableState sheetContentState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.sheetContentState = sheetContentState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 sets visibility before content and kind 1 sets content first; both end
                // with the sheet visible and showing their own permission content.
                this.visibleState.setValue(true);
                this.sheetContentState.setValue(SheetContent.StoreModePermissionSetupBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheetContentState.setValue(SheetContent.StoreModePermissionBottomSheet.INSTANCE);
                this.visibleState.setValue(true);
                return Unit.INSTANCE;
            case 2:
                // Stop scanning and switch the camera off
                BarcodeBatch barcodeBatch = (BarcodeBatch) this.visibleState.getValue();
                // Each holder is checked separately, so a missing batch still lets the camera be
                // switched off, and a missing camera still lets the batch be disabled.
                if (barcodeBatch != null) {
                    barcodeBatch.setEnabled(false);
                }
                Camera it = (Camera) this.sheetContentState.getValue();
                if (it != null) {
                    it.switchToDesiredState(FrameSourceState.OFF, null);
                }
                return Unit.INSTANCE;
            default:
                // Default kind: hides the sheet and sets content to null, returning both holders
                // to the closed state.
                this.visibleState.setValue(false);
                this.sheetContentState.setValue((Object) null);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one store mode UI action selected by mode and treats the three captured fields as different
 * types in each mode. Mode 0 restarts barcode capture and the camera when camera permission is
 * held, 1 stores a chosen facet and raises a flag, 2 forwards a value and a variant option to a
 * three-argument function, 3 and the default build the in-store location and sort bottom sheets,
 * and 4 closes the list sheet when its flag is set.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.core.common.PermissionsUtilsKt;
import com.pelvarel.mobileapp.core.data.search.model.Facet;
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi;
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel;
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSourceState;

import java.util.List;

import app.navigation.callbacks.ValueCallbackLambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StoreModeActionHandler implements Function0 {
    public final int mode;
    public final Object state;
    public final Object target;
    public final Object callback;

    /**
     * Fixes mode 4 and takes the open-flag state, the list view model and the callback to run once
     * the sheet is closed.
     */
    public StoreModeActionHandler(MutableState mutableState, StoreModePlpViewModel storeModePlpViewModel, Function0 function0) {
        this.mode = 4;
        this.state = mutableState;
        this.target = storeModePlpViewModel;
        this.callback = function0;
    }

    /**
     * The arguments are untyped and each mode casts them differently, so types that do not fit the
     * mode fail with ClassCastException inside invoke.
     */
    public StoreModeActionHandler(Object target, Object state, Object callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                StoreModePlpState plpState = (StoreModePlpState) this.state;
                Function1 onSortSelected = (Function1) this.callback;
                // The sort sheet gets the PLP state's sort options and the selection function
                // wrapped in a ValueCallbackLambda; any mode outside 0 to 4 lands here.
                ValueCallbackLambda sortCallback = new ValueCallbackLambda(18, onSortSelected);
                List sortOptions = plpState.sortOptions;
                BottomSheetContent.Sort sort = new BottomSheetContent.Sort(sortCallback, sortOptions);
                ((Function1) this.target).invoke(sort);
                return Unit.INSTANCE;
            }
            case 4: {
                // A null flag value throws on unboxing; when the flag is true, the sheet open and
                // expanded flows are both set false before the callback runs.
                if (!((Boolean) ((MutableState) this.state).getValue()).booleanValue()) {
                    ((MutableState) this.state).setValue(Boolean.FALSE);
                } else {
                    StoreModePlpViewModel storeModePlpViewModel = (StoreModePlpViewModel) this.target;
                    storeModePlpViewModel.getSheetOpenFlow().setValue(Boolean.FALSE);
                    storeModePlpViewModel.getSheetExpandedFlow().setValue(Boolean.FALSE);
                    ((Function0) this.callback).invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StoreModePdpState pdpState = (StoreModePdpState) this.state;
                String location = pdpState.inStoreLocation;
                // A null inStoreLocation becomes the empty string, so the sheet content always
                // gets a non-null current location.
                String string = location == null ? "" : location;
                Function1 onLocationSelected = (Function1) this.callback;
                ValueCallbackLambda locationCallback = new ValueCallbackLambda(17, onLocationSelected);
                List list = pdpState.inStoreLocations;
                BottomSheetContent.InStoreLocationOptions options = new BottomSheetContent.InStoreLocationOptions(string, locationCallback, list);
                ((Function1) this.target).invoke(options);
                return Unit.INSTANCE;
            }
            case 2: {
                String value = (String) this.state;
                // The same null-to-empty rule applies to the value passed first, with true as the
                // second argument.
                String string = value != null ? value : "";
                ((Function3) this.target).invoke(string, Boolean.TRUE, (VariantOptionsUi) this.callback);
                return Unit.INSTANCE;
            }
            // Writes the facet held in target into state before setting the callback state to
            // true, so the flag is raised only after the facet is in place.
            case 1: {
                ((MutableState) this.state).setValue((Facet) this.target);
                ((MutableState) this.callback).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // resumes scanning once the camera permission is granted
        List list = CollectionsKt.S("android.permission.CAMERA");
        // Without the permission nothing happens; with it, batch capture and camera are each
        // restarted only when their state holds a non-null value, so either one may still be
        // missing.
        if (PermissionsUtilsKt.hasPermissions((ComponentActivity) this.target, list)) {
            BarcodeBatch barcodeBatch = (BarcodeBatch) ((MutableState) this.state).getValue();
            if (barcodeBatch != null) {
                barcodeBatch.b.a.setEnabled(true);
            }
            Camera camera = (Camera) ((MutableState) this.callback).getValue();
            if (camera != null) {
                camera.switchToDesiredState(FrameSourceState.ON, null);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Connects the store mode product page to shopping preferences in two stages. A classId 0 instance
 * asks StoreModePdpViewModel to send a try-on request and hands it a classId 1 instance as the
 * follow-up; that follow-up stores the sizes chosen on the page. The two constructors differ only
 * in parameter order, and that order is what selects the stage. Both stages share the same view
 * models, config and state references, so the follow-up reads the shopping preferences state and
 * the selected sizes as they are at the moment it runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData;
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShoppingPrefsPdpAction implements Function0 {
    // 0: sends the request, 1: saves the selected sizes afterwards
    public final int classId;
    public final ShoppingPreferencesViewModel shoppingPrefsViewModel;
    public final UpcToStoreModePdpConfig config;
    public final StoreModePdpViewModel viewModel;
    /**
     * Read with getValue and cast to ShoppingPrefsState, so the State must hold that type or the
     * cast in invoke throws ClassCastException.
     */
    public final State shoppingPrefsViewState$delegate;

    /**
     * Builds the follow-up stage; the classId 0 branch of invoke creates an instance through this
     * constructor.
     */
    public ShoppingPrefsPdpAction(ShoppingPreferencesViewModel shoppingPreferencesViewModel, UpcToStoreModePdpConfig upcToStoreModePdpConfig, StoreModePdpViewModel storeModePdpViewModel, State shoppingPrefsViewState) {
        this.classId = 1;
        this.shoppingPrefsViewModel = shoppingPreferencesViewModel;
        this.config = upcToStoreModePdpConfig;
        this.viewModel = storeModePdpViewModel;
        this.shoppingPrefsViewState$delegate = shoppingPrefsViewState;
    }

    public ShoppingPrefsPdpAction(StoreModePdpViewModel storeModePdpViewModel, ShoppingPreferencesViewModel shoppingPreferencesViewModel, UpcToStoreModePdpConfig upcToStoreModePdpConfig, State shoppingPrefsViewState) {
        this.classId = 0;
        this.viewModel = storeModePdpViewModel;
        this.shoppingPrefsViewModel = shoppingPreferencesViewModel;
        this.config = upcToStoreModePdpConfig;
        this.shoppingPrefsViewState$delegate = shoppingPrefsViewState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                State shoppingPrefsViewState$delegate = this.shoppingPrefsViewState$delegate;
                ShoppingPreferencesViewModel shoppingPreferencesViewModel = this.shoppingPrefsViewModel;
                UpcToStoreModePdpConfig upcToStoreModePdpConfig = this.config;
                StoreModePdpViewModel storeModePdpViewModel = this.viewModel;
                // sendTryOnRequest receives a classId 1 copy holding the same four references. The
                // save step therefore reads isSetMoreSizes and selectedSizes when that copy is
                // invoked, not when this one runs.
                storeModePdpViewModel.sendTryOnRequest(new ShoppingPrefsPdpAction(shoppingPreferencesViewModel, upcToStoreModePdpConfig, storeModePdpViewModel, shoppingPrefsViewState$delegate));
                return Unit.INSTANCE;
            default:
                // Sizes are saved only while isSetMoreSizes is true. Otherwise the callback does
                // nothing.
                if (((ShoppingPrefsState) this.shoppingPrefsViewState$delegate.getValue()).isSetMoreSizes()) {
                    StoreModeProductData storeModeProduct = this.config.getStoreModeProduct();
                    // A missing product gives a null gender, and that null is passed on as is; the
                    // save is not skipped.
                    String gender = storeModeProduct != null ? storeModeProduct.getGender() : null;
                    // getSelectedSizes must return a SnapshotMutableStateImpl holding a Set, or
                    // these casts throw.
                    Set selectedSizes = (Set) ((SnapshotMutableStateImpl) this.viewModel.getSelectedSizes()).getValue();
                    // The Set is passed exactly as read, so an empty selection is still forwarded
                    // to saveSelectedSizes.
                    this.shoppingPrefsViewModel.saveSelectedSizes(false, null, gender, null, selectedSizes, true);
                }
                return Unit.INSTANCE;
        }
    }
}

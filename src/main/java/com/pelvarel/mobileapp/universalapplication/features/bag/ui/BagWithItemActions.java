/*
 * Runs one of three bag actions, chosen by type, against a shared BagViewModel and one
 * MutableState. Type 0 removes the CartItem held in the state. Type 1 sets the state to true and
 * logs the remove-from-bag modal opening. Any other type passes the SavedItems held in the state
 * to the view model's nearest-store action.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.pelvarel.mobileapp.core.data.bag.model.ModalEnum;
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems;
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BagWithItemActions implements Function0 {
    public final int type;
    public final BagViewModel viewModel;
    /**
     * Holds a CartItem for type 0, a Boolean flag for type 1 and SavedItems for other types; a
     * value of another class throws ClassCastException.
     */
    public final MutableState state;

    public BagWithItemActions(BagViewModel viewModel, MutableState state, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // The cast to SnapshotMutableStateImpl means type 0 needs that implementation, not
                // just any MutableState.
                final CartItem value = (CartItem) ((SnapshotMutableStateImpl) this.state).getValue();
                // Returns whatever removeBagItem returns rather than Unit.
                return this.viewModel.removeBagItem(value);
            case 1:
                Boolean trueValue = Boolean.TRUE;
                // The flag is set before the analytics call, so the modal state changes even if
                // logging throws.
                this.state.setValue(trueValue);
                final ModalEnum modal = ModalEnum.REMOVE_FROM_BAG;
                this.viewModel.screenModelOpenCallAnalytic(modal);
                return Unit.INSTANCE;
            default:
                final SavedItems savedItems = (SavedItems) this.state.getValue();
                this.viewModel.fetchNearestStoreAction.invoke(savedItems);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the click callback for a saved-for-later item: if it can be added to the cart, the item
 * goes to the caller's handler; otherwise the callback closes the modal, opens the remove dialog
 * and logs the modal opening to analytics.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.data.bag.model.ModalEnum
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel

fun BagActionHandler(
    bagViewModel: BagViewModel,
    selectedItem: MutableState<SavedItems?>,
    showModal: MutableState<Boolean>,
    showRemoveDialog: MutableState<Boolean>,
    onSaveForLaterClick: (SavedItems) -> Unit,
): (Boolean, SavedItems) -> Unit {
    return { canBeAddedToToCart: Boolean, savedItem ->
        when {
            canBeAddedToToCart -> {
                onSaveForLaterClick(savedItem)
            }

            else -> {
                // Stores the item the remove dialog will act on, since the callback itself keeps
                // no state.
                selectedItem.value = savedItem
                showModal.value = false
                showRemoveDialog.value = true
                bagViewModel.screenModelOpenCallAnalytic(ModalEnum.REMOVE_FROM_SAVED)
            }
        }
    }
}

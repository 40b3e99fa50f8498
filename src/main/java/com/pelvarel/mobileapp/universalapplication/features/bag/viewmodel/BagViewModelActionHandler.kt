/*
 * Turns one untyped callback argument into a BagViewModel action, launched in its viewModelScope,
 * with kind choosing which action runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import kotlinx.coroutines.launch

class BagViewModelActionHandler(
    private val viewModel: BagViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Kind 0 expects a String toast message, and every other kind expects a SavedItems to
        // remove. Any other value type fails the cast.
        when (kind) {
            0 -> viewModel.viewModelScope.launch {
                viewModel.emitScreenToast(value as String)
            }
            else -> viewModel.viewModelScope.launch {
                viewModel.removeSaveForLaterItem(value as SavedItems)
            }
        }
    }
}

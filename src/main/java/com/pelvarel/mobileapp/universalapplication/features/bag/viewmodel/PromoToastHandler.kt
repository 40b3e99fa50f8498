/*
 * Forwards a toast message to one of two promo code view models. The call runs emitToast inside
 * that model's viewModelScope.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PromoToastHandler(
    private val target: Any,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Kind 0 requires a PromoCodeBagViewModel target, and any other kind requires a
        // RemovePromoCodeBagViewModel.
        when (kind) {
            0 -> (target as PromoCodeBagViewModel).viewModelScope.launch {
                target.emitToast(message)
            }
            else -> (target as RemovePromoCodeBagViewModel).viewModelScope.launch {
                target.emitToast(message)
            }
        }
    }
}

/*
 * Pairs a cart identifier with a list of saved items in one immutable value.
 */
package com.pelvarel.mobileapp.core.data.bag.model.saveforlater

data class SaveForLaterUi(
    val cartId: String,
    val savedItems: List<SavedItems>
)

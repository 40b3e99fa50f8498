// Written from its callers (the vendor-details screen and the vendor list that holds it).
package com.lansano.otpublishers.headless.UI.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The vendor list's state towards its details screen: [detailsClosed] counts the times the details
 * screen was left by its back arrow, so the list shows the vendors' consent as changed there.
 */
class VendorDetailViewModel : ViewModel() {
    private val closed = MutableLiveData(0)
    val detailsClosed: LiveData<Int> get() = closed

    fun onBackClicked() {
        closed.value = (closed.value ?: 0) + 1
    }
}

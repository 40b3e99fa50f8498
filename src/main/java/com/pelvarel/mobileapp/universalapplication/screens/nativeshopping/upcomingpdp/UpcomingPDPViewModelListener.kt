/*
 * Holds one shimmer on/off flag: showShimmer(state) sets it, which LiveData requires on the main
 * thread, and observers read it through the read-only showShimmer property.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UpcomingPDPViewModelListener : ViewModel() {
    private val isShimmerShow = MutableLiveData<Boolean>()

    val showShimmer: LiveData<Boolean>
        get() = isShimmerShow


    fun showShimmer(state: Boolean) {
        isShimmerShow.value = state
    }
}

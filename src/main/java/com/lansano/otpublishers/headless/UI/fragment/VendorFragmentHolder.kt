// Written from its callers (the vendor-details screen).
package com.lansano.otpublishers.headless.UI.fragment

import androidx.lifecycle.ViewModel

/** The screen that opened a vendor's details and the view model the details screen reports to. */
interface VendorFragmentHolder {
    val viewModelHolder: ViewModelHolder
}

/** A screen's view model, made when first read. */
class ViewModelHolder(val viewModel: Lazy<ViewModel>)

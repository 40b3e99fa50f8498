/*
 * When the search field's editor action fires, forwards its text with the fixed product id and
 * status code to the fragment's presenter as a launch-store address lookup; null or empty text is
 * ignored.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import com.pelvarel.mobileapp.universalapplication.databinding.LayoutUpcomingStoreSearchBinding
import com.pelvarel.mobileapp.widgets.validation.EditorActionListener

class ProductUpcomingPDPFragmentStoreSearchListener(
    private val binding: LayoutUpcomingStoreSearchBinding,
    private val fragment: ProductUpcomingPDPFragment,
    private val productId: String?,
    private val statusCode: Int?
) : EditorActionListener {

    override fun onActionClick() {
        if (binding.ffvSearch.text?.isNotEmpty() == true) {
            fragment.presenter.getLaunchStoreAddress(productId, binding.ffvSearch.text, statusCode)
        }
    }
}

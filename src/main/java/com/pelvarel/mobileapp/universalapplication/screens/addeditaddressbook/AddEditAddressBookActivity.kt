/*
 * Hosts the add-or-edit address form: it picks a toolbar title from two intent extras, attaches
 * AddEditAddressBookFragment once with the same extras, and refreshes a countdown timer on every
 * resume.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.os.Bundle
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.webservice.models.AddressWS

/**
 * Activity to add or edit an address in the account address book.
 */
class AddEditAddressBookActivity : BaseActivity() {

    override fun mustBeAuthenticated() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_address_book)

        // A present address extra means edit mode; a null one means a new address is being added.
        val address = intent.getParcelableExtra<AddressWS>("ARGUMENT_EDIT_ADDRESS_BOOK")

        // The checkout flag defaults to false when absent and swaps the address-book titles for
        // shipping-address titles, giving four possible titles.
        if (!intent.getBooleanExtra("CORE_CHECKOUT_FLOW", false).nullSafe()) {
            if (address != null) {
                toolbar(title = R.string.address_book_edit_address, navigationIcon = CloseIconConfig())
            } else {
                toolbar(title = R.string.address_book_add_address, navigationIcon = CloseIconConfig())
            }
        } else {
            if (address != null) {
                toolbar(R.string.new_checkout_flow_edit_shipping_address, CloseIconConfig())
            } else {
                toolbar(R.string.new_checkout_flow_add_shipping_address, CloseIconConfig())
            }
        }

        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one; the whole extras bundle is
        // passed on.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(AddEditAddressBookFragment.newInstance(intent.extras), R.id.frame_layout_content)
        }
    }

    public override fun onResume() {
        super.onResume()
        refreshCountdownTimer()
    }

    companion object {
        const val REQUEST_EDIT_ADDRESS_BOOK = 2
    }
}

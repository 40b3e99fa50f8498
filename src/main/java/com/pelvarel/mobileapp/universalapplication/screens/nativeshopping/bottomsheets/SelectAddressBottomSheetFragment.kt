/*
 * Bottom sheet that lists addresses so the user can pick the default shipping or billing address,
 * and that offers a link to add a new one. show() stores the list, the default id and the mode in
 * companion fields, then gives the new instance its callback and makes it non-cancelable.
 * onViewCreated reads those fields to pick the titles, move the default address to the front and
 * build the adapter. A selection reaches the callback's onDefaultAddress. Adding an address
 * launches AddEditAddressBookActivity for a result, which comes back through onActivityResult to
 * onNewAddress.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSelectAddressBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.AddEditAddressBookActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.AddressPaymentBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Collections

class SelectAddressBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {

        private const val TAG = "SelectAddressBottomSheetFragment"

        /**
         * These fields belong to the companion, not to an instance. Each call to show() overwrites
         * them, and onViewCreated reads whatever values they hold at that moment.
         */
        private var addressList: List<AddressWS>? = emptyList()
        private var defaultAddressId: String? = null
        private var isShipping: Boolean = false

        fun show(
            fragmentManager: FragmentManager,
            addressList: List<AddressWS>?,
            defaultAddressId: String?,
            isShipping: Boolean,
            addressPaymentBottomSheetCallback: AddressPaymentBottomSheetCallback
        ) {
            val bottomSheetFragment =
                SelectAddressBottomSheetFragment().apply {
                    SelectAddressBottomSheetFragment.addressList = addressList
                    SelectAddressBottomSheetFragment.defaultAddressId = defaultAddressId
                    SelectAddressBottomSheetFragment.isShipping = isShipping
                    this.entrySubmissionCallback = addressPaymentBottomSheetCallback
                    // With cancelling turned off, the back button and taps outside the sheet do
                    // not close it. Only ivClose or the companion's dismiss() do.
                    this.isCancelable = false
                }
            bottomSheetFragment.show(fragmentManager, TAG)
        }

        fun dismiss(fragmentManager: FragmentManager) {
            // If no fragment carries the tag, the nullable cast yields null and nothing is
            // dismissed.
            val selectAddressBottomSheetFragment =
                fragmentManager.findFragmentByTag(TAG) as SelectAddressBottomSheetFragment?
            selectAddressBottomSheetFragment?.dismiss()
        }
    }

    private var _binding: FragmentSelectAddressBinding? = null
    /**
     * This is non-null only after onCreateView has run; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * This is assigned only inside show(), so every use is guarded by isInitialized in case the
     * instance was created some other way.
     */
    private lateinit var entrySubmissionCallback: AddressPaymentBottomSheetCallback

    /**
     * Swaps each address whose id matches the default into index 0, in place, on the list passed
     * in. That list is the companion list, so the new order persists. For example, [A, B, C] with
     * C as default becomes [C, B, A], so the order of the other rows is not kept.
     */
    private fun swapDefaultAddressToTop(addressList: List<AddressWS>) {
        for(address in addressList) {
            if(address.id == defaultAddressId.ifNull()) {
                Collections.swap(addressList as MutableList<AddressWS>, addressList.indexOf(address), 0)
            }
        }
    }

    /**
     * Only the request and result codes are forwarded to the callback; the returned Intent is not
     * passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (::entrySubmissionCallback.isInitialized) {
            entrySubmissionCallback.onNewAddress(requestCode, resultCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSelectAddressBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectAddressBottomSheetAdapterListener =
            object : SelectAddressBottomSheetAdapter.SelectAddressBottomSheetAdapterListener {
                override fun onSelectButtonClicked(
                    selectedAddressItem: AddressWS,
                    isShipping: Boolean
                ) {
                    if (::entrySubmissionCallback.isInitialized) {
                        entrySubmissionCallback.onDefaultAddress(selectedAddressItem, isShipping)
                    }
                }
            }

        // All view setup, including the click listeners, is skipped when the fragment has no
        // context. The context is also handed to the adapter.
        context?.let {
            if(isShipping) {
                binding.tvSubmitReservationAddressTitle.text = getString(R.string.address_bottom_sheet_select_shipping_address)
                binding.tvAddNewAddress.text = getString(R.string.address_bottom_sheet_add_new_shipping_address)

            } else {
                binding.tvSubmitReservationAddressTitle.text = getString(R.string.address_bottom_sheet_select_billing_address)
                binding.tvAddNewAddress.text = getString(R.string.address_bottom_sheet_add_new_billing_address)
            }

            // The reordering must happen before the adapter is built so that the default address
            // binds at position 0.
            addressList?.let { addressList ->
                swapDefaultAddressToTop(addressList)
            }

             val selectAddressBottomSheetAdapter = SelectAddressBottomSheetAdapter(
                context = it,
                addressList = addressList,
                defaultAddressId = defaultAddressId,
                isShipping = isShipping,
                selectAddressBottomSheetAdapterListener = selectAddressBottomSheetAdapterListener
            )

            binding.rvAddressList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                adapter = selectAddressBottomSheetAdapter
            }

            binding.tvAddNewAddress.setOnClickListener {
                val intent = Intent(context, AddEditAddressBookActivity::class.java)
                intent.putExtra("IS_LAUNCH_RESERVATION_FLOW", true)
                intent.putExtra("ARGUMENT_IS_SHIPPING", isShipping)
                // A null list is sent as a count of zero addresses.
                intent.putExtra("ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL", addressList?.size ?: 0)
                // The request code comes back through onActivityResult to
                // entrySubmissionCallback.onNewAddress.
                startActivityForResult(intent, Constants.REQUEST_ADD_ADDRESS)
            }

            binding.ivClose.setOnClickListener {
                // This closes the sheet without notifying the callback.
                dismiss()
            }
        }
    }
}

/*
 * Shows a bottom sheet that cannot be cancelled and lists payment methods. The user can pick one
 * as the default or start adding a new one, and both outcomes go to a callback supplied by the
 * caller. The companion show sets the list and callback on a new instance before showing it under
 * a fixed tag, and the companion dismiss uses that tag to find it. Row taps arrive from the
 * adapter through an inline listener that logs an analytics event and calls onDefaultPayment. The
 * add-payment screen's result comes back through onActivityResult and is forwarded to
 * onNewPayment.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSelectPaymentMethodBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.AddressPaymentBottomSheetCallback
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectPaymentMethodBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentSelectPaymentMethodBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView assigns the binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Null means no list was given, so the view gets no adapter and shows no rows.
     */
    private var paymentList: List<PaymentWS>? = null
    /**
     * Assigned after construction in show. Every use checks isInitialized first, so an instance
     * created without show does not throw here.
     */
    private lateinit var entrySubmissionCallback: AddressPaymentBottomSheetCallback

    companion object {
        private const val TAG = "SelectPaymentMethodBottomSheetFragment"

        fun show(
            fragmentManager: FragmentManager,
            list: List<PaymentWS>?,
            addressPaymentBottomSheetCallback: AddressPaymentBottomSheetCallback
        ) {
            val bottomSheetDialogFragment = SelectPaymentMethodBottomSheetFragment().apply {
                // Back presses and outside taps do not close the sheet; only the close icon or the
                // companion dismiss do.
                isCancelable = false
                this.paymentList = list
                this.entrySubmissionCallback = addressPaymentBottomSheetCallback
            }
            bottomSheetDialogFragment.show(fragmentManager, TAG)
        }

        /**
         * Does nothing when no fragment with the tag is found in the given manager.
         */
        fun dismiss(
            fragmentManager: FragmentManager,
        ) {
            (fragmentManager.findFragmentByTag(TAG) as SelectPaymentMethodBottomSheetFragment?)?.dismiss()
        }
    }

    /**
     * Forwards only the request and result codes; the returned Intent is not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (::entrySubmissionCallback.isInitialized) {
            entrySubmissionCallback.onNewPayment(requestCode, resultCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectPaymentMethodAdapterListener = object :
            SelectPaymentMethodBottomSheetAdapter.SelectPaymentBottomSheetAdapterListener {
            override fun onSelectButtonClicked(paymentWS: PaymentWS) {
                // Analytics runs only while a context is attached; the callback fires once one is set.
                context?.let {
                    AppAnalytics.getInstance(it).trackEvent(
                        "event-set-default-payment-method"
                    )
                }
                // Runs after the analytics step whether or not a context was attached.
                if (::entrySubmissionCallback.isInitialized) {
                    entrySubmissionCallback.onDefaultPayment(paymentWS)
                }
            }
        }

        with(binding) {
            // Setting up Adapter
            rvPaymentMethodList.apply {
                // Tells RecyclerView that its own bounds do not change when the adapter content
                // changes.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                // The adapter inflates rows with the RecyclerView's context and reports select
                // taps to the listener above.
                adapter = paymentList?.let { paymentList ->
                    SelectPaymentMethodBottomSheetAdapter(
                    paymentList,
                    rvPaymentMethodList.context,
                    selectPaymentMethodAdapterListener
                )
                }
            }
            ivClose.setOnClickListener { dismiss() }
            tvAddNewPaymentMethod.setOnClickListener {
                val intent = Intent(context, AddEditPaymentActivity::class.java)
                // Sends the flag as true to the launched screen.
                intent.putExtra("IS_LAUNCH_RESERVATION_FLOW", true)
                // The result comes back to onActivityResult with REQUEST_ADD_PAYMENT as its
                // request code.
                startActivityForResult(intent, Constants.REQUEST_ADD_PAYMENT)
            }
        }
    }
}

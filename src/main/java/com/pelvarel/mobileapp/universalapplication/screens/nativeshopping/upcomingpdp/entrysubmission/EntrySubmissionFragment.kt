/*
 * Drives the screen where a user submits, updates, restores or cancels an entry for an upcoming
 * product reservation. The product comes in through the fragment arguments. Its reservation data
 * seeds the size grid, the ship-to-me and store pickup options and the chosen stores. Every user
 * choice is written into one SubmitReservationWS, which is handed to the presenter to create or
 * edit the entry. initView requests addresses; showAddress renders them and requests payments;
 * showPayment renders the card and billing address, and each of these steps sets one of three
 * saved flags that the submit click checks. The submit button's text also serves as state: it
 * decides whether a click creates, edits, or first opens the store locator, and results from the
 * locator, add-payment and add-address screens come back through onActivityResult.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.CreditCardTypeUtil
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentEntrySubmissionBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.AddEditAddressBookActivity
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectAddressBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectPaymentMethodBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.OnProductSizeSystemListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.ReservationSizeAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.ReservationEntrySuccessFragment
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationAttributesWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationDataWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.google.android.material.snackbar.Snackbar

/**
 * Acts as the presenter's view, as the listener for the size adapter, and as the callback passed
 * as this@EntrySubmissionFragment to both the address and the payment bottom sheets.
 */
class EntrySubmissionFragment : BaseFragment(),
    EntrySubmissionContract.View,
    OnProductSizeSystemListener,
    AddressPaymentBottomSheetCallback {

    companion object {
        /**
         * The bundle should carry the product under RELEASE_CALENDAR_PRODUCT, which onViewCreated
         * reads. A null bundle leaves every reservation-derived field null, so the screen shows as
         * a new entry with no eligible delivery option.
         */
        fun newInstance(bundle: Bundle?): EntrySubmissionFragment =
            EntrySubmissionFragment().apply {
                arguments = bundle
            }
    }

    /**
     * User status of an existing reservation. It is compared with the USER_STATUS_* constants to
     * choose between restore and update labels, to decide whether cancel is offered, and to decide
     * whether missing-item errors show.
     */
    private var statusCode: Int? = null
    /**
     * Stores chosen for pickup. They are seeded from the reservation, replaced by the store
     * locator result, turned into storeIds by manageSelectedStores, and sent back to the locator
     * as the preselected list.
     */
    private var storesList: MutableList<StoreWS>? = null
    /**
     * Non-blank only for an existing entry. It switches the button label from submit to update or
     * restore, and on those labels it is copied into the request id so the presenter edits rather
     * than creates.
     */
    private var reservationId: String? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Access goes through binding, which
     * throws while this is null.
     */
    private var _binding: FragmentEntrySubmissionBinding? = null
    /**
     * The single request body. The size, participation flags, store ids, launch event id and id
     * are all written into it as the user interacts. It is not reset in onDestroyView, so choices
     * outlive a recreated view.
     */
    private var submitReservationWS = SubmitReservationWS(data = SubmitReservationDataWS(attributes = SubmitReservationAttributesWS()))
    /**
     * Only assigned in setPresenter. initView calls presenter.loadAllAddresses, so setPresenter
     * must have run before that point or the lateinit access throws.
     */
    private lateinit var presenter: EntrySubmissionContract.Presenter
    /**
     * Last address list received in showAddress. It is reused for every payment reload and
     * default-payment update so they see the same addresses.
     */
    private var addressListWS: AddressListWS? = null

    /**
     * Each flag turns true when its item is rendered as saved and false in its add path. When ship
     * to me is on, the submit click needs all three to be true.
     */
    private var savedBillingAddress = false
    private var savedShippingAddress = false
    private var savedPaymentCard = false

    /**
     * Throws a NullPointerException while _binding is null, that is, before onCreateView and after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creating the presenter must come first, because initView below reaches
        // presenter.loadAllAddresses, and presenter is only assigned through setPresenter.
        application?.let {
            EntrySubmissionPresenter(it, this)
        }

        // Status, stores and id are copied out before initView because the delivery-mode,
        // button-label and cancel logic read these fields rather than the product.
        val product = arguments?.getParcelable<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT")
        statusCode = product?.reservation?.statusCode
        storesList = product?.reservation?.selectedStores?.toMutableList()
        reservationId = product?.reservation?.reservationId

        initView(product)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEntrySubmissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped before super so the fragment no longer references the destroyed
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Sets up the size grid, the submit and cancel buttons and the delivery sections from the
     * product. It then requests the user's addresses, which starts the address-then-payment
     * loading that fills the ship-to-me panel.
     */
    fun initView(product: ReleaseCalendarProductWS?) {
        manageSizeList(product?.gender, product?.reservation?.sizes?.toMutableList(), product?.reservation?.selectedSize)
        manageSubmitEntry(product)
        manageCancelEntry()
        manageDeliveryModes(
            product?.reservation?.productId,
            product?.reservation?.event?.onlineEligible,
            product?.reservation?.event?.storeEligible,
            product?.reservation?.onlineParticipating.nullSafe(),
            product?.reservation?.storeParticipating.nullSafe()
        )

        presenter.loadAllAddresses()
    }

    /**
     * Picks the delivery sections from the event eligibility strings, treating null or blank as
     * not eligible. Online only forces onlineParticipating true. Store only forces
     * storeParticipating true. Both shows the multiple-options layout and leaves participation to
     * the reservation's own flags. When neither string is set, all sections are hidden and this
     * method sets no button text.
     */
    private fun manageDeliveryModes(productId: String?, onlineEligible: String?, storeEligible: String?, onlineParticipating: Boolean, storeParticipating: Boolean) {
        if (isAttached()) {
            // The three conditions are mutually exclusive. For example, onlineEligible "A" with
            // storeEligible "" makes only the first true, so at most one of the three blocks below
            // shows its sections.
            val isEligibleForShipToMe = onlineEligible.isNotNullOrBlank() && storeEligible.isNullOrBlank()
            val isEligibleForStorePickUp = storeEligible.isNotNullOrBlank() && onlineEligible.isNullOrBlank()
            val isEligibleForOnlineAndStore = onlineEligible.isNotNullOrBlank() && storeEligible.isNotNullOrBlank()

            if (isEligibleForShipToMe) {
                binding.clgShipToMe.visibility = View.VISIBLE
                binding.tvInstructionEntryOptions.text = getString(R.string.entry_submission_one_delivery_option_only)
                // Set to true before manageShipToMe runs. That call sees the flag and always ends
                // with the ship-to-me box checked in the online-only case.
                submitReservationWS.data.attributes.onlineParticipating = true
                binding.includeShipToMeAction.clShipToMeAction.visibility = View.VISIBLE
                manageShipToMe(onlineParticipating)

                // Label rule: a non-blank reservationId with USER_STATUS_CANCELLED gives restore,
                // a non-blank id with any other status gives update, and a blank id gives submit.
                // The same rule is repeated in the store pickup and selected-store paths, and
                // manageSubmitEntry dispatches on the resulting text.
                binding.btnSubmitEntry.text = if (reservationId.isNotNullOrBlank()) {
                    when (statusCode) {
                        Constants.USER_STATUS_CANCELLED -> getString(R.string.entry_submission_restore_entry)
                        else -> getString(R.string.entry_submission_update_entry)
                    }
                } else {
                    getString(R.string.entry_submission_submit_entry)
                }
            } else {
                binding.clgShipToMe.visibility = View.GONE
                binding.includeShipToMeAction.clShipToMeAction.visibility = View.GONE
            }

            if (isEligibleForStorePickUp) {
                binding.clgStorePickUp.visibility = View.VISIBLE
                binding.tvInstructionEntryOptions.text = getString(R.string.entry_submission_one_delivery_option_only)
                // Forced to true so that manageStorePickUp checks the box and builds the
                // selected-store list in the store-only case.
                submitReservationWS.data.attributes.storeParticipating = true
                manageStorePickUp(productId, storeParticipating)
            } else {
                binding.clgStorePickUp.visibility = View.GONE
            }

            if (isEligibleForOnlineAndStore) {
                // Hidden first. manageShipToMe shows the panel again through its checkbox listener
                // when the box changes to checked.
                binding.includeShipToMeAction.clShipToMeAction.visibility = View.GONE
                binding.clgMultipleOptions.visibility = View.VISIBLE
                binding.clgShipToMe.visibility = View.VISIBLE
                binding.clgStorePickUp.visibility = View.VISIBLE
                binding.btnSubmitEntry.text = if (reservationId.isNotNullOrBlank()) {
                    when (statusCode) {
                        Constants.USER_STATUS_CANCELLED -> getString(R.string.entry_submission_restore_entry)
                        else -> getString(R.string.entry_submission_update_entry)
                    }
                } else {
                    getString(R.string.entry_submission_submit_entry)
                }
                // Here the reservation's own participation flags decide the initial state of each
                // box, because nothing has been forced to true in this case.
                manageShipToMe(onlineParticipating)
                manageStorePickUp(productId, storeParticipating)
                binding.tvInstructionEntryOptions.text = getString(R.string.entry_submission_delivery_option)
            } else {
                binding.clgMultipleOptions.visibility = View.GONE
            }
        }
    }

    /**
     * Installs the pickup checkbox listener, but only while the box is visible. It then syncs the
     * checked state and wires the change-store link. Because the listener exists before isChecked
     * is set, a real state change also runs it.
     */
    private fun manageStorePickUp(productId: String?, storeParticipating: Boolean) {
        if (isAttached()) {
            if (binding.cbStorePickUp.visibility == View.VISIBLE) {
                binding.cbStorePickUp.setOnCheckedChangeListener { _, isChecked ->
                    if (isAttached()) {
                        // Checking the box rebuilds the store list and request ids. Unchecking
                        // clears participation.
                        when (isChecked) {
                            true -> {
                                manageSelectedStores()
                                binding.tvErrorChooseStoreOption.visibility = View.GONE
                            }
                            false -> {
                                // Unchecking restores the info text and the submit, update or
                                // restore label, which undoes the continue label that
                                // manageSelectedStores sets when no store is chosen.
                                binding.tvStorePickUpInfo.text = getString(R.string.entry_submission_store_pickup_info)
                                submitReservationWS.data.attributes.storeParticipating = false

                                binding.btnSubmitEntry.text = if (reservationId.isNotNullOrBlank()) {
                                    when (statusCode) {
                                        Constants.USER_STATUS_CANCELLED -> getString(R.string.entry_submission_restore_entry)
                                        else -> getString(R.string.entry_submission_update_entry)
                                    }
                                } else {
                                    getString(R.string.entry_submission_submit_entry)
                                }
                            }
                        }
                    }
                }
            }

            // Either the reservation flag or the request flag checks the box. manageSelectedStores
            // runs here directly and may run again through the listener. The second run only
            // repeats the same work, because storeIds is rebuilt from scratch each time.
            if (storeParticipating || submitReservationWS.data.attributes.storeParticipating.nullSafe()) {
                manageSelectedStores()
                binding.cbStorePickUp.isChecked = true
            } else {
                binding.cbStorePickUp.isChecked = false
            }

            // Any time the user changes stores, the locator is reopened with the current
            // selection.
            binding.includeSelectedStore.tvChangeStore.setOnClickListener {
                navigateStoreLocator(productId)
            }
        }
    }

    /**
     * Opens the store locator in reservation mode with the product id and the search location
     * taken from the arguments. Stores already chosen are passed along. The activity is started
     * from the fragment, so the result arrives in onActivityResult here under
     * SELECT_STORE_REQUEST.
     */
    private fun navigateStoreLocator(productId: String?) {
        val activity = validatedActivity
        activity?.apply {
            val storeLocatorIntent = Intent(this, StoreLocatorActivity::class.java)
            storeLocatorIntent.putExtra("IsAppReservationFlow", true)
            storeLocatorIntent.putExtra("PRODUCT_SKU_KEY", productId)
            storeLocatorIntent.putExtra(
                "CurrentPurchaseOptionSearchLocation",
                arguments?.getString("CurrentPurchaseOptionSearchLocation")
            )
            storesList?.apply {
                // Marks the fragment's own StoreWS objects before they are passed, so storesList
                // also keeps storeReserved set afterwards.
                forEach { it.storeReserved = true }
                storeLocatorIntent.putParcelableArrayListExtra("SelectedStoreListKey", this as ArrayList<StoreWS>)
            }
            // request code 1: store locator
            this@EntrySubmissionFragment.startActivityForResult(storeLocatorIntent, Constants.SELECT_STORE_REQUEST)
        }
    }

    /**
     * With at least one store, this sets store participation, shows the list and rebuilds
     * storeIds. Without stores, it switches the button to continue and clears store participation.
     * The continue label makes the next submit click open the store locator instead of submitting.
     */
    private fun manageSelectedStores() {
        val activity = validatedActivity
        activity?.apply {
            val selectedStore = binding.includeSelectedStore

            if (storesList?.isNotEmpty().nullSafe()) {
                binding.tvStorePickUpInfo.text = getString(R.string.entry_submission_store_pickup_selected_store_info)

                // && binds tighter than ||, so participation is claimed when the box is hidden, or
                // when it is visible and checked. A store locator result that arrives while the
                // box is visible but unchecked therefore leaves participation unset.
                if (binding.cbStorePickUp.visibility == View.GONE || binding.cbStorePickUp.visibility == View.VISIBLE && binding.cbStorePickUp.isChecked) {
                    submitReservationWS.data.attributes.storeParticipating = true
                }

                binding.includeSelectedStore.clSelectedStore.visibility = View.VISIBLE
                binding.btnSubmitEntry.text = if (reservationId.isNotNullOrBlank()) {
                    when (statusCode) {
                        Constants.USER_STATUS_CANCELLED -> getString(R.string.entry_submission_restore_entry)
                        else -> getString(R.string.entry_submission_update_entry)
                    }
                } else {
                    getString(R.string.entry_submission_submit_entry)
                }

                with(selectedStore.rvSelectedStore) {
                    setHasFixedSize(true)
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(this@apply)
                    // Reset to a new list before filling, so repeated calls never duplicate ids.
                    // For example, stores A and B give storeIds [A.id, B.id].
                    submitReservationWS.data.attributes.storeIds = mutableListOf()

                    storesList?.forEach { store ->
                        submitReservationWS.data.attributes.storeIds?.add(store.id.ifNull())
                    } ?: let {
                        submitReservationWS.data.attributes.storeIds = null
                    }

                    // The item click lambda is empty, so this list only displays the chosen
                    // stores.
                    adapter = UpcomingPDPStoreAdapter(
                        this@apply,
                        storesList,
                        { _, _ -> }
                    )
                }
            } else {
                // The continue label is what manageSubmitEntry and submitReservation branch on:
                // the click opens the locator and submitReservation sends nothing.
                binding.btnSubmitEntry.text = getString(R.string.generic_continue)

                submitReservationWS.data.attributes.storeParticipating = false
                selectedStore.clSelectedStore.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the size grid with five columns per row. The fragment is passed as the listener, so a
     * tap on a size reaches onProductSizeSelected.
     */
    private fun manageSizeList(gender: String?, sizes: MutableList<SizeBySizeSystemWS>?, selectedSize: SizeBySizeSystemWS?) {
        val activity = validatedActivity
        activity?.apply {
            val sizeAdapter = ReservationSizeAdapter(this, sizes, this@EntrySubmissionFragment)

            with(binding.recyclerViewSize) {
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                layoutManager = GridLayoutManager(this@apply, 5)
                adapter = sizeAdapter

                visibility = View.VISIBLE
                // Preselection is posted to the view's message queue. It therefore runs after the
                // adapter and layout manager set here are in place and the current pass has
                // finished.
                post {
                    manageSize(gender, selectedSize, sizeAdapter)
                }
            }
        }
    }

    /**
     * Writes the gender-based size heading, title-cased, then asks the adapter to mark the
     * reservation's previously selected size if it appears in the list.
     */
    private fun manageSize(gender: String?, selectedSize: SizeBySizeSystemWS?, sizeAdapter: ReservationSizeAdapter?) {
        if (isAttached()) {
            binding.tvGenderSizes.text = (getString(R.string.entry_submission_gender_size).formatWithMap(
                mapOf(
                    StringResourceTokenConstants.PRODUCT_PDP_GENDER to gender,
                )
            )).toTitleCase()

            val index = sizeAdapter?.getPositionBySize(selectedSize)
            // RecyclerView.NO_POSITION means the saved size is not in this list, so nothing is
            // preselected. A null adapter yields a null index, which the second check catches.
            if (index != RecyclerView.NO_POSITION && sizeAdapter != null) {
                sizeAdapter.updateSelectedProductSize(selectedSize, index.checkForNull())
            }
        }
    }

    /**
     * On click, the checks run in order. First, a size must be set. Second, when both options are
     * offered, one box must be checked. Third, ship to me needs saved card, shipping and billing.
     * Only then does the button label decide between create, edit and opening the store locator.
     * Each failed check shows its own error view.
     */
    private fun manageSubmitEntry(product: ReleaseCalendarProductWS?) {
        if (isAttached()) {
            with(binding) {
                btnSubmitEntry.setOnClickListener {
                    if (isAttached()) {
                        // The request size is only written by onProductSizeSelected. Until the
                        // user picks a size, only the size error shows.
                        if (submitReservationWS.data.attributes.size != null) {
                            binding.tvErrorNoSizeSelected.visibility = View.GONE
                            // This check applies only when both options are offered. In
                            // single-option cases one participation flag was already forced true.
                            if (product?.reservation?.event?.onlineEligible.isNotNullOrBlank() && product?.reservation?.event?.storeEligible.isNotNullOrBlank() && !binding.cbStorePickUp.isChecked && !binding.cbShipToMe.isChecked) {
                                binding.tvErrorChooseStoreOption.visibility = View.VISIBLE
                            } else {
                                // The product's productId is stored as the launch event id on
                                // every click that gets past the option check, before the
                                // saved-info check.
                                submitReservationWS.data.attributes.launchEventId = product?.reservation?.productId
                                binding.tvErrorChooseStoreOption.visibility = View.GONE
                                // && binds tighter than ||, so all three saved items are required
                                // only while onlineParticipating is true. For example, a
                                // store-pickup-only entry with nothing saved still passes.
                                if (savedPaymentCard && savedShippingAddress && savedBillingAddress || !submitReservationWS.data.attributes.onlineParticipating.nullSafe()) {
                                    binding.tvErrorNoSavedInfo.visibility = View.GONE
                                    // Dispatch depends on the current label text. A label that
                                    // matches none of the strings does nothing.
                                    if (binding.btnSubmitEntry.text == getString(R.string.entry_submission_submit_entry)) {
                                        if (submitReservationWS.data.attributes.onlineParticipating.nullSafe()) {
                                            showShipToMeDialog(product)
                                        } else {
                                            submitReservation(product)
                                        }
                                    } else if (binding.btnSubmitEntry.text == getString(R.string.generic_continue)) {
                                        navigateStoreLocator(product?.reservation?.productId)
                                    } else if (binding.btnSubmitEntry.text == getString(R.string.entry_submission_update_entry) || binding.btnSubmitEntry.text == getString(R.string.entry_submission_restore_entry)) {
                                        // Setting the id marks the request as an edit of the
                                        // existing reservation before it is sent.
                                        submitReservationWS.data.id = reservationId

                                        if (submitReservationWS.data.attributes.onlineParticipating.nullSafe()) {
                                            showShipToMeDialog(product)
                                        } else {
                                            submitReservation(product)
                                        }
                                    }
                                } else {
                                    // When ship-to-me data is missing, the aggregate error only
                                    // appears if statusCode equals EVENT_STATUS_OPEN. Otherwise
                                    // the click produces no visible response.
                                    if (statusCode == Constants.EVENT_STATUS_OPEN) {
                                        binding.tvErrorNoSavedInfo.visibility = View.VISIBLE
                                    }
                                }
                            }
                        } else {
                            binding.tvErrorNoSizeSelected.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Branches again on the button label. Submit creates through presenter.getUserInfo; update or
     * restore edits through presenter.editEntry. Each call is preceded by its own progress
     * message. Any other label, such as continue, sends nothing.
     */
    private fun submitReservation(product: ReleaseCalendarProductWS?) {
        if (isAttached()) {
            when {
                binding.btnSubmitEntry.text == getString(R.string.entry_submission_submit_entry) -> {
                    showProgressDialogWithMessage(getString(R.string.reservation_entry_submit_reservation_message))
                    presenter.getUserInfo(submitReservationWS, product)
                }
                binding.btnSubmitEntry.text == getString(R.string.entry_submission_update_entry) || binding.btnSubmitEntry.text == getString(R.string.entry_submission_restore_entry) -> {
                    showProgressDialogWithMessage(getString(R.string.entry_submission_updating_reservation))
                    presenter.editEntry(submitReservationWS, product)
                }
            }
        }
    }

    /**
     * Ship-to-me entries need explicit agreement. Agree records consent with the presenter and
     * then submits. Cancel only dismisses the dialog, leaving the request unsent and the screen
     * unchanged.
     */
    private fun showShipToMeDialog(product: ReleaseCalendarProductWS?) {
        if (isAttached()) {
            // Builds the message as a leading newline, the card information, a blank line, and the
            // win information, so the two paragraphs appear separated.
            val message = StringBuilder("\n").append(getString(R.string.entry_submission_store_pick_up_credit_card_dialog_information)).append("\n\n").append(getString(R.string.entry_submission_store_pick_up_credit_card_win_dialog_information)).toString()

            showAlert(
                title = getString(R.string.entry_submission_store_pick_up_dialog),
                message = message,
                positiveText = getString(R.string.entry_submission_agree_dialog_button),
                positiveListener = { _, _ ->
                    presenter.userAgreedShipToMe()
                    submitReservation(product)
                },
                negativeText = getString(R.string.generic_cancel).uppercase(),
                negativeListener = { dialog, _ ->
                    dialog.dismiss()
                },
            )
        }
    }

    /**
     * Installs the ship-to-me checkbox listener when the box is visible, then syncs both the box
     * and the request flag. The sync writes onlineParticipating directly as well, so the request
     * is right even when isChecked does not change and the listener stays silent.
     */
    private fun manageShipToMe(onlineParticipating: Boolean) {
        if (isAttached()) {
            with(binding) {
                if (cbShipToMe.visibility == View.VISIBLE) {
                    cbShipToMe.setOnCheckedChangeListener { _, isChecked ->
                        if (isAttached()) {
                            when (isChecked) {
                                true -> {
                                    submitReservationWS.data.attributes.onlineParticipating = true
                                    includeShipToMeAction.clShipToMeAction.visibility = View.VISIBLE
                                    tvErrorChooseStoreOption.visibility = View.GONE
                                    // Reloading addresses reruns the address-then-payment chain.
                                    // This refreshes the three saved flags that the submit check
                                    // depends on.
                                    presenter.loadAllAddresses()
                                }
                                false -> {
                                    submitReservationWS.data.attributes.onlineParticipating = false
                                    includeShipToMeAction.clShipToMeAction.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                // Either the reservation flag or a value already in the request checks the box.
                // This is how the online-only case, which forced the request flag, ends up
                // checked.
                if (onlineParticipating || submitReservationWS.data.attributes.onlineParticipating.nullSafe()) {
                    submitReservationWS.data.attributes.onlineParticipating = true
                    cbShipToMe.isChecked = true
                } else {
                    cbShipToMe.isChecked = false
                    submitReservationWS.data.attributes.onlineParticipating = false
                }
            }
        }
    }

    /**
     * Snackbar needs a view to anchor to. While view is null, the message is silently dropped.
     */
    private fun showMessage(infoMessage: String) {
        view?.let { view ->
            Snackbar.make(view, infoMessage, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun showAddressSuccessfullySavedMessage() {
        if (isAttached()) {
            showMessage(getString(R.string.entry_submission_address_saved))
        }
    }

    private fun showPaymentSuccessfullySavedMessage() {
        if (isAttached()) {
            showMessage(getString(R.string.entry_submission_credit_card_saved))
        }
    }

    /**
     * Renders the default card and sets savedPaymentCard. It then decides how billing shows
     * through the same-as-shipping checkbox. The listener is installed before the initial state is
     * applied, so state changes render through it.
     */
    private fun managePaymentCard(defaultPaymentWS: PaymentWS, paymentList: MutableList<PaymentWS>, shippingAddress: AddressWS? = null, billingAddress: AddressWS? = null, additionalAddressList: MutableList<AddressWS>?) {
        validatedActivity?.let { activity ->
            with(binding.includeShipToMeAction) {
                savedPaymentCard = true
                // The aggregate error is cleared only when this completes the set of three saved
                // items.
                if (savedBillingAddress && savedShippingAddress) binding.tvErrorNoSavedInfo.visibility = View.GONE

                tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                btnChangePayment.visibility = View.VISIBLE
                btnAddPayment.visibility = View.GONE

                // The picker receives the full payment list. A choice comes back through
                // onDefaultPayment.
                btnChangePayment.setOnClickListener {
                    validatedActivity?.apply {
                        SelectPaymentMethodBottomSheetFragment.show(
                            supportFragmentManager,
                            paymentList,
                            this@EntrySubmissionFragment
                        )
                    }
                }

                clgHasDefaultPayment.visibility = View.VISIBLE
                clgNoDefaultPayment.visibility = View.GONE

                // Only the last four characters are shown. For example, card number 12345678
                // displays 5678. A null number leaves the previous text in place.
                defaultPaymentWS.cardNumber?.let { cardNumberString ->
                    tvCreditCardNumber.text = (getString(R.string.generic_payment_card_ending_number).formatWithMap(
                        mapOf(
                            StringResourceTokenConstants.CARD_LAST_FOUR to cardNumberString.takeLast(4)
                        )
                    ))
                }

                // Blank parts become empty strings, so the check on the joined text shows the
                // expiry when either part exists. For example, month 07 with a blank year still
                // shows, with an empty year token.
                val month = if (defaultPaymentWS.expiryMonth.isNotNullOrBlank()) defaultPaymentWS.expiryMonth else ""
                val year = if (defaultPaymentWS.expiryYear.isNotNullOrBlank()) defaultPaymentWS.expiryYear else ""

                if ((month + year).isNotNullOrBlank()) {
                    tvCreditCardExp.visibility = View.VISIBLE
                    tvCreditCardExp.text =
                        (getString(R.string.payment_method_bottom_sheet_card_expires).formatWithMap(
                            mapOf(
                                StringResourceTokenConstants.CARD_EXPIRY_MONTH to month,
                                StringResourceTokenConstants.CARD_EXPIRY_YEAR to year
                            )
                        ))
                } else {
                    tvCreditCardExp.visibility = View.GONE
                }

                // The card icon is chosen from the card type code, passed through ifNull.
                ivCardTypeIcon.setImageDrawable(
                    CreditCardTypeUtil.getCardDrawable(
                        activity,
                        defaultPaymentWS.cardType?.code.ifNull()
                    )
                )

                // Billing views are reset before the checkbox logic below decides which of them to
                // show.
                tvBillingSameAsShipping.visibility = View.VISIBLE
                cbBillingAddress.visibility = View.VISIBLE
                clgNoBillingAddress.visibility = View.GONE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE

                cbBillingAddress.setOnCheckedChangeListener { _, isChecked ->
                    if (isAttached()) {
                        when (isChecked) {
                            true -> {
                                // Defaults are updated only when the two are not already the same
                                // address. Shipping is preferred as the new shared default, with
                                // billing as the fallback, and the same address becomes both the
                                // shipping and the billing default.
                                if (shippingAddress == null || billingAddress == null || shippingAddress.id != billingAddress.id) {
                                    val addressWS = shippingAddress ?: billingAddress
                                    showProgressDialogWithMessage(getString(R.string.entry_submission_updating_default_address))
                                    presenter.updateAddressToDefault(addressWS, isShippingAddress = true, isBillingAddress = true)
                                }

                                clgNoBillingAddress.visibility = View.GONE
                                btnAddBillingAddress.visibility = View.GONE
                                clgDefaultBillingAddress.visibility = View.GONE
                                tvBillingStreetAddressLine2.visibility = View.GONE
                                btnChangeBillingAddress.visibility = View.GONE
                                tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                                // Billing counts as saved as soon as the box is checked, without
                                // waiting for the default update to finish.
                                savedBillingAddress = true
                                if (savedShippingAddress && savedPaymentCard) binding.tvErrorNoSavedInfo.visibility = View.GONE
                            }
                            false -> {
                                when {
                                    // Unchecking shows the stored billing address if there is one,
                                    // or the add-billing prompt otherwise.
                                    billingAddress != null -> {
                                        manageBillingAddress(additionalAddressList, billingAddress)
                                    }
                                    else -> {
                                        manageAddBillingAddress(additionalAddressList)
                                    }
                                }
                            }
                        }
                    }
                }

                when {
                    // Same id checks the box. With a separate billing address and a checked box,
                    // unchecking fires the listener's render. An unchecked box would not fire the
                    // listener, so that case renders directly. The add path follows the same
                    // pattern.
                    shippingAddress != null && billingAddress != null && shippingAddress.id == billingAddress.id -> {
                        cbBillingAddress.isChecked = true
                    }
                    billingAddress != null -> {
                        if( cbBillingAddress.isChecked) {
                            cbBillingAddress.isChecked = false
                        } else {
                            manageBillingAddress(additionalAddressList, billingAddress)
                        }
                    }
                    else -> {
                        if( cbBillingAddress.isChecked) {
                            cbBillingAddress.isChecked = false
                        } else {
                            manageAddBillingAddress(additionalAddressList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the no-card state and clears savedPaymentCard. Its button either adds a card or opens
     * the picker.
     */
    private fun manageAddPaymentCard(
        paymentList: MutableList<PaymentWS>? = null,
    ) {
        if (isAttached()) {
            with(binding.includeShipToMeAction) {
                // The missing-card error shows only for an entry already submitted or cancelled. A
                // new entry sees no error until submit.
                when (statusCode) {
                    Constants.USER_STATUS_SUBMITTED -> {
                        tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_credit_card)
                        tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                    }
                    Constants.USER_STATUS_CANCELLED -> {
                        tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_credit_card)
                        tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                    }
                    else -> {
                        tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                    }
                }
                savedPaymentCard = false
                clgHasDefaultPayment.visibility = View.GONE
                clgNoDefaultPayment.visibility = View.VISIBLE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
                clgNoBillingAddress.visibility = View.GONE
                btnAddPayment.visibility = View.VISIBLE
                btnAddPayment.setOnClickListener {
                    validatedActivity?.let { activity ->
                        if (paymentList == null) {
                            val intent = Intent(activity, AddEditPaymentActivity::class.java)
                            intent.putExtra("IS_LAUNCH_RESERVATION_FLOW", true)
                            // request code 5: add payment
                            startActivityForResult(intent, Constants.REQUEST_ADD_PAYMENT)
                        } else {
                            SelectPaymentMethodBottomSheetFragment.show(
                                activity.supportFragmentManager,
                                paymentList,
                                this@EntrySubmissionFragment
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the default shipping address and sets savedShippingAddress. Its change button opens
     * the address picker in shipping mode with the current default preselected.
     */
    private fun manageShippingAddress(additionalAddressList: MutableList<AddressWS>?, defaultShipping: AddressWS?) {
        if (isAttached()) {
            with(binding.includeShipToMeAction) {
                savedShippingAddress = true
                if (savedBillingAddress && savedPaymentCard) binding.tvErrorNoSavedInfo.visibility = View.GONE

                tvErrorNoSavedShippingAddress.visibility = View.GONE
                clgNoDefaultAddress.visibility = View.GONE
                btnAddAddress.visibility = View.GONE
                clgDefaultShippingAddress.visibility = View.VISIBLE
                btnChangeAddress.visibility = View.VISIBLE

                btnChangeAddress.setOnClickListener {
                    validatedActivity?.apply {
                        // The true argument opens the picker for shipping. In onDefaultAddress a
                        // true flag updates the shipping default.
                        SelectAddressBottomSheetFragment.show(
                            supportFragmentManager,
                            additionalAddressList,
                            defaultShipping?.id,
                            true,
                            this@EntrySubmissionFragment
                        )
                    }
                }

                // The name is upper-cased, while the street lines and city are title-cased.
                tvShippingUserName.text = (getString(R.string.generic_localized_name).formatWithMap(
                    mapOf(
                        StringResourceTokenConstants.FIRST_NAME to defaultShipping?.firstName,
                        StringResourceTokenConstants.LAST_NAME to defaultShipping?.lastName
                    )
                )).uppercase()

                tvShippingStreetAddress.text = defaultShipping?.line1.toTitleCase()

                if (defaultShipping?.line2.isNotNullOrBlank()) {
                    tvShippingStreetAddressLine2.text = defaultShipping?.line2.toTitleCase()
                    tvShippingStreetAddressLine2.visibility = View.VISIBLE
                } else {
                    tvShippingStreetAddressLine2.visibility = View.GONE
                }

                // The visible text uses the short region code. The content description below uses
                // the full region name and formatSpacingNumbers on the postal code, for
                // accessibility services.
                tvShippingCityStateZip.text = (getString(R.string.generic_city_state_zipcode).formatWithMap(
                    mapOf(
                        StringResourceTokenConstants.CITY to defaultShipping?.town.toTitleCase(),
                        StringResourceTokenConstants.STATE to defaultShipping?.region?.isocodeShort,
                        StringResourceTokenConstants.ZIP_CODE to defaultShipping?.postalCode
                    )
                ))

                tvShippingCityStateZip.contentDescription =
                    (getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(
                            StringResourceTokenConstants.CITY to defaultShipping?.town,
                            StringResourceTokenConstants.STATE to defaultShipping?.region?.name,
                            StringResourceTokenConstants.ZIP_CODE to defaultShipping?.postalCode.formatSpacingNumbers()
                        )
                    ))
            }
        }
    }

    /**
     * Shows the no-shipping-address state and clears savedShippingAddress. The error only shows
     * for an already submitted or cancelled entry.
     */
    private fun manageAddShippingAddress(additionalAddressList: MutableList<AddressWS>? = null) {
        if (isAttached()) {
            with(binding.includeShipToMeAction) {
                when (statusCode) {
                    Constants.USER_STATUS_SUBMITTED -> {
                        tvErrorNoSavedShippingAddress.visibility = View.VISIBLE
                    }
                    Constants.USER_STATUS_CANCELLED -> {
                        tvErrorNoSavedShippingAddress.visibility = View.VISIBLE
                    }
                    else -> {
                        tvErrorNoSavedShippingAddress.visibility = View.GONE
                    }
                }
                savedShippingAddress = false
                clgNoDefaultAddress.visibility = View.VISIBLE
                btnAddAddress.visibility = View.VISIBLE
                clgDefaultShippingAddress.visibility = View.GONE
                tvShippingStreetAddressLine2.visibility = View.GONE
                btnAddAddress.setOnClickListener {
                    validatedActivity?.apply {
                        when {
                            // With no other addresses, the add screen opens in shipping mode and
                            // reports back under REQUEST_ADD_ADDRESS. Otherwise the picker opens
                            // with nothing preselected.
                            additionalAddressList.isNullOrEmpty() -> {
                                val intent = Intent(this, AddEditAddressBookActivity::class.java)
                                intent.putExtra("IS_LAUNCH_RESERVATION_FLOW", true)
                                intent.putExtra("ARGUMENT_IS_SHIPPING", true)
                                // request code 6: add address
                                this@EntrySubmissionFragment.startActivityForResult(intent, Constants.REQUEST_ADD_ADDRESS)
                            }
                            else -> {
                                SelectAddressBottomSheetFragment.show(
                                    supportFragmentManager,
                                    additionalAddressList,
                                    null,
                                    true,
                                    this@EntrySubmissionFragment
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Billing counterpart of manageShippingAddress. It sets savedBillingAddress, shows the billing
     * address and keeps the same-as-shipping checkbox visible, so the user can switch back.
     */
    private fun manageBillingAddress(additionalAddressList: MutableList<AddressWS>?, billingAddress: AddressWS?) {
        if (isAttached()) with(binding.includeShipToMeAction) {
            savedBillingAddress = true
            if (savedShippingAddress && savedPaymentCard) binding.tvErrorNoSavedInfo.visibility = View.GONE

            tvErrorNoSavedBillingAddressCard.visibility = View.GONE
            clgDefaultBillingAddress.visibility = View.VISIBLE
            clgNoBillingAddress.visibility = View.GONE
            tvBillingSameAsShipping.visibility = View.VISIBLE
            cbBillingAddress.visibility = View.VISIBLE

            btnChangeBillingAddress.visibility = View.VISIBLE
            // The false argument opens the picker for billing, with the current billing id
            // preselected.
            btnChangeBillingAddress.setOnClickListener {
                validatedActivity?.apply {
                    SelectAddressBottomSheetFragment.show(
                        supportFragmentManager,
                        additionalAddressList,
                        billingAddress?.id,
                        false,
                        this@EntrySubmissionFragment
                    )
                }
            }

            tvBillingUserName.text = (getString(R.string.generic_localized_name).formatWithMap(
                mapOf(
                    StringResourceTokenConstants.FIRST_NAME to billingAddress?.firstName,
                    StringResourceTokenConstants.LAST_NAME to billingAddress?.lastName
                )
            )).uppercase()

            tvBillingStreetAddress.text = billingAddress?.line1.toTitleCase()

            if (billingAddress?.line2.isNotNullOrBlank()) {
                tvBillingStreetAddressLine2.text = billingAddress?.line2.toTitleCase()
                tvBillingStreetAddressLine2.visibility = View.VISIBLE
            } else {
                tvBillingStreetAddressLine2.visibility = View.GONE
            }

            tvBillingCityStateZip.text = (getString(R.string.generic_city_state_zipcode).formatWithMap(
                mapOf(
                    StringResourceTokenConstants.CITY to billingAddress?.town.toTitleCase(),
                    StringResourceTokenConstants.STATE to billingAddress?.region?.isocodeShort,
                    StringResourceTokenConstants.ZIP_CODE to billingAddress?.postalCode
                )
            ))

            tvBillingCityStateZip.contentDescription = (getString(R.string.generic_city_state_zipcode).formatWithMap(
                mapOf(
                    StringResourceTokenConstants.CITY to (billingAddress?.town),
                    StringResourceTokenConstants.STATE to billingAddress?.region?.name,
                    StringResourceTokenConstants.ZIP_CODE to billingAddress?.postalCode.formatSpacingNumbers()
                )
            ))
        }
    }

    /**
     * Shows the no-billing-address state and clears savedBillingAddress. Its button either opens
     * the add screen in billing mode or opens the picker.
     */
    private fun manageAddBillingAddress(additionalAddressList: MutableList<AddressWS>? = null) {
        if (isAttached()) {
            with(binding.includeShipToMeAction) {
                // tvErrorNoSavedBillingAddressCard is shared with the missing-card error. The text
                // is therefore set here, and whichever path runs last decides the message shown.
                when (statusCode) {
                    Constants.USER_STATUS_SUBMITTED -> {
                        tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_billing_address)
                        tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                    }
                    Constants.USER_STATUS_CANCELLED -> {
                        tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_billing_address)
                        tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                    }
                    else -> {
                        tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                    }
                }
                savedBillingAddress = false
                clgNoBillingAddress.visibility = View.VISIBLE
                btnAddBillingAddress.visibility = View.VISIBLE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
                btnAddBillingAddress.setOnClickListener {
                    validatedActivity?.apply {
                        when {
                            additionalAddressList.isNullOrEmpty() -> {
                                val intent = Intent(this, AddEditAddressBookActivity::class.java)
                                intent.putExtra("IS_LAUNCH_RESERVATION_FLOW", true)
                                // ARGUMENT_IS_SHIPPING false opens the add screen for a billing
                                // address. The shipping path passes true.
                                intent.putExtra("ARGUMENT_IS_SHIPPING", false)
                                // request code 6: add address
                                this@EntrySubmissionFragment.startActivityForResult(intent, Constants.REQUEST_ADD_ADDRESS)
                            }
                            else -> {
                                SelectAddressBottomSheetFragment.show(
                                    supportFragmentManager,
                                    additionalAddressList,
                                    null,
                                    false,
                                    this@EntrySubmissionFragment
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancel is offered only for an entry with USER_STATUS_SUBMITTED. Both dialog answers report
     * analytics. Only yes sends the cancel request, with reservationId passed through ifNull.
     */
    private fun manageCancelEntry() {
        if (isAttached()) {
            with(binding) {
                btnCancelYourEntry.isVisible = statusCode == Constants.USER_STATUS_SUBMITTED
                btnCancelYourEntry.setOnClickListener {
                    AlertDialog.Builder(requireContext(), R.style.MyWarningAlertDialogTheme)
                        .setTitle(R.string.entry_submission_cancel_your_entry)
                        .setMessage(R.string.entry_submission_cancel_your_entry_message)
                        .setPositiveButton(R.string.generic_yes) { dialog, _ ->
                            showProgressDialogWithMessage(getString(R.string.entry_submission_canceling_reservation))
                            // A success is reported back through cancelReservationSucceed.
                            presenter.cancelReservationById(reservationId.ifNull())
                            presenter.sendReservationCancelAnalytics(true)
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.generic_no) { dialog, _ ->
                            presenter.sendReservationCancelAnalytics(false)
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                }
            }
        }
    }

    /* SET IMPLEMENTED LISTENERS */
    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws a ClassCastException if the presenter does not implement
        // EntrySubmissionContract.Presenter.
        this.presenter = presenter as EntrySubmissionContract.Presenter
    }

    /**
     * While loading, the shimmer replaces every payment and billing group. When loading ends, only
     * the shimmer is hidden; the groups come back when managePaymentCard or manageAddPaymentCard
     * runs.
     */
    override fun showCreditCardShimmer(isLoading: Boolean) {
        if (isAttached()) {
            if (isLoading) {
                with(binding.includeShipToMeAction) {
                    flShimmerCreditCard.visibility = View.VISIBLE
                    clgHasDefaultPayment.visibility = View.GONE
                    clgNoDefaultPayment.visibility = View.GONE
                    clgNoBillingAddress.visibility = View.GONE
                    clgDefaultBillingAddress.visibility = View.GONE
                }
            } else {
                binding.includeShipToMeAction.flShimmerCreditCard.visibility = View.GONE
            }
        }
    }

    /**
     * Same pattern as the card shimmer, for the shipping section. The content returns through
     * manageShippingAddress or manageAddShippingAddress.
     */
    override fun showAddressShimmer(isLoading: Boolean) {
        if (isAttached()) {
            if (isLoading) {
                with(binding.includeShipToMeAction) {
                    flShimmerShippingAddress.visibility = View.VISIBLE
                    clgDefaultShippingAddress.visibility = View.GONE
                    clgNoDefaultAddress.visibility = View.GONE
                }
            } else {
                binding.includeShipToMeAction.flShimmerShippingAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Caches the list, renders shipping, then requests payments with the cached list.
     */
    override fun showAddress(addressListWS: AddressListWS) {
        if (isAttached()) {
            this.addressListWS = addressListWS
            // A default shipping address is shown only when additionalAddress is non-empty.
            // Otherwise the add path runs without a list, so a tap opens the add-address screen.
            if (addressListWS.additionalAddress?.isNotEmpty().nullSafe()) {
                if (this.addressListWS?.defaultShippingAddress != null) {
                    manageShippingAddress(
                        this.addressListWS?.additionalAddress,
                        this.addressListWS?.defaultShippingAddress
                    )
                } else {
                    manageAddShippingAddress(this.addressListWS?.additionalAddress)
                }
            } else {
                manageAddShippingAddress()
            }
            // Payments are requested after every address render, so each address reload also
            // refreshes the card and billing sections.
            presenter.loadAllPayments(this.addressListWS)
        }
    }

    /**
     * Reports RESULT_CODE_ENTRY_CANCELED to the caller and finishes the host activity.
     * finishActivity first closes any activity this one started with request code 3.
     */
    override fun cancelReservationSucceed() {
        validatedActivity?.apply {
            setResult(Constants.RESULT_CODE_ENTRY_CANCELED)
            finishActivity(3)
            finish()
        }
    }

    override fun showEntrySuccess(product: ReleaseCalendarProductWS?) {
        if (validatedActivity != null) {
            val fragment = ReservationEntrySuccessFragment.newInstance(product)
            // Replaces this screen with the success screen for the same product inside
            // frame_layout_content.
            pushFragment(fragment, R.id.frame_layout_content, false, false)
        }
    }

    /**
     * Finds the default card and renders it with the addresses. If no card is flagged as default,
     * the add-payment state is shown with the list. A null list shows the add-payment state with
     * no list at all.
     */
    override fun showPayment(paymentList: MutableList<PaymentWS>?, localShippingAddress: AddressWS?, allAddresses: AddressListWS?) {
        validatedActivity?.let {
            paymentList?.let { listPayment ->

                // the last payment flagged as default wins
                var defaultPaymentWS: PaymentWS? = null

                // The loop scans the whole list without breaking. For example, if both the second
                // and the fourth payments are flagged, the fourth is used.
                for (item in listPayment) {
                    if (item.defaultPayment) {
                        defaultPaymentWS = item
                    }
                }

                // The default shipping address from allAddresses becomes shippingAddress, and
                // localShippingAddress becomes billingAddress, in managePaymentCard's comparison.
                if (defaultPaymentWS != null) {
                    managePaymentCard(
                        defaultPaymentWS,
                        listPayment,
                        allAddresses?.defaultShippingAddress,
                        localShippingAddress,
                        allAddresses?.additionalAddress
                    )
                } else {
                    // The list is passed on, so the add button opens the picker instead of the add
                    // screen.
                    manageAddPaymentCard(paymentList = listPayment)
                }
            } ?: manageAddPaymentCard()
        }
    }

    /* LISTENERS */
    override fun onProductSizeSelected(size: SizeBySizeSystemWS?) {
        // This is the only place the request size is written, so the submit check depends on this
        // callback having fired at least once.
        if (isAttached()) {
            binding.tvErrorNoSizeSelected.visibility = View.GONE
            submitReservationWS.data.attributes.size = size
        }
    }

    /**
     * Closes the address picker and reloads addresses, which also reloads payments. resultCode is
     * not read; the saved message shows only for REQUEST_ADD_ADDRESS.
     */
    override fun onNewAddress(requestCode: Int, resultCode: Int) {
        if (isAttached()) {
            dismissAddressDialog()
            presenter.loadAllAddresses()

            if (requestCode == Constants.REQUEST_ADD_ADDRESS) showAddressSuccessfullySavedMessage()
        }
    }

    /**
     * Closes the payment picker and reloads payments with the cached address list. resultCode is
     * not read, and the saved message shows only for REQUEST_ADD_PAYMENT.
     */
    override fun onNewPayment(requestCode: Int, resultCode: Int) {
        dismissPaymentDialog()
        presenter.loadAllPayments(addressListWS)
        if (requestCode == Constants.REQUEST_ADD_PAYMENT) showPaymentSuccessfullySavedMessage()
    }

    /**
     * The chosen object is flagged as default in place before it is sent, so that same instance
     * already reads as default.
     */
    override fun onDefaultPayment(paymentWS: PaymentWS) {
        dismissPaymentDialog()
        showProgressDialogWithMessage(getString(R.string.entry_submission_updating_default_payment))
        paymentWS.defaultPayment = true
        presenter.setDefaultOptionsToPayment(paymentWS, addressListWS)
    }

    /**
     * A true flag makes the address the shipping default only; false makes it the billing default
     * only. The combined update for both comes from the same-as-shipping checkbox instead.
     */
    override fun onDefaultAddress(addressWS: AddressWS, isShippingOrBilling: Boolean) {
        dismissAddressDialog()
        showProgressDialogWithMessage(getString(R.string.entry_submission_updating_default_address))
        if (isShippingOrBilling) {
            presenter.updateAddressToDefault(addressWS, isShippingAddress = true, isBillingAddress = false)
        } else {
            presenter.updateAddressToDefault(addressWS, isShippingAddress = false, isBillingAddress = true)
        }
    }

    /**
     * Closes the address bottom sheet through its own dismiss helper on the activity's fragment
     * manager.
     */
    private fun dismissAddressDialog() {
        validatedActivity?.apply {
            SelectAddressBottomSheetFragment.dismiss(supportFragmentManager)
        }
    }

    /**
     * Closes the payment bottom sheet the same way.
     */
    private fun dismissPaymentDialog() {
        validatedActivity?.apply {
            SelectPaymentMethodBottomSheetFragment.dismiss(supportFragmentManager)
        }
    }

    // region - Activity /Fragment Callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles results of the activities this fragment started. A store result replaces
        // storesList only when it has RESULT_OK and carries the extra. Payment and address results
        // trigger a reload whatever their resultCode, so backing out of those screens still
        // reloads.
        when (requestCode) {
            // store locator
            Constants.SELECT_STORE_REQUEST -> {
                if ((data != null) && (resultCode == Activity.RESULT_OK) && (data.hasExtra("SelectedStoreListKey"))) {
                    data.getParcelableArrayListExtra<StoreWS>("SelectedStoreListKey")?.let {
                        // Replacing the list and calling manageSelectedStores rebuilds storeIds,
                        // the stores list and the button label from the new selection.
                        storesList = it
                        manageSelectedStores()
                    }
                }
            }
            // add payment
            Constants.REQUEST_ADD_PAYMENT -> {
                presenter.loadAllPayments(addressListWS)
            }
            // add address
            Constants.REQUEST_ADD_ADDRESS -> {
                // The address reload also reloads payments through showAddress.
                presenter.loadAllAddresses()
            }
        }
    }
    // endregion
}

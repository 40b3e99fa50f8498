/*
 * Renders a product page for an upcoming release that users enter through reservations. It shows a
 * header image, date and price, a status pill, store search, entry options, the user's own entry
 * with shipping, payment and Head Starts, a one-time agreement bottom sheet and a submit-entry
 * button. onViewCreated builds ProductUpcomingPDPPresenter, then either renders the parcelled
 * ReleaseCalendarProductWS argument through initView or asks the presenter to fetch by the
 * product_id argument. The presenter answers through the View overrides, and manageStatus picks
 * the sections to show for the reservation's statusCode. Shipping data loads as a chain from
 * manageShipToMe through showAddress to showPayment, and results from the entry, Head Starts and
 * loyalty screens reload the reservation.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.CreditCardTypeUtil
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.priceRemoveTrailingZeros
import com.pelvarel.mobileapp.core.utils.separateNameAndCategory
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentUpcomingProductPdpBinding
import com.pelvarel.mobileapp.universalapplication.extensions.shouldShowHeadStart
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.headstart.HeadStartActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.EntrySubmissionActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore.ProductUpcomingPDPLearnMoreActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults.ReservationResultsActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.universalapplication.utils.LocationUtils
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.PermissionUtils
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.universalapplication.utils.getFormattedPriceForReservation
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenter
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogoNoPlaceholder
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import timber.log.Timber

/**
 * Acts as the View side of ProductUpcomingPDPContract. The presenter pushes data in through the
 * override methods, and the private manage* helpers turn that data into section visibility and
 * text on a single binding. Most entry points check isAttached() or validatedActivity before
 * touching binding, because they can run from asynchronous callbacks.
 */
class ProductUpcomingPDPFragment : BaseFragment(), ProductUpcomingPDPContract.View {

    /**
     * Activity-scoped view model shared with the host. Here it only toggles the page shimmer,
     * which is turned on in onViewCreated and turned off 500 ms after initView runs.
     */
    private val listener: UpcomingPDPViewModelListener by activityViewModels()

    /**
     * Assigned only through setPresenter, which runs when ProductUpcomingPDPPresenter is
     * constructed in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException, and onResume relies on onViewCreated having already
     * run in the fragment lifecycle.
     */
    lateinit var presenter: ProductUpcomingPDPPresenter

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentUpcomingProductPdpBinding? = null

    /**
     * Throws a NullPointerException outside that window, which is why the callback-driven methods
     * guard with isAttached() or validatedActivity before reading it.
     */
    private val binding get() = _binding!!

    /**
     * Replaced with a fresh instance on every onResume and unbound in onPause. getClickableSpan
     * reads this field at click time, so terms links use the instance from the latest resume.
     */
    private var customTabsManager: CustomTabsManager = CustomTabsManager()


    companion object {
        // Either argument may be null. A non-null product is rendered immediately by
        // onViewCreated; without one, the page is fetched through the presenter using productId.
        // The two bundle keys are read again in onViewCreated, onResume and onActivityResult, so
        // they must stay identical everywhere.
        fun newInstance(productId: String?, releaseCalendarProduct: ReleaseCalendarProductWS?) =
                ProductUpcomingPDPFragment().apply {
                    arguments = Bundle().apply {
                        putString("product_id", productId)
                        putParcelable("RELEASE_CALENDAR_PRODUCT", releaseCalendarProduct)
                    }
                }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentUpcomingProductPdpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the reference lets the old view tree be released while the fragment instance
        // may live on, for example on the back stack. Any later binding access then fails fast
        // instead of touching detached views.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with setupCustomTab in onResume, so the custom tabs service binding does not
        // outlive the resumed state.
        validatedActivity?.let { customTabsManager.unbindService(it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        validatedActivity?.let {
            // When the fragment was created with only a product id, this is null, and the page
            // view is reported with a null id and price.
            val releaseCalendarProduct: ReleaseCalendarProductWS? = arguments?.getParcelable("RELEASE_CALENDAR_PRODUCT")
            presenter.upcomingPDPPageView(releaseCalendarProduct?.id, releaseCalendarProduct?.price)
            // A new manager is created rather than re-binding the one unbound in onPause.
            customTabsManager = CustomTabsManager()
            customTabsManager.setupCustomTab(it)
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The unchecked cast throws ClassCastException if any other presenter type is passed in.
        this.presenter = presenter as ProductUpcomingPDPPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created only when application is non-null, and every later presenter
        // call in this class depends on this step.
        application?.let {
            // The presenter registers itself with this view
            ProductUpcomingPDPPresenter(it, this@ProductUpcomingPDPFragment)
        }
        // The shimmer stays up until initView posts its delayed hide.
        listener.showShimmer(true)
        val releaseCalendarProduct: ReleaseCalendarProductWS? =
                arguments?.getParcelable("RELEASE_CALENDAR_PRODUCT")
        releaseCalendarProduct?.let {
            // shouldLoadReservation is true here. That makes manageStatus ask the presenter for
            // the full reservation when the status is cancelled, submitted, or locked with a
            // reservation id.
            initView(it, true)
            // The refresh listener captures the original argument object, so every pull reloads by
            // the same reservation productId.
            binding.swipeContainer.apply {
                setColorSchemeResources(R.color.swipe_refresh_color)
                setOnRefreshListener {
                    if (isAttached()) {
                        // A refresh reuses the reservation's productId. Without a reservation
                        // there is nothing to reload, so the spinner stops.
                        if(releaseCalendarProduct.reservation != null)
                            presenter.getReleaseCalendarProductForProductId(releaseCalendarProduct.reservation?.productId)
                        else
                            isRefreshing = false
                    }
                }
            }
        } ?: run {
            // Without a parcelled product, both the first load and every pull-to-refresh fetch by
            // the product_id argument. A null id is passed on to the presenter as it is.
            binding.swipeContainer.apply {
                setColorSchemeResources(R.color.swipe_refresh_color)
                setOnRefreshListener {
                    if (isAttached()) {
                        presenter.getReleaseCalendarProductForProductId(arguments?.getString("product_id"))
                    }
                }
            }
            presenter.getReleaseCalendarProductForProductId(arguments?.getString("product_id"))
        }
    }

    override fun showAddress(address: AddressWS?) {
        // Hides the shipping shimmer first, then shows either the saved address or the empty
        // state. The payment load is chained here, so showPayment later receives this same address
        // as its shippingAddress. The resulting order is loadAllAddresses, showAddress,
        // loadAllPayments, showPayment.
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.flShimmerShippingAddress.visibility = View.GONE
            address?.let {
                manageShippingAddress(address)
            } ?: manageAddShippingAddress()
            // A null address is still passed, so the payment section loads even when no shipping
            // address exists.
            presenter.loadAllPayments(address)
        }
    }

    override fun showPayment(payment: PaymentWS?, billingAddress: AddressWS?, shippingAddress: AddressWS?) {
        // The parameter order here differs from managePaymentCard, which takes shippingAddress
        // before billingAddress, and the call below swaps them to match that signature. Without a
        // payment, the add-card empty state is shown and the billing groups stay hidden.
        validatedActivity?.let {
            binding.includeReservationYourEntry.includeShipToMeAction.flShimmerCreditCard.visibility = View.GONE
            payment?.let {
                managePaymentCard(payment, shippingAddress, billingAddress)
            } ?: manageAddPaymentCard()
        }
    }

    /**
     * Switches the page to its your-entry layout: store search, its results and entry options are
     * hidden and the entry card is shown. Each entry sub-section is then rebuilt from the
     * reservation. manageStatus runs with shouldLoadReservation false, so this pass does not ask
     * the presenter for the reservation again.
     */
    override fun updateReservationInfo(releaseCalendarProduct: ReleaseCalendarProductWS?, shouldNavigateToAppReservation: Boolean?) {
        if (isAttached()) {
            // User data comes from the local user store. A missing user leaves name, phone and
            // postal code null, and the loyalty flag goes through nullSafe().
            val user = UserTransactions.getUserDB(requireContext())
            manageUserNameSize(
                    user?.firstName,
                    user?.lastName,
                    releaseCalendarProduct?.reservation?.selectedSize
            )
            // These containers are hidden before manageStatus runs. For submitted and cancelled
            // statuses manageStatus never calls manageStoreSearch, so the store search stays
            // hidden in those cases.
            binding.includeStoreSearch.clSearchStoreContainer.visibility = View.GONE
            binding.includeStoreSearch.includeStoreSearchResults.clSearchStoreResults.visibility = View.GONE
            binding.includeEntryOptions.clEntryOptions.visibility = View.GONE
            binding.includeReservationYourEntry.clReservationEntry.visibility = View.VISIBLE
            binding.includeReservationYourEntry.cvProductInfo.visibility = View.GONE
            binding.includeReservationYourEntry.flShimmerProductInfo.visibility = View.GONE
            manageYourEntryHeadStartsSection(
                    releaseCalendarProduct?.reservation,
                    user?.loyaltyStatus.nullSafe(),
                    user?.phoneNumber,
                    user?.postalCode
            )

            //Store Pickup
            manageSelectedStores(
                    releaseCalendarProduct?.reservation?.storeParticipating.nullSafe(),
                    releaseCalendarProduct?.reservation?.selectedStores
            )
            //ShipToMe
            manageShipToMe(releaseCalendarProduct?.reservation?.onlineParticipating.nullSafe())

            // The submit button is configured before manageStatus. For result statuses,
            // manageStatus may then open ReservationResultsActivity.
            manageEntrySubmission(releaseCalendarProduct)
            manageStatus(releaseCalendarProduct, false)
            // When true, EntrySubmissionActivity opens right after the page is rebuilt, carrying
            // the store search text as it is at that moment.
            if (shouldNavigateToAppReservation.nullSafe()) {
                startEntrySubmission(releaseCalendarProduct)
            }
        }
    }

    /**
     * When eligible, shows the selected stores in a vertical list. selectedStores is copied into a
     * new mutable list for the adapter, and a null list is passed through as null. When not
     * eligible, only the group is hidden, so rvStorePickupList keeps whatever visibility it
     * already had.
     */
    private fun manageSelectedStores(storePickupEligible: Boolean, selectedStores: List<StoreWS>?) {
        validatedActivity?.let {
            val myEntryState = binding.includeReservationYourEntry
            if (storePickupEligible) {
                myEntryState.rvStorePickupList.visibility = View.VISIBLE
                myEntryState.clgStorePickup.visibility = View.VISIBLE
                myEntryState.rvStorePickupList.apply {
                    layoutManager = LinearLayoutManager(it)
                    adapter = UpcomingPDPStoreAdapter(it, selectedStores?.toMutableList(), object : StoreSelectionListener {
                        override fun onStoreSelected(store: StoreWS, position: Int) {
                        }

                        override fun onFavoriteStore(store: StoreWS, position: Int) {
                        }

                        override fun onDirectionsSelected(store: StoreWS) {
                        }
                    })
                }
            } else {
                myEntryState.clgStorePickup.visibility = View.GONE
            }
        }
    }

    /**
     * When eligible, both shimmers are shown before loadAllAddresses starts the
     * address-then-payment chain; showAddress and showPayment hide them again. When not eligible,
     * neither load is started.
     */
    private fun manageShipToMe(shipToMeEligible: Boolean) {
        if (isAttached()) {
            val shipToMeState = binding.includeReservationYourEntry
            if (shipToMeEligible) {
                shipToMeState.clgShipToMe.visibility = View.VISIBLE
                shipToMeState.includeShipToMeAction.flShimmerShippingAddress.visibility = View.VISIBLE
                shipToMeState.includeShipToMeAction.flShimmerCreditCard.visibility = View.VISIBLE
                shipToMeState.includeShipToMeAction.clShipToMeAction.visibility = View.VISIBLE
                presenter.loadAllAddresses()
            } else {
                shipToMeState.clgShipToMe.visibility = View.GONE
                shipToMeState.includeShipToMeAction.clShipToMeAction.visibility = View.GONE
            }
        }
    }

    /**
     * The name is filled into the localized name template through formatWithMap, with each part
     * title-cased. The size text comes from PDPUtils for the selected size, which may be null.
     */
    private fun manageUserNameSize(firstName: String?, lastName: String?, selectedSize: SizeBySizeSystemWS?) {
        validatedActivity?.let {
            binding.includeReservationYourEntry.tvName.text =
                    getString(R.string.generic_localized_name).formatWithMap(
                            mapOf(
                                    StringResourceTokenConstants.FIRST_NAME to firstName.toTitleCase(),
                                    StringResourceTokenConstants.LAST_NAME to lastName.toTitleCase()
                            )
                    )
            binding.includeReservationYourEntry.tvSize.text = PDPUtils.getProductSelectedSize(it, selectedSize)
        }
    }

    private fun manageShippingAddress(address: AddressWS?) {
        // Hides the missing-address error and the empty group before filling the saved address.
        // The name is upper-cased after templating, and the second street line shows only when it
        // has non-blank text.
        if (isAttached()) {
            val shipToMeState = binding.includeReservationYourEntry.includeShipToMeAction
            shipToMeState.tvErrorNoSavedShippingAddress.visibility = View.GONE
            shipToMeState.clgNoDefaultAddress.visibility = View.GONE
            shipToMeState.clgDefaultShippingAddress.visibility = View.VISIBLE
            shipToMeState.tvShippingUserName.text =
                    getString(R.string.generic_localized_name).formatWithMap(
                            mapOf(
                                    StringResourceTokenConstants.FIRST_NAME to address?.firstName,
                                    StringResourceTokenConstants.LAST_NAME to address?.lastName
                            )
                    ).uppercase()
            shipToMeState.tvShippingStreetAddress.text = address?.line1.toTitleCase()
            if (address?.line2.isNotNullOrBlank()) {
                shipToMeState.tvShippingStreetAddressLine2.text = address?.line2.toTitleCase()
                shipToMeState.tvShippingStreetAddressLine2.visibility = View.VISIBLE
            } else {
                shipToMeState.tvShippingStreetAddressLine2.visibility = View.GONE
            }
            // The visible text uses the title-cased town and the short region ISO code. The
            // content description below uses the raw town, the full region name and the postal
            // code after formatSpacingNumbers, so screen readers get a different string than the
            // one displayed.
            shipToMeState.tvShippingCityStateZip.text = getString(R.string.generic_city_state_zipcode).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.CITY to address?.town.toTitleCase(),
                            StringResourceTokenConstants.STATE to address?.region?.isocodeShort,
                            StringResourceTokenConstants.ZIP_CODE to address?.postalCode
                    )
            )

            shipToMeState.tvShippingCityStateZip.contentDescription = getString(R.string.generic_city_state_zipcode).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.CITY to address?.town,
                            StringResourceTokenConstants.STATE to address?.region?.name,
                            StringResourceTokenConstants.ZIP_CODE to address?.postalCode.formatSpacingNumbers()
                    )
            )
        }
    }

    private fun manageBillingAddress(address: AddressWS?) {
        // Mirrors manageShippingAddress for the billing views, including the same visible and
        // accessibility forms of city, state and postal code.
        if (isAttached()) {
            val shipToMeState = binding.includeReservationYourEntry.includeShipToMeAction
            shipToMeState.tvErrorNoSavedBillingAddressCard.visibility = View.GONE
            shipToMeState.clgDefaultBillingAddress.visibility = View.VISIBLE
            shipToMeState.clgNoBillingAddress.visibility = View.GONE
            shipToMeState.tvBillingUserName.text =
                    getString(R.string.generic_localized_name).formatWithMap(
                            mapOf(
                                    StringResourceTokenConstants.FIRST_NAME to address?.firstName,
                                    StringResourceTokenConstants.LAST_NAME to address?.lastName
                            )
                    ).uppercase()
            shipToMeState.tvBillingStreetAddress.text = address?.line1.toTitleCase()
            if (address?.line2.isNotNullOrBlank()) {
                shipToMeState.tvBillingStreetAddressLine2.text = address?.line2.toTitleCase()
                shipToMeState.tvBillingStreetAddressLine2.visibility = View.VISIBLE
            } else {
                shipToMeState.tvBillingStreetAddressLine2.visibility = View.GONE
            }
            shipToMeState.tvBillingCityStateZip.text = getString(R.string.generic_city_state_zipcode).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.CITY to address?.town.toTitleCase(),
                            StringResourceTokenConstants.STATE to address?.region?.isocodeShort,
                            StringResourceTokenConstants.ZIP_CODE to address?.postalCode
                    )
            )

            shipToMeState.tvBillingCityStateZip.contentDescription = getString(R.string.generic_city_state_zipcode).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.CITY to address?.town,
                            StringResourceTokenConstants.STATE to address?.region?.name,
                            StringResourceTokenConstants.ZIP_CODE to address?.postalCode.formatSpacingNumbers()
                    )
            )
        }
    }

    private fun manageAddBillingAddress() {
        // tvErrorNoSavedBillingAddressCard is shared with manageAddPaymentCard, so its text is set
        // on every call, and whichever of the two runs last decides the message.
        if (isAttached()) {
            val shipToMeState = binding.includeReservationYourEntry.includeShipToMeAction
            shipToMeState.tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
            shipToMeState.tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_billing_address)
            shipToMeState.clgNoBillingAddress.visibility = View.VISIBLE
            shipToMeState.clgDefaultBillingAddress.visibility = View.GONE
            shipToMeState.tvBillingStreetAddressLine2.visibility = View.GONE
        }
    }

    private fun manageAddPaymentCard() {
        // Without a card, both billing groups and the second billing line are hidden too, so no
        // billing address is drawn.
        if (isAttached()) {
            val shipToMeState = binding.includeReservationYourEntry.includeShipToMeAction
            shipToMeState.tvErrorNoSavedBillingAddressCard.text = getString(R.string.reservation_ship_to_me_no_saved_credit_card)
            shipToMeState.tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
            shipToMeState.clgHasDefaultPayment.visibility = View.GONE
            shipToMeState.clgNoDefaultPayment.visibility = View.VISIBLE
            shipToMeState.clgDefaultBillingAddress.visibility = View.GONE
            shipToMeState.tvBillingStreetAddressLine2.visibility = View.GONE
            shipToMeState.clgNoBillingAddress.visibility = View.GONE
        }
    }

    private fun manageAddShippingAddress() {
        // Only the shipping views are touched here; the payment half is left to showPayment.
        if (isAttached()) {
            val shipToMeState = binding.includeReservationYourEntry.includeShipToMeAction
            shipToMeState.tvErrorNoSavedShippingAddress.visibility = View.VISIBLE
            shipToMeState.clgNoDefaultAddress.visibility = View.VISIBLE
            shipToMeState.clgDefaultShippingAddress.visibility = View.GONE
            shipToMeState.tvShippingStreetAddressLine2.visibility = View.GONE
        }
    }

    private fun managePaymentCard(payment: PaymentWS, shippingAddress: AddressWS? = null, billingAddress: AddressWS? = null) {
        // Fills in the saved card, then decides what the billing block shows. takeLast(4) keeps
        // the last four characters, or the whole string if it is shorter. A null card number
        // leaves the previous text in place.
        validatedActivity?.let {
            val shipToMeState = binding.includeReservationYourEntry.includeShipToMeAction
            shipToMeState.tvErrorNoSavedBillingAddressCard.visibility = View.GONE
            shipToMeState.clgHasDefaultPayment.visibility = View.VISIBLE
            shipToMeState.clgNoDefaultPayment.visibility = View.GONE
            payment.cardNumber?.takeLast(4)?.let {
                shipToMeState.tvCreditCardNumber.text =
                        getString(R.string.generic_payment_card_ending_number).formatWithMap(
                                mapOf(StringResourceTokenConstants.CARD_LAST_FOUR to it)
                        )
            }
            // Null or blank parts become empty strings before they are joined. Month "07" with a
            // blank year still shows the expiry line with an empty year, and the line is hidden
            // only when both parts are empty.
            val expiryMonth = if (payment.expiryMonth.isNotNullOrBlank()) payment.expiryMonth else ""
            val expiryYear = if (payment.expiryYear.isNotNullOrBlank()) payment.expiryYear else ""
            if ((expiryMonth + expiryYear).isNotNullOrBlank()) {
                shipToMeState.tvCreditCardExp.visibility = View.VISIBLE
                shipToMeState.tvCreditCardExp.text = getString(R.string.payment_method_bottom_sheet_card_expires).formatWithMap(
                        mapOf(
                                StringResourceTokenConstants.CARD_EXPIRY_MONTH to expiryMonth,
                                StringResourceTokenConstants.CARD_EXPIRY_YEAR to expiryYear
                        )
                )
            } else {
                shipToMeState.tvCreditCardExp.visibility = View.GONE
            }
            // ifNull() is applied to the card type code before the drawable lookup, covering a
            // missing card type or code.
            shipToMeState.ivCardTypeIcon.setImageDrawable(
                    CreditCardTypeUtil.getCardDrawable(
                            it,
                            payment.cardType?.code.ifNull()
                    )
            )
            // All billing groups are reset first, so exactly one outcome below decides what is
            // visible.
            shipToMeState.clgNoBillingAddress.visibility = View.GONE
            shipToMeState.clgDefaultBillingAddress.visibility = View.GONE
            shipToMeState.tvBillingStreetAddressLine2.visibility = View.GONE
            // Same-as-shipping needs both addresses present and equal ids, and Kotlin == is also
            // true when both ids are null. Otherwise a billing address is drawn in full, and a
            // missing one shows the add-billing state.
            if (billingAddress != null && shippingAddress != null && billingAddress.id == shippingAddress.id) {
                shipToMeState.tvBillingSameAsShipping.visibility = View.VISIBLE
            } else {
                if (billingAddress != null) {
                    shipToMeState.tvBillingSameAsShipping.visibility = View.GONE
                    manageBillingAddress(billingAddress)
                } else {
                    shipToMeState.tvBillingSameAsShipping.visibility = View.GONE
                    manageAddBillingAddress()
                }
            }
        }
    }

    //Products Title, Price, Share
    private fun manageProductInfo(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        // Fills the header with the name, gender and style, the share button and the reservation
        // price.
        validatedActivity?.let {
            val productInfo = binding.includeUpcomingProductInfo
            manageNameColorGender(releaseCalendarProduct?.name, releaseCalendarProduct?.style, releaseCalendarProduct?.gender)
            // The share listener is attached only for a non-blank id; otherwise any earlier
            // listener on imgPdpShare stays in place.
            if (releaseCalendarProduct?.id.isNotNullOrBlank()) {
                productInfo.imgPdpShare.setOnClickListener {
                    onShareClicked(releaseCalendarProduct)
                }
            }

            // The price is formatted from the reservation's formatted prices for the country
            // derived from the app's site id, then passed through priceRemoveTrailingZeros.
            productInfo.tvProductPrice.text =
                    priceRemoveTrailingZeros(getFormattedPriceForReservation(
                            releaseCalendarProduct?.reservation?.pricesFormatted,
                            CountryUtils.countryCodeFromSiteId(it, ManifestUtils.getSiteId(it))
                    ))
        }
    }

    private fun onShareClicked(product: ReleaseCalendarProductWS?) {
        validatedActivity?.let {
            // ifNull() is applied to each of name, id and reservation productId before they reach
            // the presenter.
            presenter.shareProduct(
                    it,
                    product?.name.ifNull(),
                    product?.id.ifNull(),
                    product?.reservation?.productId.ifNull()
            )
        }
    }

    private fun manageNameColorGender(name: String?, color: String?, gender: String?) {
        if (isAttached()) {
            val productInfo = binding.includeUpcomingProductInfo
            // The full name is announced for accessibility, while the title shows only the first
            // part returned by separateNameAndCategory.
            view?.announceForAccessibility(name)
            productInfo.tvProductTitle.text = name.separateNameAndCategory().first
            // Both gender and colour give the title-cased gender, the bullet string padded with
            // spaces, then the colour. Only one of them gives that part alone, and neither gives
            // empty text.
            val description = StringBuilder()
            if (gender.isNotNullOrBlank()) description.append(gender?.toTitleCase())
            if (color.isNotNullOrBlank() && gender.isNotNullOrBlank()) description.append(
                    " ${context?.getString(R.string.generic_bullet)} "
            )
            if (color.isNotNullOrBlank()) description.append(color)
            productInfo.tvProductDescription.text = description
        }
    }

    // Head Starts section of the user's entry (Join FLX or Add More Head Starts)
    private fun manageYourEntryHeadStartsSection(reservationInfo: EventReservationInfoWS?, isLoyaltyMember: Boolean, phoneNumber: String? = null, postalCode: String? = null) {
        // A loyalty member whose reservation passes shouldShowHeadStart gets the counts. A
        // non-member gets the card with zero added and, for a submitted entry, the join button.
        // Whenever the else branch runs, the card is hidden if shouldShowHeadStart is false.
        validatedActivity?.let {
            val myEntryState = binding.includeReservationYourEntry
            // The info icon listener is set on every call, whatever the membership.
            myEntryState.ivHeadStartsIcon.setOnClickListener {
                if (isAttached()) showAlert(null, getString(R.string.reservation_entry_head_stats_info))
            }
            if (isLoyaltyMember && reservationInfo.shouldShowHeadStart()) {
                myEntryState.cvHeadStarts.visibility = View.VISIBLE
                // "Added" counts both redeemed and tier Head Starts, and "available" is the
                // maximum minus that sum. With a maximum of 5, 1 redeemed and 2 from tier, added
                // shows 3 and available shows 2.
                myEntryState.tvNumberHeadStartsAdded.text = (reservationInfo?.headStartsRedeemed.checkForNull()
                        + reservationInfo?.headStartsFromTier.checkForNull()).toString()
                myEntryState.tvJoinFlxHeadStarts.visibility = View.GONE
                myEntryState.tvNumberHeadStartsAvailable.text = (reservationInfo?.maxHeadStartsTotal.checkForNull()
                        - (reservationInfo?.headStartsRedeemed.checkForNull()
                        + reservationInfo?.headStartsFromTier.checkForNull())).toString()
                myEntryState.btnJoinFlx.visibility = View.GONE
                // Adding more is offered only for a submitted entry.
                if (reservationInfo?.statusCode == Constants.USER_STATUS_SUBMITTED) {
                    myEntryState.clgHeadStartsAvailable.visibility = View.VISIBLE
                    myEntryState.btnAddMoreHeadStarts.visibility = View.VISIBLE
                    myEntryState.btnAddMoreHeadStarts.setOnClickListener {
                        validatedActivity?.let {
                            // userAddedHeadStarts is reported to the presenter before the activity
                            // opens.
                            presenter.userAddedHeadStarts()
                            val intent = Intent(it, HeadStartActivity::class.java)
                            intent.putExtra("event_reservation_info", reservationInfo)
                            // Uses request code 4, the same as startEntrySubmission, so its result
                            // is handled by the entry-submission branch of onActivityResult.
                            this@ProductUpcomingPDPFragment.startActivityForResult(intent, 4)
                        }
                    }
                } else {
                    myEntryState.clgHeadStartsAvailable.visibility = View.GONE
                    myEntryState.btnAddMoreHeadStarts.visibility = View.GONE
                }
            } else {
                if (!isLoyaltyMember) {
                    // Non-members always see zero added and no available count.
                    myEntryState.tvNumberHeadStartsAdded.text = "0"
                    myEntryState.clgHeadStartsAvailable.visibility = View.GONE
                    myEntryState.cvHeadStarts.visibility = View.VISIBLE
                    myEntryState.btnAddMoreHeadStarts.visibility = View.GONE

                    if (reservationInfo?.statusCode == Constants.USER_STATUS_SUBMITTED) {
                        myEntryState.tvJoinFlxHeadStarts.visibility = View.VISIBLE
                        myEntryState.btnJoinFlx.visibility = View.VISIBLE
                        // Join FLX
                        myEntryState.btnJoinFlx.setOnClickListener {
                            validatedActivity?.let { currentActivity ->
                                val joinFlxIntent = Intent(currentActivity, JoinLoyaltyActivity::class.java)
                                joinFlxIntent.putExtra("ORDER_SUMMARY_PHONE_NUMBER", phoneNumber)
                                joinFlxIntent.putExtra("ORDER_SUMMARY_POSTAL_CODE", postalCode)
                                // Forwards the phone number and postal code from the local user. A
                                // RESULT_OK from this request reloads the reservation in
                                // onActivityResult.
                                this@ProductUpcomingPDPFragment.startActivityForResult(joinFlxIntent, Constants.REQUEST_JOIN_FLX)
                            }
                        }
                    } else {
                        myEntryState.tvJoinFlxHeadStarts.visibility = View.GONE
                        myEntryState.btnJoinFlx.visibility = View.GONE
                    }
                }
                // Runs on both the member and non-member paths of this branch. A member failing
                // shouldShowHeadStart ends up with no card, and a non-member's card is hidden
                // right after being set up.
                if (!reservationInfo.shouldShowHeadStart()) {
                    myEntryState.cvHeadStarts.visibility = View.GONE
                }
            }
        }
    }

    override fun goToResults(releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        validatedActivity?.let {
            // Opened with startActivity rather than for a result, so nothing comes back to
            // onActivityResult.
            startActivity(ReservationResultsActivity.newIntent(it, releaseCalendarProductWS))
        }
    }

    override fun enableLaunchStoreShimmerLayout() {
        // While the shimmer runs, the no-stores message and both result groups are hidden.
        // showLaunchStoresResults then reveals only the groups that have stores.
        if (isAttached()) {
            val storeSearch = binding.includeStoreSearch
            storeSearch.clNoStoresView.visibility = View.GONE
            val searchResults = storeSearch.includeStoreSearchResults
            searchResults.clSearchStoreResults.visibility = View.VISIBLE
            searchResults.clgFcfs.visibility = View.GONE
            searchResults.clgReservations.visibility = View.GONE
            searchResults.flShimmerLoading.visibility = View.VISIBLE
        }
    }

    override fun disableLaunchStoreShimmerLayout() {
        // Only the shimmer and the results container change here; which result groups show is left
        // to showLaunchStoresResults.
        if (isAttached()) {
            binding.includeStoreSearch.includeStoreSearchResults.clSearchStoreResults.visibility = View.VISIBLE
            binding.includeStoreSearch.includeStoreSearchResults.flShimmerLoading.visibility = View.GONE
        }
    }

    override fun showLaunchStoresResults(storesResultsWS: StoreFinderSearchPageWS, statusCode: Int?) {
        // Splits the search page into the FCFS list from getFirstComeFirstStoreList and the
        // reservation list, then fills both. Neither group is hidden here, so an empty list leaves
        // its group at the visibility enableLaunchStoreShimmerLayout gave it.
        validatedActivity?.let { currentActivity ->
            val storeSearch = binding.includeStoreSearch
            storeSearch.includeStoreSearchResults.clSearchStoreResults.visibility = View.VISIBLE
            val fcfsStores = PDPUtils.getFirstComeFirstStoreList(storesResultsWS)
            val reservationsStores = PDPUtils.getAppReservationStoreList(storesResultsWS)
            if (fcfsStores.isNotEmpty()) {
                storeSearch.clNoStoresView.visibility = View.GONE
                storeSearch.includeStoreSearchResults.clgFcfs.visibility = View.VISIBLE
            }
            // Adapters are attached even when a list is empty, which replaces the rows from any
            // earlier search.
            val fcfsStoreListAdapter = UpcomingPDPStoreAdapter(currentActivity, fcfsStores, object : StoreSelectionListener {
                override fun onStoreSelected(store: StoreWS, position: Int) {
                }

                override fun onFavoriteStore(store: StoreWS, position: Int) {
                }

                override fun onDirectionsSelected(store: StoreWS) {
                }
            })
            storeSearch.includeStoreSearchResults.rvFcfsStoresList.layoutManager = LinearLayoutManager(currentActivity)
            storeSearch.includeStoreSearchResults.rvFcfsStoresList.adapter = fcfsStoreListAdapter

            // Reservation stores section stays hidden while statusCode == 0 (closed)
            if (statusCode != Constants.EVENT_STATUS_CLOSED && reservationsStores.isNotEmpty()) {
                storeSearch.clNoStoresView.visibility = View.GONE
                storeSearch.includeStoreSearchResults.clgReservations.visibility = View.VISIBLE
            }
            val reservationsStoreListAdapter = UpcomingPDPStoreAdapter(currentActivity, reservationsStores, object : StoreSelectionListener {
                override fun onStoreSelected(store: StoreWS, position: Int) {
                }

                override fun onFavoriteStore(store: StoreWS, position: Int) {
                }

                override fun onDirectionsSelected(store: StoreWS) {
                }
            })
            storeSearch.includeStoreSearchResults.rvReservationsStoresList.layoutManager = LinearLayoutManager(currentActivity)
            storeSearch.includeStoreSearchResults.rvReservationsStoresList.adapter = reservationsStoreListAdapter
            // With no store of either kind, the whole results block gives way to the no-stores
            // view. A reservation list kept hidden because the event is closed still counts as
            // non-empty here, so no-stores is not shown in that case.
            if (reservationsStores.isEmpty() && fcfsStores.isEmpty()) {
                storeSearch.includeStoreSearchResults.root.visibility = View.GONE
                storeSearch.clNoStoresView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A failure shows the same no-stores view as an empty result.
     */
    override fun showLaunchStoreFailure() {
        if (isAttached()) {
            binding.includeStoreSearch.clNoStoresView.visibility = View.VISIBLE
            binding.includeStoreSearch.includeStoreSearchResults.root.visibility = View.GONE
        }
    }

    private fun manageStoreSearch(productId: String?, statusCode: Int?) {
        // Showing the search container starts a location lookup at once, so stores are searched
        // near the user without any input once a location arrives.
        if (isAttached()) {
            val storeSearch = binding.includeStoreSearch
            storeSearch.clSearchStoreContainer.visibility = View.VISIBLE

            //Set Current Location button
            getLocation(productId)

            //Set Text Entry Listener
            storeSearch.ffvSearch.setEndButtonListener { getLocation(productId) }

            // The search key submits only non-blank text. Returning true consumes the action, and
            // false leaves other keys to default handling. A null productId consumes the action
            // without a search.
            storeSearch.ffvSearch.setEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH && storeSearch.ffvSearch.text.isNotNullOrBlank()) {
                        productId?.let { sku ->
                            presenter.getLaunchStoreAddress(sku, storeSearch.ffvSearch.text, statusCode)
                        }
                        return true
                    }
                    return false
                }
            })
            storeSearch.ffvSearch.setTextInputEditTextOnTouchListener { v, event ->
                view?.performClick()
                // Touching the field while it still shows the current-location label clears it so
                // an address can be typed; any other text is kept.
                if (event?.action == MotionEvent.ACTION_DOWN && storeSearch.ffvSearch.text.isNotNullOrBlank() && storeSearch.ffvSearch.text == getString(R.string.generic_current_location)) {
                    storeSearch.ffvSearch.setText("")
                }
                // The event is passed on to the view's own handling so normal editing still works;
                // with no view, the event counts as consumed.
                v?.onTouchEvent(event) ?: true
            }
        }
    }

    private fun getLocation(productId: String?) {
        validatedActivity?.let {
            // The host activity is cast to BaseActivity, so any other host throws
            // ClassCastException. On success the field shows the current-location label, which the
            // touch listener above clears, and stores are searched by coordinates. Plain denials
            // and errors are only logged.
            LocationUtils.instance.getLastLocation(it as BaseActivity, true, object : LocationUtils.OnLocationResultCallback {
                override fun onLocationReceived(location: Location) {
                    if (isAttached()) {
                        binding.includeStoreSearch.ffvSearch.setText(getString(R.string.generic_current_location))
                        productId?.let { sku ->
                            presenter.getLaunchStoreCoordinate(sku, location.latitude, location.longitude, null)
                        }
                    }
                }

                override fun onError(error: String) {
                    Timber.e(error)
                }

                override fun onPermissionDenied() {
                    Timber.d("Location Permission Denied")
                }

                override fun onPermissionDeniedForever() {
                    if (isAttached()) {
                        // A permanent denial offers a shortcut to settings. The intent from
                        // PermissionUtils may be null, and then the positive button starts
                        // nothing.
                        showAlert(
                                getString(R.string.generic_no_location_permission_title).formatWithMap(
                                        mapOf(StringResourceTokenConstants.APP_NAME to getString(R.string.app_name))),
                            getString(R.string.generic_no_location_permission),
                            getString(R.string.generic_open_settings),
                            { dialog, _ ->
                                val intent = PermissionUtils.getPermissionsPageIntent(activity)
                                if (intent != null) startActivity(intent)
                            },
                            getString(R.string.generic_cancel),
                            { dialog, _ -> dialog.dismiss() })
                    }
                }
            })
        }
    }

    private fun startEntrySubmission(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        // Passes the current search text and the product. Request code 4 routes the result to the
        // entry-submission branch of onActivityResult.
        validatedActivity?.let {
            val intent = Intent(it, EntrySubmissionActivity::class.java)
            // The value is whatever the field holds at call time, which may be the
            // current-location label or empty.
            intent.putExtra("CurrentPurchaseOptionSearchLocation", binding.includeStoreSearch.ffvSearch.text)
            intent.putExtra("RELEASE_CALENDAR_PRODUCT", releaseCalendarProduct)
            startActivityForResult(intent, 4)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch reloads from the original RELEASE_CALENDAR_PRODUCT argument rather than
        // from data fetched later. That argument is null when the fragment was created with only a
        // product id.
        validatedActivity?.let {
            when (requestCode) {
                1 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The second argument differs by branch: true here, false after a cancel,
                        // and the presenter's default after an update or a loyalty join.
                        presenter.getReservationByRelease(arguments?.getParcelable("RELEASE_CALENDAR_PRODUCT"), true)
                    }
                }
                //Entry submission / Head Starts
                4 -> {
                    // A cancel shows a snackbar and then reloads. Any other result code under
                    // request code 4 is ignored.
                    if (resultCode == Constants.RESULT_CODE_ENTRY_CANCELED) {
                        val message = getString(R.string.entry_submission_entry_canceled)
                        showMessage(message)
                        presenter.getReservationByRelease(arguments?.getParcelable("RELEASE_CALENDAR_PRODUCT"), false)
                    } else if (resultCode == Constants.RESULT_CODE_ENTRY_UPDATED) {
                        presenter.getReservationByRelease(arguments?.getParcelable<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT"))
                    }
                }
                //Join FLX
                Constants.REQUEST_JOIN_FLX -> {
                    if (resultCode == Activity.RESULT_OK) {
                        presenter.getReservationByRelease(arguments?.getParcelable<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT"))
                    }
                }
            }
        }
    }

    /**
     * The snackbar is attached to the fragment's root view, so nothing shows when there is no
     * view.
     */
    private fun showMessage(message: String) {
        validatedActivity?.let {
            view?.let { coordinatorView ->
                Snackbar.make(coordinatorView, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun manageAgreementBottomSheet(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        // The local binding shadows the field for the rest of this method. The stored agreement
        // flag picks between a collapsed sheet with the terms link and a hidden sheet. In both
        // cases a state callback is added to keep the arrow in step.
        validatedActivity?.let { currentActivity ->
            val binding = binding.includePdpAgreement
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.clPdpAgreementSheet)
            val isUpcomingPdpAgreement = PrefManager(currentActivity).upcomingPdpAgreement
            if (!isUpcomingPdpAgreement) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                val collectingStringsMessage = getString(R.string.generic_terms_and_conditions)

                val completeString = getString(R.string.upcoming_pdp_agreement_bullet3)
                        .formatWithMap(mapOf(StringResourceTokenConstants.TERMS_OF_USE to collectingStringsMessage))

                val spanCollectingStrings = SpannableStringBuilder(completeString)

                // The span covers the first place the terms text appears in the filled-in bullet,
                // as found by indexOf, so the clickable range follows wherever the template puts
                // that text.
                spanCollectingStrings.setSpan(
                        getClickableSpan(collectingStringsMessage, HelpURL.getTermsOfUse(currentActivity)),
                        completeString.indexOf(collectingStringsMessage),
                        completeString.indexOf(collectingStringsMessage) + collectingStringsMessage.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                with(binding) {
                    tvReservationAgreementBullet3.text = spanCollectingStrings
                    // LinkMovementMethod is what lets the ClickableSpan receive taps.
                    tvReservationAgreementBullet3.movementMethod = LinkMovementMethod.getInstance()
                    btnReservationAgree.setOnClickListener {
                        onAgreeClicked(currentActivity, bottomSheetBehavior, releaseCalendarProduct)
                    }
                    // Tapping the title toggles between expanded and collapsed; other states, such
                    // as dragging or settling, are ignored.
                    clTitle.setOnClickListener {
                        if (isAttached()) {
                            when (bottomSheetBehavior.state) {
                                BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
                }
            } else {
                //Already agreed, keep hidden
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // Added on every call, on the agreed and not-agreed paths alike.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    agreementSheetBehavior(newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
        }
    }

    private fun onAgreeClicked(context: Context, bottomSheetBehavior: BottomSheetBehavior<*>, releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        // The flag is saved before manageEntrySubmission runs, so that check now passes and the
        // submit button can appear without a reload.
        if (isAttached()) {
            PrefManager(context).setUpcomingPdpAgreement(true)
            presenter.userAgreedToTC()
            //Hide after confirming the agreement
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            manageEntrySubmission(releaseCalendarProductWS)
        }
    }

    /**
     * Expanded shows a down arrow and collapsed shows an up arrow; any other state leaves the icon
     * as it was.
     */
    private fun agreementSheetBehavior(bottomSheetState: Int) {
        validatedActivity?.let {
            when (bottomSheetState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding.includePdpAgreement.ivArrow.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_arrow_down_24dp))
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.includePdpAgreement.ivArrow.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_arrow_up_24dp))
                }
            }
        }
    }

    private fun getClickableSpan(clickableStringTitle: String, clickableStringURL: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the URL through whichever manager is current when the link is tapped, with
                // the link text as the title.
                customTabsManager.showUrl(context, clickableStringURL, clickableStringTitle)
            }

            /**
             * Overridden without calling super, so ClickableSpan's default link colour and
             * underline are not applied. When validatedActivity is null, the paint is left
             * unchanged.
             */
            override fun updateDrawState(ds: TextPaint) {
                validatedActivity?.let {
                    ds.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
                    ds.color = (ContextCompat.getColor(it, R.color.borderless_button_accent))
                    ds.isUnderlineText = false
                }
            }

        }
    }

    private fun manageTitle(title: String?) {
        // Sets the title on baseActivity's support action bar; nothing happens when either is
        // missing.
        if (isAttached()) {
            val actionBar = baseActivity?.supportActionBar
            actionBar?.title = title
        }
    }

    //Add Images
    private fun manageImage(imgPdp: String?, imgLogo: String?) {
        // A null image URL leaves the image view untouched. URLs with a case-sensitive ".svg"
        // suffix go through svgRequestBuilder, which has no logo fallback. Other URLs use Glide
        // with fit-centre and fall back to the brand logo on error.
        validatedActivity?.let {
            val image = binding.includeUpcomingPdpImage
            imgPdp?.let { imageURL ->
                val requestBuilder = svgRequestBuilder(it)
                if (imageURL.endsWith(".svg").nullSafe()) {
                    requestBuilder
                            .load(imageURL.toUri())
                            .into(image.ivUpcomingPdpImage)
                } else {
                    Glide.with(it)
                            .load(imageURL)
                            .apply(optionsFitCenter())
                            .error(
                                    Glide.with(it)
                                            .load(imgLogo)
                                            .apply(optionsFitCenterLogoNoPlaceholder())
                            )
                            .into(image.ivUpcomingPdpImage)
                }
            }
        }
    }

    //Set release date
    private fun manageDropDate(dropDate: String?) {
        validatedActivity?.let { currentActivity ->
            dropDate?.let {
                // The same date is formatted twice: false as the third argument for the visible
                // text, true for the content description.
                binding.includeUpcomingPdpImage.tvReleaseDate.text = ReleaseCalendarUtils.getStringSkuLaunchDate(currentActivity, dropDate, false, false)
                binding.includeUpcomingPdpImage.tvReleaseDate.contentDescription =
                        ReleaseCalendarUtils.getStringSkuLaunchDate(currentActivity, dropDate, true, false)
            }
        }
    }

    // Submit entry button by reservation status
    private fun manageEntrySubmission(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        validatedActivity?.let {
            val currentState = binding
            // The button needs the stored agreement, an event that offers store reservations or is
            // online eligible, and a status of open, submitted or cancelled. An open event with
            // only online eligibility shows the start-entry label, a submitted one shows the edit
            // label, and every other case hides the button.
            if (PrefManager(it).upcomingPdpAgreement &&
                    (releaseCalendarProduct?.reservation?.event?.storeProcedures?.reservations.nullSafe() ||
                            releaseCalendarProduct?.reservation?.event?.onlineEligible.isNotNullOrBlank())) {
                if (releaseCalendarProduct?.reservation?.statusCode == Constants.EVENT_STATUS_OPEN ||
                        releaseCalendarProduct?.reservation?.statusCode == Constants.USER_STATUS_SUBMITTED ||
                        releaseCalendarProduct?.reservation?.statusCode == Constants.USER_STATUS_CANCELLED) {
                    currentState.btnSubmitEntry.visibility = View.VISIBLE
                    when (releaseCalendarProduct?.reservation?.statusCode) {
                        Constants.EVENT_STATUS_OPEN -> {
                            currentState.btnSubmitEntry.text = getString(R.string.reservation_entry_start_entry)
                        }
                        Constants.USER_STATUS_CANCELLED -> {
                            currentState.btnSubmitEntry.text = getString(R.string.upcoming_pdp_edit_entry)
                        }
                        Constants.USER_STATUS_SUBMITTED -> {
                            currentState.btnSubmitEntry.text = getString(R.string.upcoming_pdp_edit_entry)
                        }
                    }
                    // The listener captures this call's product, so each rebuild replaces it with
                    // the latest data.
                    currentState.btnSubmitEntry.setOnClickListener {
                        onSubmitEntryClicked(releaseCalendarProduct)
                    }
                } else {
                    currentState.btnSubmitEntry.visibility = View.GONE
                }
            } else {
                currentState.btnSubmitEntry.visibility = View.GONE
            }
        }
    }

    private fun onSubmitEntryClicked(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        validatedActivity?.let { currentActivity ->
            if (WebService.isAuthenticated(currentActivity)) {
                startEntrySubmission(releaseCalendarProduct)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("shouldNavigateToAppReservation", true)
                showSignInView(bundle)
            }
        }
    }

    private fun manageYourEntryOptions(reservationInfo: EventReservationInfoWS?) {
        // Each channel label shows only when its eligibility string is non-blank. A null
        // assignment time is passed to TimeUtils as it is.
        if (isAttached()) {
            val myEntryState = binding.includeEntryOptions
            myEntryState.clEntryOptions.visibility = View.VISIBLE
            myEntryState.tvStorePickup.visibility =
                    if (reservationInfo?.event?.storeEligible.isNotNullOrBlank()) View.VISIBLE else View.GONE
            myEntryState.tvShipOptions.visibility =
                    if (reservationInfo?.event?.onlineEligible.isNotNullOrBlank()) View.VISIBLE else View.GONE

            // The enter-by date and time both come from the assignment start, read as GMT.
            val utcDate = TimeUtils.getDateFromGMT(reservationInfo?.event?.assignmentStartsAt)
            myEntryState.tvEnterByDate.text = getString(R.string.upcoming_pdp_enter_by_date).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.ASSIGNMENT_AT_DATE to TimeUtils.getMonthDayString(context, utcDate),
                            StringResourceTokenConstants.ASSIGNMENT_AT_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(context, utcDate, false)
                    )
            )
            // When both channels are eligible, the plural title and button text are used; with one
            // or none, the singular forms are used.
            if (reservationInfo?.event?.storeEligible.isNotNullOrBlank() &&
                    reservationInfo?.event?.onlineEligible.isNotNullOrBlank()) {
                myEntryState.tvEntryOptions.text = getString(R.string.upcoming_pdp_title_options)
                myEntryState.btnEntryOptionsLearnMore.text = getString(R.string.upcoming_pdp_learn_about_your_options)
            } else {
                myEntryState.tvEntryOptions.text = getString(R.string.upcoming_pdp_title_option)
                myEntryState.btnEntryOptionsLearnMore.text = getString(R.string.upcoming_pdp_learn_about_this_option)
            }
            myEntryState.btnEntryOptionsLearnMore.setOnClickListener {
                validatedActivity?.let {
                    val intent = Intent(it, ProductUpcomingPDPLearnMoreActivity::class.java)
                    // The raw eligibility strings are forwarded as they are, including nulls.
                    intent.putExtra("online_eligible", reservationInfo?.event?.onlineEligible)
                    intent.putExtra("store_eligible", reservationInfo?.event?.storeEligible)
                    it.startActivity(intent)
                }
            }
        }
    }

    private fun manageStatus(releaseCalendarProduct: ReleaseCalendarProductWS?, shouldLoadReservation: Boolean) {
        validatedActivity?.let {
            // Shared containers and the pill style are reset first, so every call starts from the
            // same baseline. Cancelled and submitted leave clReservationEntry as the caller set
            // it, while open, closed and locked without a reservation id hide it.
            val currentState = binding

            //Hide Containers
            currentState.clgSubmittedDeadline.visibility = View.GONE
            currentState.tvDeadlineRestoreInstructions.visibility = View.GONE
            currentState.tvDeadlineDateTime.visibility = View.GONE
            currentState.includeUpcomingPdpImage.tvPdpPill.visibility = View.VISIBLE
            currentState.includeEntryLocked.clEntryLocked.visibility = View.GONE
            currentState.includeEntryOptions.clEntryOptions.visibility = View.GONE
            currentState.clSelectedWinners.visibility = View.GONE

            currentState.includeReservationYourEntry.tvErrorEntryCanceled.visibility = View.GONE

            currentState.includeUpcomingPdpImage.tvPdpPill.background = ContextCompat.getDrawable(it, R.drawable.pill_shape_background_filled)
            currentState.includeUpcomingPdpImage.tvPdpPill.setTextColor(ContextCompat.getColor(it, R.color.color_primary_active_light))

            when (releaseCalendarProduct?.reservation?.statusCode) {
                //"Open"
                Constants.EVENT_STATUS_OPEN -> {
                    currentState.includeUpcomingPdpImage.tvPdpPill.text = getString(R.string.upcoming_pdp_status_open)

                    //Hide Your Entry options
                    currentState.includeReservationYourEntry.clReservationEntry.visibility = View.GONE

                    // Store search runs when the event has the fcfs procedure, or is store
                    // eligible with reservations. Entry options show when it is store eligible
                    // with reservations, or online eligible. An online-only event therefore gets
                    // entry options but no store search.
                    if (releaseCalendarProduct.reservation?.event?.storeProcedures?.fcfs.nullSafe()
                            || (releaseCalendarProduct.reservation?.event?.storeEligible.isNotNullOrBlank() &&
                                    releaseCalendarProduct.reservation?.event?.storeProcedures?.reservations.nullSafe())) {
                        manageStoreSearch(
                                releaseCalendarProduct.reservation?.productId,
                                releaseCalendarProduct.reservation?.statusCode
                        )
                    }

                    if ((releaseCalendarProduct.reservation?.event?.storeEligible.isNotNullOrBlank() &&
                                    releaseCalendarProduct.reservation?.event?.storeProcedures?.reservations.nullSafe()) ||
                            releaseCalendarProduct.reservation?.event?.onlineEligible.isNotNullOrBlank()) {
                        manageYourEntryOptions(releaseCalendarProduct.reservation)
                    }
                }

                //"Closed"
                Constants.EVENT_STATUS_CLOSED -> {
                    currentState.includeReservationYourEntry.clReservationEntry.visibility = View.GONE

                    currentState.includeUpcomingPdpImage.tvPdpPill.text = getString(R.string.upcoming_pdp_status_closed)
                    currentState.clSelectedWinners.visibility = View.VISIBLE

                    // Once closed, only fcfs triggers a store search, while entry options follow
                    // the same rule as for an open event.
                    if (releaseCalendarProduct.reservation?.event?.storeProcedures?.fcfs.nullSafe()) {
                        manageStoreSearch(releaseCalendarProduct.reservation?.productId,
                                releaseCalendarProduct.reservation?.statusCode)
                    }

                    if ((releaseCalendarProduct.reservation?.event?.storeEligible.isNotNullOrBlank() &&
                                    releaseCalendarProduct.reservation?.event?.storeProcedures?.reservations.nullSafe()) ||
                            releaseCalendarProduct.reservation?.event?.onlineEligible.isNotNullOrBlank()) {
                        manageYourEntryOptions(releaseCalendarProduct.reservation)
                    }
                }

                //"Canceled"
                Constants.USER_STATUS_CANCELLED -> {
                    currentState.includeUpcomingPdpImage.tvPdpPill.text = getString(R.string.upcoming_pdp_status_canceled)
                    //Your Entry Canceled
                    currentState.includeReservationYourEntry.tvErrorEntryCanceled.visibility = View.VISIBLE
                    // The pill switches to the primary pill background and dark text, replacing
                    // the filled style applied at the top.
                    currentState.includeUpcomingPdpImage.tvPdpPill.background = ContextCompat.getDrawable(it, R.drawable.button_rounded_pill_primary)
                    currentState.includeUpcomingPdpImage.tvPdpPill.setTextColor(ContextCompat.getColor(it, R.color.color_primary_active_dark))
                    manageCanceledState(releaseCalendarProduct.reservation?.event?.assignmentStartsAt)
                    // onViewCreated passes true and updateReservationInfo passes false, so loading
                    // the reservation does not trigger another load of itself.
                    if (shouldLoadReservation) {
                        presenter.getReservationByRelease(releaseCalendarProduct)
                    }
                }

                //"Submitted"
                Constants.USER_STATUS_SUBMITTED -> {
                    currentState.includeUpcomingPdpImage.tvPdpPill.text = getString(R.string.upcoming_pdp_status_submitted)
                    manageSubmittedState(releaseCalendarProduct.reservation?.event?.assignmentStartsAt)
                    if (shouldLoadReservation) {
                        presenter.getReservationByRelease(releaseCalendarProduct)
                    }
                }

                //"Locked"
                Constants.USER_STATUS_SUBMISSIONS_LOCKED -> {
                    currentState.includeUpcomingPdpImage.tvPdpPill.text = getString(R.string.upcoming_pdp_status_locked)
                    currentState.includeEntryLocked.clEntryLocked.visibility = View.VISIBLE

                    // With a reservation id, the bell and the notification prompt show and the
                    // reservation may be reloaded. Without one, fcfs stores can be searched, the
                    // entry card and bell are hidden, and the entry-options rule from the open
                    // status applies.
                    if (releaseCalendarProduct.reservation?.reservationId.isNotNullOrBlank()) {
                        currentState.includeEntryLocked.ivBell.visibility = View.VISIBLE
                        currentState.includeEntryLocked.tvTurnOnNotificationsWinners.visibility = View.VISIBLE
                        if (shouldLoadReservation) {
                            presenter.getReservationByRelease(releaseCalendarProduct)
                        }
                    } else {
                        if (releaseCalendarProduct.reservation?.event?.storeProcedures?.fcfs.nullSafe()) {
                            manageStoreSearch(
                                    releaseCalendarProduct.reservation?.productId,
                                    releaseCalendarProduct.reservation?.statusCode
                            )
                        }
                        currentState.includeReservationYourEntry.clReservationEntry.visibility = View.GONE
                        currentState.includeEntryLocked.ivBell.visibility = View.GONE
                        currentState.includeEntryLocked.tvTurnOnNotificationsWinners.visibility = View.GONE

                        if ((releaseCalendarProduct.reservation?.event?.storeEligible.isNotNullOrBlank() &&
                                        releaseCalendarProduct.reservation?.event?.storeProcedures?.reservations.nullSafe()) ||
                                releaseCalendarProduct.reservation?.event?.onlineEligible.isNotNullOrBlank()) {
                            manageYourEntryOptions(releaseCalendarProduct.reservation)
                        }
                    }
                }
                // Results statuses (3, 5..11 or online result range) open the results screen
                else -> {
                    if (releaseCalendarProduct?.reservation?.statusCode == Constants.USER_STATUS_LOST ||
                            releaseCalendarProduct?.reservation?.statusCode in Constants.USER_STATUS_WAIT_LISTED..Constants.USER_STATUS_MISSED ||
                            releaseCalendarProduct?.reservation?.statusCode in Constants.USER_STATUS_ONLINE_RESULT_RANGE) {
                        goToResults(releaseCalendarProduct)
                    } else {
                        // Any status not handled above and not a result status shows the
                        // non-launch panel.
                        manageNonLaunchEvent()
                    }
                }
            }
        }
    }

    /**
     * Called only from manageStatus, inside its validatedActivity check. It shows the non-launch
     * panel and hides the pill, entry options, entry card and store search.
     */
    private fun manageNonLaunchEvent() {
        val currentState = binding
        currentState.includeNonLaunchEvent.clNonLaunchEvent.visibility = View.VISIBLE
        currentState.includeUpcomingPdpImage.tvPdpPill.visibility = View.GONE
        currentState.includeEntryOptions.clEntryOptions.visibility = View.GONE
        currentState.includeReservationYourEntry.clReservationEntry.visibility = View.GONE
        currentState.includeStoreSearch.clSearchStoreContainer.visibility = View.GONE
        currentState.includeStoreSearch.includeStoreSearchResults.clSearchStoreResults.visibility = View.GONE
    }

    private fun manageCanceledState(assignmentStartsAt: String?) {
        validatedActivity?.let {
            val currentState = binding
            // The cancelled state shows the restore instructions and the deadline. The visible
            // text and the content description use the same template, differing only in the last
            // flag passed to the time formatter.
            currentState.tvDeadlineRestoreInstructions.visibility = View.VISIBLE
            currentState.tvDeadlineDateTime.visibility = View.VISIBLE
            currentState.tvDeadlineDateTime.text = getString(R.string.upcoming_pdp_deadline).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.ASSIGNMENT_AT_DATE to
                                    TimeUtils.getMonthDayString(it, TimeUtils.getDateFromGMT(assignmentStartsAt)),
                            StringResourceTokenConstants.ASSIGNMENT_AT_TIME to
                                    TimeUtils.getTimeFormatWithHourMinuteTimeZone(it, TimeUtils.getDateFromGMT(assignmentStartsAt), false)
                    )
            )
            currentState.tvDeadlineDateTime.contentDescription = getString(R.string.upcoming_pdp_deadline).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.ASSIGNMENT_AT_DATE to
                                    TimeUtils.getMonthDayString(it, TimeUtils.getDateFromGMT(assignmentStartsAt)),
                            StringResourceTokenConstants.ASSIGNMENT_AT_TIME to
                                    TimeUtils.getTimeFormatWithHourMinuteTimeZone(it, TimeUtils.getDateFromGMT(assignmentStartsAt), true)
                    )
            )
        }
    }

    private fun manageSubmittedState(assignmentStartsAt: String?) {
        validatedActivity?.let {
            val currentState = binding
            // Differs from manageCanceledState only in showing clgSubmittedDeadline instead of the
            // restore instructions.
            currentState.clgSubmittedDeadline.visibility = View.VISIBLE
            currentState.tvDeadlineDateTime.visibility = View.VISIBLE
            currentState.tvDeadlineDateTime.text = getString(R.string.upcoming_pdp_deadline).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.ASSIGNMENT_AT_DATE to
                                    TimeUtils.getMonthDayString(it, TimeUtils.getDateFromGMT(assignmentStartsAt)),
                            StringResourceTokenConstants.ASSIGNMENT_AT_TIME to
                                    TimeUtils.getTimeFormatWithHourMinuteTimeZone(it, TimeUtils.getDateFromGMT(assignmentStartsAt), false)
                    )
            )
            currentState.tvDeadlineDateTime.contentDescription = getString(R.string.upcoming_pdp_deadline).formatWithMap(
                    mapOf(
                            StringResourceTokenConstants.ASSIGNMENT_AT_DATE to
                                    TimeUtils.getMonthDayString(it, TimeUtils.getDateFromGMT(assignmentStartsAt)),
                            StringResourceTokenConstants.ASSIGNMENT_AT_TIME to
                                    TimeUtils.getTimeFormatWithHourMinuteTimeZone(it, TimeUtils.getDateFromGMT(assignmentStartsAt), true)
                    )
            )
        }
    }

    /**
     * Renders the whole page in a fixed order: header title, image, date and product info, then
     * the agreement sheet, the status sections, and the submit button after manageStatus. A null
     * shouldNavigateToAppReservation goes through nullSafe() before the optional jump into entry
     * submission.
     */
    override fun initView(releaseCalendarProduct: ReleaseCalendarProductWS?, shouldLoadReservation: Boolean, shouldNavigateToAppReservation: Boolean?) {
        if (isAttached()) {
            // Ends any pull-to-refresh spinner on swipeContainer.
            binding.swipeContainer.isRefreshing = false
            manageTitle(releaseCalendarProduct?.name)
            manageImage(releaseCalendarProduct?.image, releaseCalendarProduct?.brandImage)
            manageDropDate(releaseCalendarProduct?.skuLaunchDate)
            manageProductInfo(releaseCalendarProduct)
            manageAgreementBottomSheet(releaseCalendarProduct)
            manageStatus(releaseCalendarProduct, shouldLoadReservation)
            manageEntrySubmission(releaseCalendarProduct)
            if (shouldNavigateToAppReservation.nullSafe()) {
                startEntrySubmission(releaseCalendarProduct)
            }
            // The shimmer is hidden after 500 ms through a Handler on the current thread's looper.
            // The runnable touches only the activity-scoped listener and never reads binding, so
            // it is harmless if the view has been destroyed by then.
            Handler().postDelayed({ listener.showShimmer(false) }, 500L)
        }
    }


}

/*
 * Shows the confirmation screen after a user enters a product reservation, built from a
 * ReleaseCalendarProductWS passed in the fragment arguments. onViewCreated reads that product and
 * calls initView, which fills the header, name and size, product info, image, head-starts card,
 * pickup stores and, for online entries, the ship-to-me block. The ship-to-me block loads in a
 * chain: manageShipToMe asks the presenter for addresses, showAddress renders the shipping address
 * and asks for payments, and showPayment renders the card and billing address. Returning from the
 * loyalty sign-up screen with RESULT_OK asks the presenter to reload the reservation, and
 * setReservationInfoInPDPModel runs initView again with the new data.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.CreditCardTypeUtil
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.formatSpacingNumbers
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.priceRemoveTrailingZeros
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReservationEntrySuccessBinding
import com.pelvarel.mobileapp.universalapplication.extensions.shouldShowHeadStart
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.headstart.HeadStartActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.adapters.UpcomingPDPStoreAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.getFormattedPriceForReservation
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenter
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogoNoPlaceholder
import com.pelvarel.mobileapp.universalapplication.utils.PDPUtils
import com.pelvarel.mobileapp.universalapplication.utils.ReleaseCalendarUtils
import com.pelvarel.mobileapp.universalapplication.utils.Constants
import com.pelvarel.mobileapp.universalapplication.utils.StringResourceTokenConstants
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import java.util.Locale

/**
 * Fragment acting as the View side of ReservationEntrySuccessContract; the presenter calls back
 * into the override methods below to show loaded addresses, payments and refreshed product data.
 */
class ReservationEntrySuccessFragment : BaseFragment(), ReservationEntrySuccessContract.View {

    /**
     * Backing field for the view binding; it holds a value only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentReservationEntrySuccessBinding? = null
    /**
     * Non-null accessor over _binding; reading it while _binding is null throws, which is why each
     * render method first checks isAttached() or getValidatedActivity().
     */
    private val binding get() = _binding!!
    /**
     * Assigned only in setPresenter; any call on it before that throws
     * UninitializedPropertyAccessException, so setPresenter must run before initView reaches
     * manageShipToMe or a button is tapped.
     */
    lateinit var presenter: ReservationEntrySuccessPresenter
    /**
     * Kept from the product arguments so onActivityResult can reload the same reservation after
     * the loyalty sign-up flow.
     */
    private var reservationId: String? = null
    /**
     * Sets the title and a close icon; called from both onViewCreated and onResume, so the toolbar
     * is applied again each time this screen comes back to the front.
     */
    private fun initToolBar() {
        updateToolbar(
            R.string.reservation_entry_success_title,
            CloseIconConfig()
        )
    }

    /**
     * Renders every section from one product object, and it can run more than once, for the first
     * load and again after a reload. Store pickup and ship-to-me are rendered only when their
     * participating flags pass nullSafe, and neither is hidden here when the flag is off.
     */
    private fun initView(releaseCalendarProduct: ReleaseCalendarProductWS?) {
        // Everything below needs a live activity; if getValidatedActivity() returns null the whole
        // render is skipped.
        getValidatedActivity()?.let { activity ->
            shouldProductInfoShimmerShow(false)
            // Result code handed back to the launching activity
            activity.setResult(Constants.RESULT_CODE_ENTRY_UPDATED)
            // The stored user drives the loyalty-dependent parts of both head-starts sections and
            // the name line; a null user is passed on as is.
            val user = UserTransactions.getUserDB(activity)
            manageTopHeadStartsSection(releaseCalendarProduct?.reservation, user)
            manageUserNameSize(
                user?.firstName,
                user?.lastName,
                releaseCalendarProduct?.reservation?.selectedSize
            )
            // The price string is picked from the reservation's formatted prices for the country
            // derived from the app's site id in the manifest.
            manageProductInfo(
                releaseCalendarProduct?.name,
                releaseCalendarProduct?.style,
                releaseCalendarProduct?.categoryName,
                releaseCalendarProduct?.gender,
                releaseCalendarProduct?.reservation?.pricesFormatted.getFormattedPriceForReservation(
                    CountryUtils.countryCodeFromSiteId(activity, ManifestUtils.getSiteId(activity))
                )
            )
            // The brand image is passed along as the fallback used when the product image fails to
            // load.
            manageProductImage(releaseCalendarProduct?.image, releaseCalendarProduct?.brandImage)
            // Receives the loyalty flag already reduced to a Boolean by nullSafe, unlike
            // manageTopHeadStartsSection, which gets the whole user.
            manageYourEntryHeadStartsSection(
                releaseCalendarProduct?.reservation,
                nullSafe(user?.loyaltyStatus)
            )
            // Store pickup and online shipping are checked separately, so a reservation can show
            // both sections at once.
            if (nullSafe(releaseCalendarProduct?.reservation?.storeParticipating)) {
                manageSelectedStores(releaseCalendarProduct?.reservation?.selectedStores)
            }
            // Starts the address and payment loading chain, so the presenter must already be set
            // by this point.
            if (nullSafe(releaseCalendarProduct?.reservation?.onlineParticipating)) {
                manageShipToMe()
            }
        }
    }

    /**
     * Shows the "no saved billing address" state; it reuses the shared error text view that
     * manageAddPaymentCard also writes to, so whichever runs last decides the message.
     */
    private fun manageAddBillingAddress() {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedBillingAddressCard.text =
                    getString(R.string.reservation_ship_to_me_no_saved_billing_address)
                tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                clgNoBillingAddress.visibility = View.VISIBLE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the "no saved card" state and also hides every billing-address group, since no billing
     * address is shown without a card.
     */
    private fun manageAddPaymentCard() {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedBillingAddressCard.text =
                    getString(R.string.reservation_ship_to_me_no_saved_credit_card)
                tvErrorNoSavedBillingAddressCard.visibility = View.VISIBLE
                clgHasDefaultPayment.visibility = View.GONE
                clgNoDefaultPayment.visibility = View.VISIBLE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
                clgNoBillingAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the empty shipping state and hides the filled address group, including its optional
     * second line.
     */
    private fun manageAddShippingAddress() {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedShippingAddress.visibility = View.VISIBLE
                clgNoDefaultAddress.visibility = View.VISIBLE
                clgDefaultShippingAddress.visibility = View.GONE
                tvShippingStreetAddressLine2.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the billing block from an address. The visible city line uses the title-cased town and
     * the short region code, while the screen-reader description uses the raw town, the full
     * region name and a spaced-out postal code so it reads aloud more clearly.
     */
    private fun manageBillingAddress(addressData: AddressWS?) {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                clgDefaultBillingAddress.visibility = View.VISIBLE
                clgNoBillingAddress.visibility = View.GONE
                // Name tokens go into a localized template and are then uppercased with
                // Locale.ROOT, so the casing does not change with the device language.
                tvBillingUserName.text = formatWithMap(
                    getString(R.string.generic_localized_name),
                    mapOf(
                        StringResourceTokenConstants.FIRST_NAME to addressData?.firstName,
                        StringResourceTokenConstants.LAST_NAME to addressData?.lastName
                    )
                ).uppercase(Locale.ROOT)
                tvBillingStreetAddress.text = addressData?.line1.toTitleCase()
                // The second street line is shown only when it has non-blank text; otherwise it is
                // hidden, so a line left from an earlier address does not stay on screen.
                if (addressData?.line2.isNotNullOrBlank()) {
                    tvBillingStreetAddressLine2.text = addressData?.line2.toTitleCase()
                    tvBillingStreetAddressLine2.visibility = View.VISIBLE
                } else {
                    tvBillingStreetAddressLine2.visibility = View.GONE
                }
                tvBillingCityStateZip.text = formatWithMap(
                    getString(R.string.generic_city_state_zipcode),
                    mapOf(
                        StringResourceTokenConstants.CITY to addressData?.town.toTitleCase(),
                        StringResourceTokenConstants.STATE to addressData?.region?.isocodeShort,
                        StringResourceTokenConstants.ZIP_CODE to addressData?.postalCode
                    )
                )
                tvBillingCityStateZip.contentDescription = formatWithMap(
                    getString(R.string.generic_city_state_zipcode),
                    mapOf(
                        StringResourceTokenConstants.CITY to addressData?.town,
                        StringResourceTokenConstants.STATE to addressData?.region?.name,
                        StringResourceTokenConstants.ZIP_CODE to addressData?.postalCode.formatSpacingNumbers()
                    )
                )
            }
        }
    }

    /**
     * Renders the saved card and then decides what billing content goes under it. Note the
     * parameter order: shipping comes before billing, the reverse of showPayment's signature, and
     * showPayment reorders its arguments to match.
     */
    private fun managePaymentCard(
        paymentData: PaymentWS,
        shippingAddress: AddressWS? = null,
        billingAddress: AddressWS? = null
    ) {
        // Needs the activity for the card-type drawable, so the whole block is skipped without
        // one.
        getValidatedActivity()?.let { activity ->
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedBillingAddressCard.visibility = View.GONE
                clgHasDefaultPayment.visibility = View.VISIBLE
                clgNoDefaultPayment.visibility = View.GONE
                // Only the last four characters are shown, e.g. "12345678" becomes "5678"; a null
                // card number leaves the earlier text unchanged.
                paymentData.cardNumber?.let {
                    tvCreditCardNumber.text =
                        formatWithMap(
                            getString(R.string.generic_payment_card_ending_number),
                            mapOf(
                                StringResourceTokenConstants.CARD_LAST_FOUR to it.takeLast(
                                    4
                                )
                            )
                        )
                }
                // Blank or null month and year both become "", so the check below depends only on
                // whether any expiry text exists.
                val month = if (paymentData.expiryMonth.isNotNullOrBlank()) {
                    paymentData.expiryMonth
                } else ""
                val year = if (paymentData.expiryYear.isNotNullOrBlank()) {
                    paymentData.expiryYear
                } else ""
                // The expiry line is shown when either part is present. For example, month "07"
                // with a null year gives "07", which is not blank, so the line appears with an
                // empty year token.
                if ((month + year).isNotNullOrBlank()) {
                    tvCreditCardExp.visibility = View.VISIBLE
                    tvCreditCardExp.text =
                        formatWithMap(
                            getString(R.string.payment_method_bottom_sheet_card_expires),
                            mapOf(
                                StringResourceTokenConstants.CARD_EXPIRY_MONTH to month,
                                StringResourceTokenConstants.CARD_EXPIRY_YEAR to year
                            )
                        )
                } else {
                    tvCreditCardExp.visibility = View.GONE
                }
                // A null card type code goes through ifNull() before the lookup, so the drawable
                // util always receives a value from this call.
                ivCardTypeIcon.setImageDrawable(
                    CreditCardTypeUtil.getCardDrawable(
                        activity,
                        paymentData.cardType?.code.ifNull()
                    )
                )
                // All billing groups are cleared before one branch below turns the right one back
                // on, so no state from an earlier render remains.
                clgNoBillingAddress.visibility = View.GONE
                clgDefaultBillingAddress.visibility = View.GONE
                tvBillingStreetAddressLine2.visibility = View.GONE
                // Matching ids mean billing is the same as shipping, and only a "same as shipping"
                // label is shown instead of repeating the address. Because Kotlin's == treats two
                // null ids as equal, two addresses without ids also take this branch.
                if (billingAddress != null && shippingAddress != null && billingAddress.id == shippingAddress.id) {
                    tvBillingSameAsShipping.visibility = View.VISIBLE
                } else if (billingAddress != null) {
                    tvBillingSameAsShipping.visibility = View.GONE
                    manageBillingAddress(billingAddress)
                } else {
                    tvBillingSameAsShipping.visibility = View.GONE
                    manageAddBillingAddress()
                }
            }
        }
    }

    /**
     * Loads the product image into the entry card. URLs ending in ".svg" go through the SVG
     * request builder, and all others go through Glide, which falls back to the brand logo on
     * error.
     */
    private fun manageProductImage(imageUrl: String?, brandImageUrl: String?) {
        getValidatedActivity()?.let { activity ->
            val requestBuilder = activity.svgRequestBuilder()
            // The long-side and short-side pixel sizes are computed from the same dp integer
            // resource and passed to ReleaseCalendarUtils to build the sized image URLs.
            val picassoLongSide =
                UnitConversionUtil.getPixelsFromDPs(
                    activity,
                    activity.resources.getInteger(R.integer.your_entry_image_int),
                    2000f
                ).toInt()
            val picassoShortSide =
                UnitConversionUtil.getPixelsFromDPs(
                    activity,
                    activity.resources.getInteger(R.integer.your_entry_image_int),
                    2000f
                ).toInt()
            // The product and brand URLs are built with the same dimensions, so the fallback logo
            // is requested at the product image size.
            val productImageUrl =
                ReleaseCalendarUtils.getImageUrl(activity, imageUrl, picassoShortSide, picassoLongSide)
            val brandImageImageUrl =
                ReleaseCalendarUtils.getImageUrl(activity, brandImageUrl, picassoShortSide, picassoLongSide)

            // The suffix test is case-sensitive and also needs a non-null URL; a null URL goes to
            // the Glide branch.
            if (productImageUrl != null && productImageUrl.endsWith(".svg")) {
                requestBuilder.load(Uri.parse(productImageUrl))
                    .into(binding.includeReservationYourEntry.ivProductImage)
            } else {
                // The error request is a separate Glide load of the brand image with the
                // no-placeholder logo options, used only if the product image fails.
                Glide.with(activity).load(productImageUrl).apply(optionsFitCenter()).error(
                    Glide.with(activity).load(brandImageImageUrl).apply(optionsFitCenterLogoNoPlaceholder())

                ).into(binding.includeReservationYourEntry.ivProductImage)
            }
        }
    }

    /**
     * Fills the name, category line and price; the category line combines the title-cased gender,
     * the style and the category name through PDPUtils.
     */
    private fun manageProductInfo(
        name: String?,
        style: String?,
        categoryName: String?,
        gender: String?,
        price: String?
    ) {
        if (isAttached()) {
            binding.includeReservationYourEntry.apply {
                tvProductName.text = name
                tvProductColor.text = PDPUtils.buildCategory(
                    context,
                    gender.toTitleCase(),
                    style,
                    categoryName
                )
                // The price text has trailing zeros removed by the core util before it is shown.
                tvPrice.text = priceRemoveTrailingZeros(price)
            }
        }
    }

    /**
     * Shows the pickup store list and its ID-required notice. The stores go into the adapter as a
     * mutable copy of the given list, so the adapter does not share the caller's list object.
     */
    private fun manageSelectedStores(selectedStores: List<StoreWS>?) {
        getValidatedActivity()?.let { activity ->
            binding.includeReservationYourEntry.apply {
                rvStorePickupList.visibility = View.VISIBLE
                clgIdRequired.visibility = View.VISIBLE
                clgStorePickup.visibility = View.VISIBLE
                // A new layout manager and adapter are set on each call, so a second initView
                // replaces the earlier list instead of adding to it.
                rvStorePickupList.layoutManager =
                    LinearLayoutManager(activity)
                // Store taps trigger no action on this screen
                val adapter = UpcomingPDPStoreAdapter(
                    activity,
                    selectedStores?.toMutableList()
                ) { _, _ -> }
                rvStorePickupList.adapter = adapter
            }
        }
    }

    /**
     * Reveals the ship-to-me block and starts loading; the result comes back through showAddress,
     * which in turn requests payments.
     */
    private fun manageShipToMe() {
        if (isAttached()) {
            binding.includeReservationYourEntry.apply {
                clgShipToMe.visibility = View.VISIBLE
                includeShipToMeAction.clShipToMeAction.visibility = View.VISIBLE
            }
            // Called only while the fragment is attached, so the callbacks that follow start from
            // a view that exists.
            presenter.loadAllAddresses()
        }
    }

    /**
     * Same layout as manageBillingAddress but for the shipping group, with the same split between
     * short visible text and fuller screen-reader text.
     */
    private fun manageShippingAddress(addressData: AddressWS?) {
        if (isAttached()) {
            binding.includeReservationYourEntry.includeShipToMeAction.apply {
                tvErrorNoSavedShippingAddress.visibility = View.GONE
                clgNoDefaultAddress.visibility = View.GONE
                clgDefaultShippingAddress.visibility = View.VISIBLE
                tvShippingUserName.text = formatWithMap(
                    getString(R.string.generic_localized_name),
                    mapOf(
                        StringResourceTokenConstants.FIRST_NAME to addressData?.firstName,
                        StringResourceTokenConstants.LAST_NAME to addressData?.lastName
                    )
                ).uppercase(Locale.ROOT)
                tvShippingStreetAddress.text = addressData?.line1.toTitleCase()
                if (addressData?.line2.isNotNullOrBlank()) {
                    tvShippingStreetAddressLine2.text = addressData?.line2.toTitleCase()
                    tvShippingStreetAddressLine2.visibility = View.VISIBLE
                } else {
                    tvShippingStreetAddressLine2.visibility = View.GONE
                }
                tvShippingCityStateZip.text = formatWithMap(
                    getString(R.string.generic_city_state_zipcode),
                    mapOf(
                        StringResourceTokenConstants.CITY to addressData?.town.toTitleCase(),
                        StringResourceTokenConstants.STATE to addressData?.region?.isocodeShort,
                        StringResourceTokenConstants.ZIP_CODE to addressData?.postalCode
                    )
                )
                tvShippingCityStateZip.contentDescription = formatWithMap(
                    getString(R.string.generic_city_state_zipcode),
                    mapOf(
                        StringResourceTokenConstants.CITY to addressData?.town,
                        StringResourceTokenConstants.STATE to addressData?.region?.name,
                        StringResourceTokenConstants.ZIP_CODE to addressData?.postalCode.formatSpacingNumbers()
                    )
                )
            }
        }
    }

    /**
     * Sets the reveal-time lines and the head-starts prompt at the top. The prompt depends on two
     * inputs, the user's loyalty flag and reservation.shouldShowHeadStart(), and each combination
     * is traced in the when below.
     */
    private fun manageTopHeadStartsSection(
        reservation: EventReservationInfoWS?,
        user: UserDB?
    ) {
        getValidatedActivity()?.let { activity ->
            binding.apply {
                // The store reveal line appears only when the event's storeEligible value is
                // non-blank, and its time comes from awardingStartsAt.
                if (reservation?.event?.storeEligible.isNotNullOrBlank()) {
                    tvStoreRevealTime.visibility = View.VISIBLE
                    // The visible text omits the time zone (showZone = false), while the content
                    // description below includes it, so screen readers announce the zone.
                    tvStoreRevealTime.text = formatWithMap(
                        getString(R.string.reservation_entry_success_store_reveal_time),
                        mapOf(
                            StringResourceTokenConstants.AWARDING_STARTS_DATE to TimeUtils.getMonthDayString(
                                activity,
                                TimeUtils.getDateFromGMT(reservation?.event?.awardingStartsAt)
                            ),
                            StringResourceTokenConstants.AWARDING_STARTS_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                activity,
                                TimeUtils.getDateFromGMT(reservation?.event?.awardingStartsAt),
                                showZone = false
                            )
                        )
                    )
                    tvStoreRevealTime.contentDescription = formatWithMap(
                        getString(R.string.reservation_entry_success_store_reveal_time),
                        mapOf(
                            StringResourceTokenConstants.AWARDING_STARTS_DATE to TimeUtils.getMonthDayString(
                                activity,
                                TimeUtils.getDateFromGMT(reservation?.event?.awardingStartsAt)
                            ),
                            StringResourceTokenConstants.AWARDING_STARTS_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                activity,
                                TimeUtils.getDateFromGMT(reservation?.event?.awardingStartsAt),
                                showZone = true
                            )
                        )
                    )
                } else {
                    tvStoreRevealTime.visibility = View.GONE
                }

                // The online line uses onlineRevealAt but fills the same AWARDING_STARTS tokens as
                // the store line, since both use reveal-time templates.
                if (reservation?.event?.onlineEligible.isNotNullOrBlank()) {
                    tvOnlineRevealTime.visibility = View.VISIBLE
                    tvOnlineRevealTime.text = formatWithMap(
                        getString(R.string.reservation_entry_success_online_reveal_time),
                        mapOf(
                            StringResourceTokenConstants.AWARDING_STARTS_DATE to TimeUtils.getMonthDayString(
                                activity,
                                TimeUtils.getDateFromGMT(reservation?.event?.onlineRevealAt)
                            ),
                            StringResourceTokenConstants.AWARDING_STARTS_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                activity,
                                TimeUtils.getDateFromGMT(reservation?.event?.onlineRevealAt),
                                showZone = false
                            )
                        )
                    )
                    tvOnlineRevealTime.contentDescription = formatWithMap(
                        getString(R.string.reservation_entry_success_online_reveal_time),
                        mapOf(
                            StringResourceTokenConstants.AWARDING_STARTS_DATE to TimeUtils.getMonthDayString(
                                activity,
                                TimeUtils.getDateFromGMT(reservation?.event?.onlineRevealAt)
                            ),
                            StringResourceTokenConstants.AWARDING_STARTS_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                activity,
                                TimeUtils.getDateFromGMT(reservation?.event?.onlineRevealAt),
                                showZone = true
                            )
                        )
                    )
                } else {
                    tvOnlineRevealTime.visibility = View.GONE
                }

                when {
                    // Loyalty members with head starts available get the add-head-starts button
                    // and the member deadline text.
                    nullSafe(user?.loyaltyStatus) && reservation.shouldShowHeadStart() -> {
                        tvEntryImproveChances.visibility = View.VISIBLE
                        tvHeadStartsDeadline.visibility = View.VISIBLE
                        tvNoHeadStarts.visibility = View.GONE
                        btnJoinFlx.visibility = View.GONE
                        btnAddHeadStarts.visibility = View.VISIBLE
                        // The deadline is built from assignmentStartsAt, with the zone left out of
                        // the text and included in the content description.
                        tvHeadStartsDeadline.text = formatWithMap(
                            getString(R.string.reservation_entry_success_head_starts_deadline),
                            mapOf(
                                StringResourceTokenConstants.ASSIGNMENT_AT_DATE to TimeUtils.getMonthDayString(
                                    activity,
                                    TimeUtils.getDateFromGMT(reservation?.event?.assignmentStartsAt)
                                ),
                                StringResourceTokenConstants.ASSIGNMENT_AT_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                    activity,
                                    TimeUtils.getDateFromGMT(reservation?.event?.assignmentStartsAt),
                                    showZone = false
                                )
                            )
                        )
                        tvHeadStartsDeadline.contentDescription = formatWithMap(
                            getString(R.string.reservation_entry_success_head_starts_deadline),
                            mapOf(
                                StringResourceTokenConstants.ASSIGNMENT_AT_DATE to TimeUtils.getMonthDayString(
                                    activity,
                                    TimeUtils.getDateFromGMT(reservation?.event?.assignmentStartsAt)
                                ),
                                StringResourceTokenConstants.ASSIGNMENT_AT_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                    activity,
                                    TimeUtils.getDateFromGMT(reservation?.event?.assignmentStartsAt),
                                    showZone = true
                                )
                            )
                        )
                        // The click handler captures this render's reservation, so a later
                        // initView sets a new listener with the newer reservation.
                        btnAddHeadStarts.setOnClickListener {
                            getValidatedActivity()?.let { currentActivity ->
                                presenter.userAddedHeadStarts()
                                val intent = Intent(currentActivity, HeadStartActivity::class.java)
                                intent.putExtra("event_reservation_info", reservation)
                                intent.putExtra(
                                    "isReservationEntrySuccessHeadStartsFlow",
                                    true
                                )
                                startActivity(intent)
                                // The current activity is finished after launching
                                // HeadStartActivity, so going back from head starts does not
                                // return to this screen.
                                currentActivity.finish()
                            }
                        }
                    }
                    else -> {
                        // Non-members get the join button and the non-member deadline text. This
                        // block runs even when head starts are not offered, and the next if then
                        // overrides it.
                        if (!nullSafe(user?.loyaltyStatus)) {
                            tvEntryImproveChances.visibility = View.VISIBLE
                            tvHeadStartsDeadline.visibility = View.VISIBLE
                            tvHeadStartsDeadline.text = formatWithMap(
                                getString(R.string.reservation_entry_success_head_starts_deadline_non_flx),
                                mapOf(
                                    StringResourceTokenConstants.ASSIGNMENT_AT_DATE to TimeUtils.getMonthDayString(
                                        activity,
                                        TimeUtils.getDateFromGMT(reservation?.event?.assignmentStartsAt)
                                    ),
                                    StringResourceTokenConstants.ASSIGNMENT_AT_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                        activity,
                                        TimeUtils.getDateFromGMT(reservation?.event?.assignmentStartsAt),
                                        showZone = false
                                    )
                                )
                            )
                            tvHeadStartsDeadline.contentDescription = formatWithMap(
                                getString(R.string.reservation_entry_success_head_starts_deadline_non_flx),
                                mapOf(
                                    StringResourceTokenConstants.ASSIGNMENT_AT_DATE to TimeUtils.getMonthDayString(
                                        activity,
                                        TimeUtils.getDateFromGMT(reservation?.event?.assignmentStartsAt)
                                    ),
                                    StringResourceTokenConstants.ASSIGNMENT_AT_TIME to TimeUtils.getTimeFormatWithHourMinuteTimeZone(
                                        activity,
                                        TimeUtils.getDateFromGMT(reservation?.event?.assignmentStartsAt),
                                        showZone = true
                                    )
                                )
                            )
                            tvNoHeadStarts.visibility = View.GONE
                            btnJoinFlx.visibility = View.VISIBLE
                            btnAddHeadStarts.visibility = View.GONE
                            // The sign-up result comes back through onActivityResult, which
                            // reloads the reservation so the member view can be rendered.
                            btnJoinFlx.setOnClickListener {
                                getValidatedActivity()?.let { currentActivity ->
                                    val intent = Intent(currentActivity, JoinLoyaltyActivity::class.java)
                                    // Phone and postal code are passed to the sign-up screen only
                                    // when a stored user exists; otherwise the intent carries no
                                    // extras.
                                    user?.let {
                                        intent.putExtra(
                                            "ORDER_SUMMARY_PHONE_NUMBER",
                                            user.phoneNumber
                                        )
                                        intent.putExtra(
                                            "ORDER_SUMMARY_POSTAL_CODE",
                                            user.postalCode
                                        )
                                    }
                                    // Request code 5 is checked in onActivityResult
                                    startActivityForResult(intent, Constants.REQUEST_JOIN_FLX)
                                }
                            }
                        }
                        // Runs after the non-member block and must stay after it: when head starts
                        // are not offered, it hides whatever that block showed and shows only the
                        // no-head-starts text. For example, a member whose reservation offers none
                        // skips the first branch and lands only here.
                        if (!reservation.shouldShowHeadStart()) {
                            tvNoHeadStarts.visibility = View.VISIBLE
                            tvEntryImproveChances.visibility = View.GONE
                            tvHeadStartsDeadline.visibility = View.GONE
                            btnJoinFlx.visibility = View.GONE
                            btnAddHeadStarts.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the user's title-cased full name through the localized name template and the selected
     * size text built by PDPUtils.
     */
    private fun manageUserNameSize(firstName: String?, lastName: String?, size: SizeBySizeSystemWS?) {

        getValidatedActivity()?.let { activity ->
            binding.includeReservationYourEntry.apply {
                tvName.text = formatWithMap(
                    getString(R.string.generic_localized_name),
                    mapOf(
                        StringResourceTokenConstants.FIRST_NAME to firstName.toTitleCase(),
                        StringResourceTokenConstants.LAST_NAME to lastName.toTitleCase()
                    )
                )
                tvSize.text = PDPUtils.getProductSelectedSize(activity, size)
            }
        }
    }

    /**
     * Controls the head-starts card inside the entry summary. The info icon shows an explanatory
     * alert, members with head starts see added and remaining counts, and non-members see a join
     * prompt with zero added.
     */
    private fun manageYourEntryHeadStartsSection(
        reservation: EventReservationInfoWS?,
        isFlx: Boolean
    ) {
        getValidatedActivity()?.let {
            binding.includeReservationYourEntry.apply {
                // The alert is shown only if the fragment is still attached when the icon is
                // tapped.
                ivHeadStartsIcon.setOnClickListener {
                    if (isAttached()) {
                        val message:String = getString(R.string.reservation_entry_head_stats_info)
                        showAlert(null, message)
                    }
                }
                if (isFlx && reservation.shouldShowHeadStart()) {
                    cvHeadStarts.visibility = View.VISIBLE
                    tvJoinFlxHeadStarts.visibility = View.GONE
                    // Added head starts are redeemed plus tier-granted, each passed through
                    // checkForNull. For example, 1 redeemed and 2 from the tier gives 3.
                    tvNumberHeadStartsAdded.text =
                        (reservation?.headStartsRedeemed.checkForNull() + reservation?.headStartsFromTier.checkForNull()).toString()
                    clgHeadStartsAvailable.visibility = View.VISIBLE
                    // Available is the total maximum minus the added sum. With a maximum of 5 and
                    // the 3 added above, it shows 2.
                    tvNumberHeadStartsAvailable.text =
                        ((reservation?.maxHeadStartsTotal.checkForNull()) - (reservation?.headStartsRedeemed.checkForNull() + reservation?.headStartsFromTier.checkForNull())).toString()
                } else {
                    // Non-members always get "0" and the join text, with the availability group
                    // hidden.
                    if (!isFlx) {
                        tvNumberHeadStartsAdded.text = "0"
                        tvJoinFlxHeadStarts.visibility = View.VISIBLE
                        clgHeadStartsAvailable.visibility = View.GONE
                        cvHeadStarts.visibility = View.VISIBLE
                    }
                    // Checked after the non-member block so that, when head starts are not
                    // offered, the card ends up hidden for members and non-members alike.
                    if (!reservation.shouldShowHeadStart()) {
                        cvHeadStarts.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Toggles between the product info card and its shimmer placeholder; initView calls it with
     * false so real content replaces the placeholder.
     */
    override fun shouldProductInfoShimmerShow(shouldShow: Boolean) {
        if (isAttached()) {
            if (shouldShow) {
                binding.includeReservationYourEntry.apply {
                    cvProductInfo.visibility = View.GONE
                    flShimmerProductInfo.visibility = View.VISIBLE
                }
            } else {
                binding.includeReservationYourEntry.apply {
                    cvProductInfo.visibility = View.VISIBLE
                    flShimmerProductInfo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Renders the shipping address or the empty state, then always asks for payments, passing
     * along the address, which may be null. This is the second step of the loading chain started
     * in manageShipToMe.
     */
    override fun showAddress(addressData: AddressWS?) {
        if (isAttached()) {
            if (addressData != null) {
                manageShippingAddress(addressData)
            } else {
                manageAddShippingAddress()
            }
            presenter.loadAllPayments(addressData)
        }
    }

    /**
     * Showing the shimmer also hides both shipping groups. Hiding it only removes the shimmer, and
     * the groups come back through showAddress.
     */
    override fun showAddressShimmer(shouldShow: Boolean) {
        if (isAttached()) {
            if (shouldShow) {
                binding.includeReservationYourEntry.includeShipToMeAction.apply {
                    flShimmerShippingAddress.visibility = View.VISIBLE
                    clgDefaultShippingAddress.visibility = View.GONE
                    clgNoDefaultAddress.visibility = View.GONE
                }
            } else {
                binding.includeReservationYourEntry.includeShipToMeAction.flShimmerShippingAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Showing the shimmer hides every payment and billing group. Hiding it restores none of them,
     * and showPayment decides what appears.
     */
    override fun showCreditCardShimmer(shouldShow: Boolean) {
        if (isAttached()) {
            if (shouldShow) {
                binding.includeReservationYourEntry.includeShipToMeAction.apply {
                    flShimmerCreditCard.visibility = View.VISIBLE
                    clgHasDefaultPayment.visibility = View.GONE
                    clgNoDefaultPayment.visibility = View.GONE
                    clgNoBillingAddress.visibility = View.GONE
                    clgDefaultBillingAddress.visibility = View.GONE
                }
            } else {
                binding.includeReservationYourEntry.includeShipToMeAction.flShimmerCreditCard.visibility = View.GONE
            }
        }
    }

    /**
     * Last step of the loading chain: a card is rendered with its billing choice, and a null card
     * shows the add-card state.
     */
    override fun showPayment(paymentData: PaymentWS?, billingAddress: AddressWS?, shippingAddress: AddressWS?) {
        getValidatedActivity()?.let {
            if (paymentData != null) {
                managePaymentCard(paymentData, shippingAddress, billingAddress)
            } else {
                manageAddPaymentCard()
            }
        }
    }

    /**
     * Entry point for refreshed product data, for example after the reload from onActivityResult;
     * it runs the full initView render again.
     */
    override fun setReservationInfoInPDPModel(releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        initView(releaseCalendarProductWS)
    }

    /**
     * The only shown way to pass product data in; the argument key must match the one read in
     * onViewCreated and onActivityResult.
     */
    companion object {
        fun newInstance(releaseCalendarProductWS: ReleaseCalendarProductWS?) =
            ReservationEntrySuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("RELEASE_CALENDAR_PRODUCT", releaseCalendarProductWS)
                }
            }
    }

    /**
     * Inflates the binding and stores it in _binding, which the render methods then reach through
     * the binding accessor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReservationEntrySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so no binding outlives the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        initToolBar()
    }

    /**
     * Setup order matters here: toolbar, presenter, reading the arguments, then the first render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        // Builds the presenter with the application and this view. The result of this expression
        // is not kept here, so the presenter field is set only when setPresenter is called, and
        // nothing is built if application is null.
        application?.run {
            ReservationEntrySuccessPresenter(this, this@ReservationEntrySuccessFragment)
        }
        val releaseCalendarProductWS =
            arguments?.getParcelable<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT")
        // Saved so onActivityResult can reload the same reservation; a null product leaves it
        // null, and then the reload is skipped.
        reservationId = releaseCalendarProductWS?.reservation?.reservationId
        initView(releaseCalendarProductWS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only after the loyalty sign-up returns RESULT_OK and a reservation id is known,
        // passing the original product arguments so the presenter can rebuild the product.
        if (requestCode == Constants.REQUEST_JOIN_FLX && resultCode == Activity.RESULT_OK && reservationId.isNotNullOrBlank()) {
            presenter.getReservationById(
                reservationId.ifNull(),
                arguments?.getParcelable<ReleaseCalendarProductWS>("RELEASE_CALENDAR_PRODUCT")
            )
        }
    }

    /**
     * The cast throws ClassCastException if any other presenter type is given, so only
     * ReservationEntrySuccessPresenter fits here.
     */
    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ReservationEntrySuccessPresenter
    }
}

/*
 * Runs the checkout screen's state. It loads the updated bag, the saved addresses and saved cards,
 * and changes the delivery mode. It also builds a place-order request for whichever PaymentType is
 * selected and runs the Google Pay order flow. All results go into EstimateDeliveryState through
 * the StateManager calls setState, withState and currentState, while the chosen payment is read
 * from the shared SelectedPaymentManager. Order placement expects getUpdatedCart to have filled
 * updateBagResponse first, because the addresses, user info and email in every request come from
 * that bag. Order responses are routed through onPlaceOrderSuccess either to a per-payment state
 * update or to the redirect check.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import com.adyen.checkout.cse.EncryptedCard
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams
import com.pelvarel.mobileapp.core.common.AirshipCart
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.analytics.FirebaseAnalyticsManager
import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.PackageName
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.extractJsonValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustCookies
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.estimateddeliveryrequestmodel.EstimateDeliveryRequestBody
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.EstimateDeliveryRepository
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.Region
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.BrowserInfo
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.CcPaymentInfo
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.Payment
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.ThirdPartyPayment
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.UserInfo
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.GetRegionsUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.GetRegionsUseCaseParam
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SavedShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.SetUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.ShippingAddressUseCaseData
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCase
import com.pelvarel.mobileapp.core.domain.checkout.shippingaddress.VerifyShippingAddressUseCaseData
import com.pelvarel.mobileapp.core.domain.order.CompletePaymentUseCase
import com.pelvarel.mobileapp.core.domain.order.PlaceNewOrderUseCase
import com.pelvarel.mobileapp.core.domain.payment.model.SavedCardsUseCaseData
import com.pelvarel.mobileapp.core.domain.payment.usecase.GetClientKeyUseCase
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.GooglePayManager
import com.pelvarel.mobileapp.universalapplication.GooglePayResult
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.airship.AirshipPilot
import com.pelvarel.mobileapp.universalapplication.common.cache.AdyenResultsCache
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.common.utils.ProductImageUtils
import com.pelvarel.mobileapp.universalapplication.features.checkout.CheckoutType
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.CheckoutAnalyticsEvent
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.setProductImageUrl
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.updateDefaultAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.updatedBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.createBillingAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.createVerifyAddressRequest
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.transformShippingAddressWithRegionData
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.json.JSONArray

@HiltViewModel
class EstimateDeliveryViewModel @Inject constructor(
    initialState: EstimateDeliveryState,
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    @DispatcherModule.MainDispatcher internal val mainDispatcher: CoroutineDispatcher,
    @PackageName val packageName: String,
    private val bagServicesUseCase: BagServicesUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val savedShippingAddressResponse: SavedShippingAddressUseCase,
    private val placeNewOrderUseCase: PlaceNewOrderUseCase,
    private val estimateDeliveryRepository: EstimateDeliveryRepository,
    private val googlePayManager: GooglePayManager,
    private val oneTrustHandler: OneTrustHandler,
    private val buildConfigValues: BuildConfigValues,
    val pelvaRelUrlLink: AppUrls,
    val userEventParams: UserEventParams,
    val commonData: CommonData,
    private val locationUtils: LocationUtils,
    val dataStoreUtility: DataStoreUtility,
    val countryRepository: CountryRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val authApi: AuthStateApi
) : StateManager<EstimateDeliveryState>(initialState) {

    /**
     * Stays null until the coroutine in init emits, so observers can tell "not yet known" apart
     * from false.
     */
    private val _isNonNorthAmericanUser = MutableStateFlow<Boolean?>(null)
    val isNonNorthAmericanUser: StateFlow<Boolean?> = _isNonNorthAmericanUser

    /**
     * The location lookup is launched on the IO dispatcher and finishes later. The image URL
     * prefix and the VAT update are applied synchronously, before the constructor returns.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            _isNonNorthAmericanUser.emit(LocationUtils.isNonNorthAmericanUser(dataStoreUtility))
        }
        setProductImageUrl()
        // When no country is selected, getUserSelectedCountry returns null and the VAT messaging
        // state is left unchanged.
        countryRepository.getUserSelectedCountry()?.let {
            setState { vatMessagingUpdate(it) }
        }
    }

    /**
     * These are field-injected and assigned after construction. Reading one before Hilt sets it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var completePaymentUseCase: CompletePaymentUseCase

    @Inject
    lateinit var getClientKeyUseCase: GetClientKeyUseCase

    @Inject
    lateinit var getRegionsUseCase: GetRegionsUseCase

    @Inject
    lateinit var savedCardUseCase: SavedCardUseCase

    @Inject
    lateinit var setUserInfoUseCase: SetUserInfoUseCase

    @Inject
    lateinit var updateAddressUseCase: ShippingAddressUseCase

    @Inject
    lateinit var verifyShippingAddressUseCase: VerifyShippingAddressUseCase

    /**
     * Returns null when the user has not selected a country.
     */
    fun selectedCountryCode(): String? = countryRepository.getUserSelectedCountry()

    fun initiateSelectedPayment() {
        setState { initiateSelectedPaymentState(this) }
    }

    /**
     * Puts the failure into state, so callers such as the Google Pay error callback can report
     * through the same screen state.
     */
    fun handleError(failure: Failure) {
        setState { withFailure(failure) }
    }

    /**
     * The accept type is always JSON; agent and language come from build config.
     */
    fun getBrowserInfo(): BrowserInfo =
        BrowserInfo(buildConfigValues.userAgent, buildConfigValues.language, "application/json")

    /**
     * Runs on viewModelScope's default main dispatcher. The params map is built from an analytics
     * data model with fixed "Checkout"/"checkout" names and is then sent as a PlaceOrderEvent.
     */
    internal fun recordPlaceOrderEvent() {
        viewModelScope.launch {
            val analyticsManager = userEventParams.analyticsManager
            val commonAnalytics = userEventParams.commonAnalytics
            val analyticsData = userEventParams.analyticsDataMapper.createAnalyticsDataModel("Checkout", "checkout")
            val params = commonAnalytics.getMapCommon(analyticsData)
            analyticsManager.trackEvent(CheckoutAnalyticsEvent.PlaceOrderEvent(params))
        }
    }

    /**
     * Stores the base prefix that product image URLs are built from. It is set once from init.
     */
    private fun setProductImageUrl() {
        setState { this.setProductImageUrl("https://images.shop.example/is/image/catalog/") }
    }

    /**
     * Applies the bag to state first, then decides whether the addresses have to be filled in from
     * the user's saved address book.
     */
    private suspend fun processUpdatedBag(
        updatedBag: UpdateBagResponse?,
        isFromPlaceOrder: Boolean
    ) {
        setState { processUpdatedBagState(this, updatedBag, isFromPlaceOrder, this@EstimateDeliveryViewModel) }
        // True when the bag is null or is missing either address. For example, a bag with a
        // shipping address but no billing address still counts as missing.
        val isAddressNull = updatedBag?.shippingAddress == null ||
                updatedBag?.billingAddress == null
        // currentState is read after the setState above, so the logged-in flag is the one from the
        // processed state. Guests never trigger the saved-address fetch.
        if (currentState.isUserLoggedIn && isAddressNull) {
            fetchSavedShippingAddress()
        }
    }

    /**
     * The fully qualified name calls the package-level clearSelectedPayment. An unqualified call
     * would resolve to this member first and call itself. The returned Job lets callers wait for
     * the clearing to finish.
     */
    fun clearSelectedPayment(clearOnlyIfExpressFlow: Boolean = false): Job =
        viewModelScope.launch {
            com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.clearSelectedPayment(clearOnlyIfExpressFlow)
        }

    /**
     * firstOrNull takes only the first bag emission and then cancels the flow. onCompletion runs
     * after success and after failure alike.
     */
    fun getUpdatedCart(isFromPlaceOrder: Boolean = false): Job {
        return viewModelScope.launch(ioDispatcher) {
            // On an error, catch handles it and emits nothing, so firstOrNull yields null.
            val updateBagResponse = bagServicesUseCase.getUpdatedBag()
                .onStart { onUpdatedCartCollected() }
                .catch { onUpdatedCartError(it) }
                .onCompletion { onUpdatedCartCompleted() }
                .firstOrNull()

            // This also runs with a null bag after an error, so a logged-in user still gets the
            // saved-address fetch.
            processUpdatedBag(updatedBag = updateBagResponse, isFromPlaceOrder = isFromPlaceOrder)
        }
    }

    /**
     * A redirect is assumed only when the challenge info has a non-null action and the result code
     * "RedirectShopper". Anything else is treated as a completed order.
     */
    private fun checkForPaymentRedirection(
        adyenSdkManager: AdyenSdkManager? = null,
        placeOrderResponse: PlaceOrderResponse,
        paymentRequest: PlaceOrderRequest? = null,
        paymentType: String? = null
    ) {
        val challengePaymentInfo = placeOrderResponse.payment?.challengePaymentInfo
        if (challengePaymentInfo?.action != null &&
            challengePaymentInfo.resultCode == "RedirectShopper"
        ) {
            // The redirect path hands the optional SDK manager, request and payment type to
            // thirdPartyCompleteOrder. The Google Pay path passes all three as null.
            setState { paymentRedirectionDefault(placeOrderResponse) }
            thirdPartyCompleteOrder(adyenSdkManager, paymentType, paymentRequest)
        } else {
            setState { paymentRedirectionWithFlag(placeOrderResponse) }
            // Completion analytics are sent only on the non-redirect path.
            sendAnalyticsDataForOrderCompleted(placeOrderResponse)
        }
    }

    fun setCheckoutView(bagResponse: UpdateBagResponse? = null) {
        setState { setCheckoutViewState(this, bagResponse) }
    }

    /**
     * Passes a no-op callback, so the saved cards only update state.
     */
    fun getUserSavedCards(userLoggedIn: Boolean) {
        setStateWithSavedCards(userLoggedIn) { }
    }

    fun getUserSavedCardsAndUpdateSelectedPaymentManager(userLoggedIn: Boolean) {
        // The default card is applied only when nothing is selected yet, so an explicit user
        // choice is never overwritten. If no saved card has defaultPayment set, the selection
        // stays None.
        setStateWithSavedCards(userLoggedIn) { response ->
            if (SelectedPaymentManager.selectedPayment.value is PaymentType.None) {
                response.payments?.firstOrNull { it.defaultPayment }?.let {
                    SelectedPaymentManager.setSelectedPayment(PaymentType.CreditCard(it))
                }
            }
        }
    }

    /**
     * Returns true when the payload differs from AdyenResultsCache.cachedResult and false when it
     * equals the cached value.
     */
    fun checkForDuplicatePayload(paymentPayLoad: String): Boolean =
        AdyenResultsCache.cachedResult != paymentPayLoad

    private fun updateAddressInCart(
        defaultShippingAddress: AdditionalAddress?,
        defaultBillingAddress: AdditionalAddress?
    ) {
        // The cart is updated only when both addresses are present. A single missing address
        // leaves the state unchanged.
        if (defaultBillingAddress == null || defaultShippingAddress == null) return
        setState { updateDefaultAddress(defaultShippingAddress, defaultBillingAddress) }
    }

    /**
     * Sends only the chosen delivery mode code. Every emission, not just the first, replaces the
     * bag in state and clears loading. Errors go to updatedEstimateDeliveryError and leave the bag
     * as it was.
     */
    fun getUpdatedEstimateDelivery(
        selectedDeliveryModeCode: String
    ): Job {
        return viewModelScope.launch(ioDispatcher) {
            estimateDeliveryRepository.updateDeliveryMode(
                EstimateDeliveryRequestBody(
                    selectedDeliveryModeCode = selectedDeliveryModeCode,
                )
            )
                .onStart { onUpdatedEstimateDeliveryCollected() }
                .catch { updatedEstimateDeliveryError(this, it) }
                .collect { setState { updatedBagResponse(it).onLoading(false) } }
        }
    }

    /**
     * Public entry point that moves the fetch onto the IO dispatcher and returns its Job.
     */
    fun getSavedShippingAddress(isFromReleases: Boolean = false): Job =
        viewModelScope.launch(ioDispatcher) { fetchSavedShippingAddress(isFromReleases) }

    /**
     * If the flow fails or emits nothing, firstOrNull gives null and the early return skips both
     * the datastore save and the state update. onCompletion runs either way.
     */
    private suspend fun fetchSavedShippingAddress(isFromReleases: Boolean = false) {
        val savedAddress = savedShippingAddressResponse.buildFlow(None)
            .onStart { fetchSavedShippingAddressStart(isFromReleases) }
            .catch { throwable -> fetchSavedShippingAddressFailure(throwable, isFromReleases) }
            .onCompletion { onFetchSavedShippingAddressError(isFromReleases) }
            .firstOrNull() ?: return

        // The response is stored serialized under PreferencesKeys.userAddress before state is
        // touched.
        dataStoreUtility.save(
            PreferencesKeys.userAddress,
            SerializationUtils.serialize(savedAddress, SavedShippingAddressResponse.serializer()),
            true
        )
        setState { applyAdditionalAddress(savedAddress) }

        // Reads the state as it stands after applyAdditionalAddress, so the defaults below come
        // from the address just fetched.
        withState { val state = this
            // For example, with no default shipping address and a default billing address B,
            // returningAddress becomes a copy of B flagged as shipping. Both arguments below are
            // then non-null, and the cart gets B for both roles.
            val defaultBillingAddress = state.additionalAddress?.defaultBillingAddress
            // Without a default shipping address, the default billing address is reused as shipping address
            val returningAddress = if (state.additionalAddress?.defaultShippingAddress == null) {
                defaultBillingAddress?.copy(
                    billingAddress = false,
                    shippingAddress = true
                )
            } else {
                state.additionalAddress?.defaultShippingAddress
            }

            updateAddressInCart(returningAddress, defaultBillingAddress)
            // These read the snapshot that withState passed in, so they reflect the bag's
            // addresses before updateAddressInCart's setState.
            val isShippingAddressNull = state.updateBagResponse?.shippingAddress == null
            val isBillingAddressNull = state.updateBagResponse?.billingAddress == null
            // Passes whether the bag already had each address, together with the addresses chosen
            // here.
            validateShippingBillingAddress(
                !isShippingAddressNull,
                !isBillingAddressNull,
                returningAddress,
                defaultBillingAddress
            )
        }
    }

    /**
     * Logged-in users get their cards from the server. Guests only see a credit card that is
     * already selected, shown as a one-card list.
     */
    private fun setStateWithSavedCards(
        userLoggedIn: Boolean,
        onFinish: (SavedCardsResponse) -> Unit
    ) {
        if (userLoggedIn) {
            viewModelScope.launch(ioDispatcher) {
                // Only the first user-info emission is used, and an empty value stops the chain.
                // The customer id is taken from the first value that extractJsonValues returns for
                // "cCoreCustomerId".
                getUserInfoUseCase.run(None)
                    .firstOrNull()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { userInfo ->
                        userInfo.extractJsonValues(
                            "cCoreCustomerId"
                        ).get(0)
                            ?.let { customerId ->
                                savedCardUseCase.buildFlow(SavedCardsUseCaseData(customerId))
                                    .catch { it.printStackTrace() }
                                    .collect { response ->
                                        setState { updateSavedCardsState(response.payments.orEmpty()) }
                                        // onFinish runs once for each card response after state is
                                        // updated. A failed card request is only printed, so
                                        // onFinish is never called.
                                        onFinish(response)
                                    }
                            }
                    }
            }
            // Ends the logged-in branch so the guest handling below never runs for a logged-in
            // user.
            return
        }
        // Any selected payment other than a credit card leaves the saved-card state unchanged for
        // guests.
        when (val selectedPayment = SelectedPaymentManager.selectedPayment.value) {
            is PaymentType.CreditCard -> {
                selectedPayment.card.run {
                    // Only the display fields are copied into the new Card (last four digits,
                    // expiry, default flag and card type).
                    val cards = listOf(
                        Card(
                            cardNumberLastFour = cardNumberLastFour,
                            expiryYear = expiryYear,
                            expiryMonth = expiryMonth,
                            defaultPayment = defaultPayment,
                            cardTypeCode = cardTypeCode
                        )
                    )
                    setState { updateSavedCardsState(cards) }
                }
            }

            else -> {
                /* Do nothing */
            }
        }
    }

    //----- Update payment mode and place new order -----//

    /**
     * Create the place order request used to initiate a Google Pay payment.
     */
    private fun createPlaceOrderRequest(userInfo: UserInfo?, browserInfo: BrowserInfo): PlaceOrderRequest {
        return PlaceOrderRequest(
            checkoutType = CheckoutType.NORMAL.checkoutType,
            payment = Payment(
                thirdPartyPayment = ThirdPartyPayment(
                    paymentMethod = "INITIATE_PAYMENT"
                ),
                browserInfo = browserInfo
            ),
            userInfo = userInfo
        )
    }

    /**
     * Carries the current bag's shipping address and the given billing address, but no payment. In
     * getPaymentRequest only the credit-card branch builds on this request; every other branch
     * creates a new one.
     */
    private fun createPlaceOrderRequest(billingAddress: CartAddress?): PlaceOrderRequest {
        return PlaceOrderRequest(
            shippingAddress = currentState.updateBagResponse?.shippingAddress,
            checkoutType = CheckoutType.NORMAL.checkoutType,
            billingAddress = billingAddress
        )
    }

    /**
     * Create place order GPAY request
     * [shippingAddress] The updated shipping address.
     * [billingAddress] The updated billing address.
     * Returns PlaceOrderRequest
     */
    private fun createGooglePayPlaceOrderRequest(
        shippingAddress: CartAddress,
        billingAddress: CartAddress,
        googlePayResult: GooglePayResult.Success
    ): PlaceOrderRequest {
        // Uses a default BrowserInfo() rather than getBrowserInfo(), and forwards the Google Pay
        // payload unchanged under the "paywithgoogle" method.
        return PlaceOrderRequest(
            shippingAddress = shippingAddress,
            checkoutType = CheckoutType.NORMAL.checkoutType,
            billingAddress = billingAddress,
            payment = Payment(
                browserInfo = BrowserInfo(),
                thirdPartyPayment = ThirdPartyPayment(
                    paymentMethod = "paywithgoogle",
                    paymentPayLoad = googlePayResult.payload
                )
            )
        )
    }

    /**
     * Decorate the place order request with the encryption card details.
     * @return the decorated place order request
     */
    private fun decorateWithCardInfo(
        placeOrderRequest: PlaceOrderRequest,
        encryptedCard: EncryptedCard?,
        selectedCard: Card?,
        browserInfo: BrowserInfo
    ): PlaceOrderRequest {
        // copy keeps the addresses and checkout type but replaces the whole payment. savePayment
        // is always false, and defaultPayment is false when no saved card is given. A new card
        // fills only the encrypted fields, and a saved card fills paymentId, leaving the encrypted
        // fields null when encryptedCard is null. The return URL is built from the app's package
        // name.
        return placeOrderRequest.copy(
            payment = Payment(
                browserInfo = browserInfo,
                ccPaymentInfo = CcPaymentInfo(
                    encryptedCardNumber = encryptedCard?.encryptedCardNumber,
                    savePayment = false,
                    encryptedExpiryMonth = encryptedCard?.encryptedExpiryMonth,
                    encryptedExpiryYear = encryptedCard?.encryptedExpiryYear,
                    paymentId = selectedCard?.id,
                    defaultPayment = selectedCard?.defaultPayment ?: false,
                    encryptedSecurityCode = encryptedCard?.encryptedSecurityCode,
                    processType = "initiatePayment",
                    returnUrl = "adyenccorecheckout://$packageName"
                )
            )
        )
    }

    /**
     * Create an appropriate place order request based on the [selectedPayment]
     * A specific place order request for CC, GPay and other third party payments
     * [userInfo] User information, needed for some specific payment mediums
     * [placeOrderRequest] Empty place order request decorated with the various payment options
     * Returns Place order request with the appropriate payment request
     */
    private fun getPaymentRequest(
        encryptedCard: EncryptedCard? = null,
        selectedCard: Card? = null,
        paypalEmail: String? = null,
        placeOrderRequest: PlaceOrderRequest,
        selectedPayment: PaymentType,
        userInfo: UserInfo?,
        browserInfo: BrowserInfo
    ): PlaceOrderRequest? = when (selectedPayment) {
        is PaymentType.CreditCard -> decorateWithCardInfo(
            placeOrderRequest,
            encryptedCard,
            selectedCard,
            browserInfo
        )

        // These four types share one builder and differ only in the method code string passed
        // through to the backend.
        PaymentType.Klarna -> getThirdPartyPaymentRequest(
            userInfo,
            browserInfo,
            "klarna_account"
        )

        PaymentType.IDeal -> getThirdPartyPaymentRequest(
            userInfo,
            browserInfo,
            "ideal"
        )

        PaymentType.Clearpay -> getThirdPartyPaymentRequest(
            userInfo,
            browserInfo,
            "clearpay"
        )

        PaymentType.Sofort -> getThirdPartyPaymentRequest(
            userInfo,
            browserInfo,
            "directEbanking"
        )

        // Unlike the shared third-party builder, PayPal sets no return or redirect URL and uses
        // the caller's paypalEmail rather than the bag's email.
        PaymentType.Paypal -> PlaceOrderRequest(
            checkoutType = CheckoutType.NORMAL.checkoutType,
            payment = Payment(
                thirdPartyPayment = ThirdPartyPayment(
                    paymentMethod = "PAYPAL"
                ),
                browserInfo = browserInfo
            ),
            email = paypalEmail,
            userInfo = userInfo
        )

        PaymentType.GPay -> createPlaceOrderRequest(
            userInfo,
            browserInfo
        )

        // Gift card and None send a payment holding only browser info, with no method and no
        // addresses.
        PaymentType.GiftCard,
        PaymentType.None -> PlaceOrderRequest(
            checkoutType = CheckoutType.NORMAL.checkoutType,
            payment = Payment(
                browserInfo = browserInfo
            ),
            userInfo = userInfo
        )

        else -> null
    }

    /**
     * Create an appropriate third party payment request based on the [userInfo].
     * @return the appropriate Place Order Request containing the specified third party payment method [paymentMethod].
     */
    internal fun getThirdPartyPaymentRequest(
        userInfo: UserInfo?,
        browserInfo: BrowserInfo,
        paymentMethod: String
    ): PlaceOrderRequest {
        // The return and redirect URLs are the same package-based scheme URL. The email comes from
        // the bag's user and is null when no bag is loaded.
        return PlaceOrderRequest(
            payment = Payment(
                thirdPartyPayment = ThirdPartyPayment(
                    paymentMethod = paymentMethod,
                    returnUrl = "adyenccorecheckout://$packageName",
                    redirectUrl = "adyenccorecheckout://$packageName",
                    processType = "INITIATE_PAYMENT"
                ),
                browserInfo = browserInfo
            ),
            checkoutType = CheckoutType.NORMAL.checkoutType,
            email = currentState.updateBagResponse?.user?.email,
            userInfo = userInfo
        )
    }

    /**
     * Create the placeOrders user info request
     */
    internal fun getUserInfo(): UserInfo? {
        // Prefers the shipping address and falls back to billing. If the bag has neither, or is
        // not loaded, the result is null.
        val dAddress = currentState.updateBagResponse?.shippingAddress ?: currentState.updateBagResponse?.billingAddress

        val userInfo = dAddress?.let {
            UserInfo(
                phone = it.phone,
                firstName = it.firstName,
                lastName = it.lastName,
                phoneCountry = it.countryIsocode,
                email = it.email
            )
        }

        // A null result makes placeOrder skip the guest order entirely, because the guest path
        // needs user info.
        return userInfo
    }

    /**
     * Verifies the Google Pay shipping address and replaces its postal code
     * with the one of the first suggested address.
     */
    private suspend fun transformShippingAddress(
        googlePayResult: GooglePayResult.Success,
        region: Region
    ): CartAddress? {
        // Returns null, with no verification call, when the Google Pay address cannot be combined
        // with the region.
        val cartAddress = transformShippingAddressWithRegionData(googlePayResult, region)
            ?: return null
        val request = createVerifyAddressRequest(cartAddress)

        // Verification only runs when the flow is collected by firstOrNull below.
        val verifiedShippingAddress =
            verifyShippingAddressUseCase.buildFlow(VerifyShippingAddressUseCaseData(request))

        // The postal code is replaced when a suggestion exists. If verification emits nothing or
        // suggests no address, the Google Pay value is kept.
        return cartAddress.copy(postalCode = (verifiedShippingAddress.firstOrNull()?.suggestedAddresses?.firstOrNull()?.postalCode ?: cartAddress.postalCode))
    }

    ///////////////////////////////////////////////////////////////////////
    // Start - Place order flow

    internal suspend fun placeNewOrder(
        adyenSdkManager: AdyenSdkManager? = null,
        paymentRequest: PlaceOrderRequest?,
        selectedPayment: PaymentType
    ) {
        // A null request, which getPaymentRequest returns for unhandled payment types, means no
        // call, no loading state and no error.
        paymentRequest?.let { paymetReq ->

            placeNewOrderUseCase.buildFlow(paymetReq)
                .onStart { setState { placeNewOrderConfirming(placeNewOrderLoading(this)) } }
                .catch { throwable -> handlePlaceOrderError(throwable) }
                .onCompletion {
                    setState {
                        placeNewOrderLoadingState()
                    }
                }
                .collect { placeOrderResponse ->
                    onPlaceOrderSuccess(
                        adyenSdkManager,
                        placeOrderResponse,
                        selectedPayment,
                        paymentRequest
                    )

                    // Launches a separate coroutine, so the clearing is not awaited before
                    // collection continues.
                    clearSelectedPayment()
                }
        }
    }

    /**
     * Sends the Airship purchase event when consent allows, then routes the response by payment
     * type.
     */
    private fun onPlaceOrderSuccess(
        adyenSdkManager: AdyenSdkManager? = null,
        placeOrderResponse: PlaceOrderResponse,
        selectedPayment: PaymentType,
        paymentRequest: PlaceOrderRequest? = null
    ) {
        val airshipCartList = ArrayList<AirshipCart>()
        // Null groupings or null entries are skipped, so an order without them produces an empty
        // product list.
        placeOrderResponse.fulfillmentGroupings?.forEach {
            it.orderEntries?.forEach { orderEntry ->
                airshipCartList.add(orderEntry.productInfo)
            }
        }
        // The Airship event and the image URL rewrite happen only when the targeting-group consent
        // check passes.
        if (AirshipPilot.isAirshipAllowed(oneTrustHandler.hasConsent(OneTrustCookies.TARGETING_GROUP_ID))) {
            airshipCartList.forEach {
                // Overwrites each item's imageUrl in place, using the width and height from
                // integer resources and the SKU, before the list is serialized.
                it.imageUrl = ProductImageUtils.buildImageUrl(
                    UAirship.getApplicationContext(),
                    UAirship.getApplicationContext()
                        .resources
                        .getInteger(R.integer.urban_shopping_cart_image_width_int),
                    UAirship.getApplicationContext()
                        .resources
                        .getInteger(R.integer.urban_shopping_cart_image_height_int),
                    it.sku.toString()
                )
            }

            // The cart is round-tripped through JSON before it is wrapped as the event's products property
            val json = Json { ignoreUnknownKeys = true }
            val cartSerializer = ListSerializer(AirshipCart.serializer())
            val encodedCart = json.encodeToString(cartSerializer, airshipCartList)
            val decodedCart = json.decodeFromString(cartSerializer, encodedCart)
            // The final string is parsed with org.json's JSONArray so that JsonValue.wrap produces
            // an array value for the event property.
            val products = JsonValue.wrap(JSONArray(json.encodeToString(cartSerializer, decodedCart)))

            // Sent only inside the consent branch, so users without targeting consent produce no
            // purchase event.
            CustomEvent.Builder("purchased")
                .addProperty("products", products)
                .build()
                .track()
        }
        // PaymentType.Klarna, IDeal, Clearpay and Sofort update state directly. Every other type,
        // including credit card and GPay, goes through the redirect check.
        when (selectedPayment) {
            PaymentType.Klarna -> {
                setState { onPlaceOrderSuccessKlarna(this, placeOrderResponse) }
            }

            PaymentType.IDeal -> {
                setState { onPlaceOrderSuccessIdeal(this, placeOrderResponse) }
            }

            PaymentType.Clearpay -> {
                setState { onPlaceOrderSuccessClearpay(this, placeOrderResponse) }
            }

            PaymentType.Sofort -> {
                setState { onPlaceOrderSuccessKlarnaWithFlag(this, placeOrderResponse) }
            }

            else -> checkForPaymentRedirection(
                adyenSdkManager,
                placeOrderResponse,
                paymentRequest,
                selectedPayment.value
            )
        }
    }

    /**
     * Handle the place new order error received from the backend.
     * @param failure the error received.
     */
    private fun handlePlaceOrderError(failure: Failure) {
        setState { handlePlaceOrderErrorState(this, failure) }
    }

    private suspend fun handlePlaceOrderError(throwable: Throwable) {
        // The confirming state is updated before the failure itself is applied.
        setState { handlePlaceOrderErrorConfirming(this) }
        throwable.toFailure().let { failure ->
            handlePlaceOrderError(failure)
            // The error is tracked with fixed labels, whatever the payment type.
            ErrorTrackingUtils.trackErrorEvent(
                TrackErrorEventParams(
                    "checkout",
                    failure,
                    event = "PDP",
                    eventAction = "product"
                ),
                userEventParams
            )
        }
    }

    /**
     * Order of work: build browser info, then the base request from the bag, then user info, then
     * the request decorated for the selected payment. Logged-in users place the order at once.
     * Guests must first store their user info, and the order is placed once per emission of that
     * call.
     */
    fun placeOrder(
        adyenSdkManager: AdyenSdkManager? = null,
        encryptedCard: EncryptedCard? = null,
        selectedCard: Card? = null,
        paypalEmail: String? = null
    ): Job {
        return viewModelScope.launch(ioDispatcher) {
            val browserInfo = getBrowserInfo()
            val placeOrderRequest = createPlaceOrderRequest(
                currentState.updateBagResponse?.billingAddress
            )
            val userInfo = getUserInfo()
            // Read once, so the request and the later success routing use the same type even if
            // the selection changes meanwhile.
            val selectedPayment = SelectedPaymentManager.selectedPayment.value
            val request = getPaymentRequest(
                encryptedCard,
                selectedCard,
                paypalEmail,
                placeOrderRequest,
                selectedPayment,
                userInfo,
                browserInfo
            ) // Get the decorated place order request
            if (currentState.isUserLoggedIn) {
                placeNewOrder(adyenSdkManager, request, selectedPayment)
            } else {
                // Null user info, meaning the bag has no address, skips the order with no state
                // change. A failure storing user info goes to thirdPartyCompleteOrderError, and no
                // order is placed.
                userInfo?.let {
                    setUserInfoUseCase.buildFlow(it)
                        .onStart { setState { onLoading(true) } }
                        .catch { t -> thirdPartyCompleteOrderError(t) }
                        .collect {
                            placeNewOrder(
                                adyenSdkManager,
                                request,
                                selectedPayment
                            )
                        }
                }
            }
        }
    }

    fun handleGPay(
        googlePayProcessingComplete: ((Boolean) -> Unit)? = null,
        onPlaceOrderError: (Failure) -> Unit = {},
        googlePayManagerWrapper: GooglePayManagerWrapper
    ) {
        // Without a bag total the method returns before Google Pay starts. The total is sent as
        // the value's string form.
        val totalPriceWithTax = currentState.updateBagResponse?.totalPriceWithTax?.value?.toString() ?: return

        viewModelScope.launch(ioDispatcher) {
            try {
                // collectLatest cancels the handling of the previous result when a new one
                // arrives.
                googlePayManager.startGooglePay(totalPriceWithTax).collectLatest {
                    // A new GPayResultHandler is built for each result and invoked with it at
                    // once.
                    GPayResultHandler(
                        this@EstimateDeliveryViewModel,
                        googlePayManagerWrapper,
                        googlePayProcessingComplete,
                        onPlaceOrderError
                    )(it)
                }
            } catch (e: Exception) {
                // On any exception from collection, the caller is told processing failed, the
                // selection is cleared, and the failure handler runs on the main dispatcher.
                googlePayProcessingComplete?.invoke(false)
                FlxLog.errorWithThrowable(
                    TAG,
                    e.localizedMessage ?: "Google Pay result failed to collect",
                    e
                )
                clearSelectedPayment()
                withContext(mainDispatcher) {
                    handleGPayFailure(googlePayProcessingComplete, onPlaceOrderError, googlePayManagerWrapper)
                }
            }
        }
    }

    /**
     * Takes the first emitted region list and picks the first region whose short ISO code or name
     * equals the Google Pay state. For example, "CA" matches isocodeShort "CA". If nothing
     * matches, first throws NoSuchElementException, which the caller's catch turns into
     * onPlaceOrderError.
     */
    private suspend fun fetchRegion(googlePayResult: GooglePayResult.Success): Region =
        getRegionsUseCase.buildFlow(GetRegionsUseCaseParam(googlePayResult.countryCode)).first()
            .first { it.isocodeShort == googlePayResult.state || it.name == googlePayResult.state }

    /**
     * Handle the result of a successful Google Pay transaction.
     * @param googlePayProcessingComplete optional, invoked with true once the order has been placed
     * @param onPlaceOrderError invoked with the failure when the Google Pay order could not be placed
     * @param googlePayResult the Google Pay result containing the payload and other details.
     * @param email the email used for the user info of the order
     */
    internal suspend fun handleGooglePaySuccess(
        googlePayProcessingComplete: ((Boolean) -> Unit)? = null,
        onPlaceOrderError: (Failure) -> Unit,
        googlePayResult: GooglePayResult.Success,
        email: String
    ) {
        try {
            // Set before switching to IO, so the confirming state shows while the region and
            // address calls run.
            setState { placeNewOrderConfirming(this) }
            withContext(ioDispatcher) {
                val region = fetchRegion(googlePayResult)
                // A null transformed address throws, so no order is placed and the failure is
                // reported through onPlaceOrderError by the catch below.
                val shippingCartAddress = transformShippingAddress(googlePayResult, region)
                    ?: throw IllegalStateException("Shipping address could not be transformed")
                // The billing address is built from the Google Pay result and region without a
                // verification call.
                val billingCartAddress = createBillingAddress(googlePayResult, region)
                // The phone and phone country come from the verified shipping address, and the
                // email comes from the caller.
                val userInfo = googlePayResult.userInfo.copy(
                    phone = shippingCartAddress.phone,
                    phoneCountry = shippingCartAddress.countryIsocode,
                    email = email
                )
                // Each .first() waits for one emission before the next call starts, so user info
                // is stored, then billing, then shipping, all before the order is placed. An empty
                // flow throws NoSuchElementException into the catch below.
                setUserInfoUseCase.buildFlow(userInfo).first()
                updateAddressUseCase.buildFlow(ShippingAddressUseCaseData(billingCartAddress)).first()
                updateAddressUseCase.buildFlow(ShippingAddressUseCaseData(shippingCartAddress)).first()

                // Create the place order request with the shipping and billing addresses
                val fetchPlaceOrderRequest = createGooglePayPlaceOrderRequest(
                    shippingCartAddress,
                    billingCartAddress,
                    googlePayResult
                )
                // Only the first response is used. An error here skips the success callback and
                // goes to onPlaceOrderError.
                val placeOrderResponse = placeNewOrderUseCase.buildFlow(fetchPlaceOrderRequest)
                    .first()
                // Invoked on the IO dispatcher, before the redirect check has run.
                googlePayProcessingComplete?.invoke(true)
                // Handle the place order result
                withContext(mainDispatcher) {
                    checkForPaymentRedirection(placeOrderResponse = placeOrderResponse)
                }
            }
        } catch (e: Exception) {
            // Unlike handleGPay's catch, googlePayProcessingComplete is not called with false
            // here. The caller learns of the failure only through onPlaceOrderError, which runs on
            // the main dispatcher.
            FlxLog.errorWithThrowable(
                TAG,
                e.localizedMessage ?: "Google Pay result failed to collect"
            )
            withContext(mainDispatcher) {
                onPlaceOrderError(e.toFailure())
            }
        }
    }

    // End -  Place order flow
    ////////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Log tag used by both Google Pay error paths.
         */
        private const val TAG = "EstimateDeliveryViewModel"
    }
}

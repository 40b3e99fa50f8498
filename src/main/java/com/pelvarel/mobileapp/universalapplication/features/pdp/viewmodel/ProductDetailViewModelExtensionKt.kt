/*
 * Extension functions on ProductDetailsViewModel that handle the product detail screen's gift card
 * form, its error states, the return from the store locator and its analytics, reading
 * currentState and writing through setState. Gift card input arrives one field at a time:
 * onUpdateGiftCardValues stores the text, onUpdateGiftCardErrorValues flags bad fields, and only a
 * call with validateAll can return true. handleError turns a Failure into screen flags and, for
 * auth error codes, also sends Monetate context events. Each analytics function launches in
 * viewModelScope, builds a common data model from a screen name and type, and passes one event to
 * the analytics manager.
 */
@file:JvmName("ProductDetailViewModelExtensionKt")

package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CategoriesProductViewed
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductViewedData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Sizes
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Styles
import com.pelvarel.mobileapp.core.common.NetworkUtils
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.hasSpecialCharacters
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.data.monetate.utils.MonetateEventFactory
import com.pelvarel.mobileapp.core.database.entity.withProductWebKeyUsed
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.pdp.events.ProductDetailsAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withDefaultFlags
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withFormField
import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.findSize
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorReturnArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Top-level, so one flag is shared by every ProductDetailsViewModel in the process; it starts
 * true, so the screen counts as loading until something sets it false.
 */
internal val isLoadingState = MutableStateFlow(true)
/**
 * Read-only view of isLoadingState, so collectors can observe the flag but not change it.
 */
val isLoadingFlow = isLoadingState.asStateFlow()

/** Whether an add-to-bag tap without a size may scroll the page to the size selector. */
internal val isAddToBagScrollEnabled = MutableStateFlow(true)

/**
 * Returns true only from a validateAll call in which all four checks pass; a single-field call
 * updates just that field's flag and always returns false.
 */
fun ProductDetailsViewModel.onUpdateGiftCardErrorValues(
    productDetails: ProductDetails? = null,
    amount: String? = null,
    name: String? = null,
    email: String? = null,
    phone: String? = null,
    validateAll: Boolean
): Boolean {
    // The ceiling is the last denomination in the list, not its largest. With no product, style or
    // list it is 0, so the range 10..0 is empty and every amount is an error.
    val highestDenomination =
        productDetails?.style?.giftCardDenominations?.let { denominations ->
            denominations.lastOrNull()
        } ?: 0L

    var isAmountError = false
    var isNameError = false
    var isEmailError = false
    var isPhoneError = false

    // Null, empty or non-numeric text becomes 0, which is below 10 and so is always an amount
    // error.
    val amountToValidate = amount?.toIntOrNull() ?: 0

    if (validateAll) {
        // Example: denominations 25, 50, 100 give the range 10..100, so "75" passes and "5" or
        // "150" fails.
        isAmountError = amountToValidate !in 10L..highestDenomination
        // An empty or null value is not flagged here; only text with special characters is.
        isEmailError = email != null && email.isNotEmpty() && email.hasSpecialCharacters()
        isNameError = name != null && name.isNotEmpty() && name.hasSpecialCharacters()
        isPhoneError = !phone.isValidEmail()

        // Flags are written into differently named state fields: name goes to isFromError, email
        // to isToError and phone to isEmailError.
        setState {
            copy(
                isAmountError = isAmountError,
                isFromError = isNameError,
                isToError = isEmailError,
                isEmailError = isPhoneError
            )
        }
        return (!isAmountError) && (!isEmailError) && (!isNameError) && !isPhoneError
    } else {
        // Only the first non-null argument, in the order amount, name, email, phone, is checked.
        // The other flags are left as they are in state.
        when {
            amount != null -> {
                isAmountError = amountToValidate !in 10..highestDenomination
                setState { copy(isAmountError = isAmountError) }
                return false
            }

            name != null -> {
                isNameError = name.hasSpecialCharacters()
                setState { copy(isFromError = isNameError) }
                return false
            }

            email != null -> {
                isEmailError = email.hasSpecialCharacters()
                setState { copy(isToError = isEmailError) }
                return false
            }

            phone != null -> {
                isPhoneError = !phone.isValidEmail()
                setState { copy(isEmailError = isPhoneError) }
                return false
            }
        }
        return false
    }
}

/**
 * Stores only the first non-null argument, in the order amount, name, email, phone, message. As in
 * the error function, name fills fromField, email fills toField and phone fills the email slot.
 */
fun ProductDetailsViewModel.onUpdateGiftCardValues(
    amount: String? = null,
    name: String? = null,
    email: String? = null,
    phone: String? = null,
    message: String? = null
) {
    when {
        amount != null -> {
            setState { withFormField(amount = amount) }
        }
        name != null -> {
            setState { withFormField(fromField = name) }
        }
        email != null -> {
            setState { withFormField(toField = email) }
        }
        phone != null -> {
            setState { withFormField(email = phone) }
        }
        message != null -> {
            setState { withFormField(message = message) }
        }
    }
}

/**
 * Every failure leads to exactly one state update. Only auth codes also start the Monetate
 * coroutine, which runs inside the setState block before the copy is returned.
 */
fun ProductDetailsViewModel.handleError(failure: Failure) {
    setState {
        when {
            failure is Failure.NetworkConnectionFailure -> copy(isNetworkError = true)
            failure is Failure.ApiRequestFailure -> {

                // Auth error codes are treated as an unavailable product rather than as an error.
                // The Monetate page view, language context and decision request are sent as one
                // batch.
                if (failure.apiError.code in NetworkUtils.authErrorCodes) {
                    val pageView = MonetateEventFactory.createPageView("productoos", listOf("PDP"))

                    val languageContext = MonetateEventFactory.createLanguageContext()
                    val decisionRequest = MonetateEventFactory.createDecisionRequest(1)
                    // Fire and forget: the argument-less collect() drains the returned flow so
                    // that the events are actually sent, and its result is ignored.
                    viewModelScope.launch {
                        monetateRepository.sendContextEvents(
                            listOf(
                                pageView,
                                languageContext,
                                decisionRequest
                            )
                        ).collect()
                    }
                }
                // Auth codes clear isError and the stored failure and show the product as
                // unavailable. Any other API code keeps the failure in state and sets isError.
                when (failure.apiError.code) {
                    in NetworkUtils.authErrorCodes -> copy(
                        isError = false,
                        isProductUnavailable = true,
                        failure = null
                    )
                    else -> copy(
                        isError = true,
                        isProductUnavailable = false,
                        failure = failure
                    )
                }
            }
            else -> {
                // Failures that are neither network nor API failures reset the flags through
                // withDefaultFlags instead of showing an error.
                withDefaultFlags()
            }
        }
    }
}

/**
 * Reports the screen as "PDP" of type "product" from a coroutine, so the call returns at once.
 */
fun ProductDetailsViewModel.screenCallPDPAnalytic() {
    viewModelScope.launch {
        ScreenTrackingUtils.trackScreen(
            "PDP",
            "product",
            productDetailsViewModelParams.userEventParams
        )
    }
}

fun ProductDetailsViewModel.sendAnalyticsData(
    action: String?,
    position: Int,
    screenName: String?,
    screenType: String?,
    listName: String,
    productId: String?,
    subModuleName: String?,
    sectionName: String?
) {
    viewModelScope.launch {
        // Null screen name or type becomes an empty string both here and in pageType.
        val createAnalyticsDataModel = userEventParams.analyticsDataMapper
            .createAnalyticsDataModel(
                screenName.orEmpty(),
                screenType.orEmpty()
            )
        // The event action is always "select", whatever action the caller gives.
        productDetailsViewModelParams.userEventParams.analyticsManager.trackEvent(
            PlpAnalyticsEvents.PlpClicked(
                eventAction = "select",
                listName = listName,
                pageType = screenType.orEmpty(),
                sku = productId,
                position = position,
                commonAnalytics = userEventParams.commonAnalytics.getMapCommon(createAnalyticsDataModel),
                component = subModuleName
            )
        )
    }
}

/**
 * A null argument clears the pickup store and sets mutableStateFlow to null. The store is saved
 * with its web-key flag set to true.
 */
fun ProductDetailsViewModel.setPickUpStore(storeLocatorReturnArgs: StoreLocatorReturnArgs?) {
    setState { copy(pickupStore = storeLocatorReturnArgs?.store?.withProductWebKeyUsed(true)) }

    val userSelectedSize = storeLocatorReturnArgs?.userSelectedSize
    val productDetails = currentState.productDetails
    // Matches the size chosen in the store locator, by size and size group, against the current
    // product's sizes; with no product the list passed is null.
    val sizeItem = findSize(
        size = userSelectedSize?.size,
        sizeGroup = userSelectedSize?.sizeGroup,
        sizeList = productDetails?.sizes
    )
    val sku = currentState.productDetails?.style?.sku
    // Runs after the store is saved, so the size update sees the new pickupStore in state.
    setUpdatedSizeComponent(
        sizeItem,
        sku
    )

    // Restores the item that was selected before the store locator opened, after the size has been
    // set.
    mutableStateFlow.value = storeLocatorReturnArgs?.previouslySelectedItem
}

fun ProductDetailsViewModel.updateAnalyticsForOutOfStockProduct(styleId: String?) {
    viewModelScope.launch {
        val createAnalyticsDataModel = userEventParams.analyticsDataMapper
            .createAnalyticsDataModel(
                "PDP",
                "product"
            )
        // Sends an out-of-stock event with action "oos" and the style id, empty if null.
        productDetailsViewModelParams.userEventParams.analyticsManager.trackEvent(
            ProductDetailsAnalyticsEvents.ProductOutOfStock(
                "oos",
                styleId.orEmpty(),
                true,
                userEventParams.commonAnalytics.getMapCommon(createAnalyticsDataModel)
            )
        )
    }
}

fun ProductDetailsViewModel.updateAnalyticsForViewedProduct(
    productDetails: ProductDetails,
    referrer: String?
) {
    viewModelScope.launch {
        val createAnalyticsDataModel = userEventParams.analyticsDataMapper
            .createAnalyticsDataModel(
                "PDP",
                "Product"
            )

        // Each value is a comma separated list; no separator is added while the accumulated text is empty
        val viewedCategories = listOf(
            CategoriesProductViewed(categories_code = "productType",
                categories_name = productDetails.model.productHierarchy?.productTypes
                    ?.fold("") { joined, value -> if (joined.isNotEmpty()) "$joined,$value" else value }
                    .orEmpty()
            ),
            CategoriesProductViewed(categories_code = "brand", categories_name = productDetails.model.brand.orEmpty()),
            CategoriesProductViewed(categories_code = "sport",
                categories_name = productDetails.model.sports
                    .fold("") { joined, value -> if (joined.isNotEmpty()) "$joined,$value" else value }
            ),
            CategoriesProductViewed(categories_code = "gender",
                categories_name = productDetails.model.genders
                    .fold("") { joined, value -> if (joined.isNotEmpty()) "$joined,$value" else value }
            ),
            CategoriesProductViewed(categories_code = "style",
                categories_name = productDetails.model.productHierarchy?.styles
                    ?.fold("") { joined, value -> if (joined.isNotEmpty()) "$joined,$value" else value }
                    .orEmpty()
            ),
            CategoriesProductViewed(categories_code = "subStyle",
                categories_name = productDetails.model.productHierarchy?.subStyles
                    ?.fold("") { joined, value -> if (joined.isNotEmpty()) "$joined,$value" else value }
                    .orEmpty()
            )
        )

        // A repeated sku keeps only its first variant; a null style or sku is sent as an empty
        // string.
        val listStyleVariants =
            productDetails.styleVariants.distinctBy { it.sku }.map { variant ->
                Styles(variant.style.orEmpty(), variant.sku.orEmpty())
            }
        // A size counts as in stock only when it is active and its inventory reports available;
        // unknown availability counts as out of stock.
        val listSize = productDetails.sizes.map { size ->
            Sizes(
                sizes_code = size.productWebKey.orEmpty(),
                sizes_inStock = size.active && (size.inventory.inventoryAvailable ?: false),
                sizes_name = size.size.orEmpty(),
                sizeId = size.id.orEmpty()
            )
        }

        // The selected size and its id are read from currentState when the coroutine runs, not
        // when the function is called.
        productDetailsViewModelParams.userEventParams.analyticsManager.trackEvent(
            ProductDetailsAnalyticsEvents.ProductViewed(
                eventAction = referrer.orEmpty(),
                commonAnalytics = userEventParams.commonAnalytics.getMapCommon(createAnalyticsDataModel),
                details = productDetails,
                isSkuExclusions = (productDetails.style?.price?.listPrice ?: 0.0) != (productDetails.style?.price?.salePrice ?: 0.0),
                productViewedData = ProductViewedData(
                    ArrayList(viewedCategories),
                    ArrayList(listSize),
                    ArrayList(listStyleVariants)
                ),
                size = currentState.sizeItem?.size.orEmpty(),
                selectedSizeId = currentState.sizeItem?.id.orEmpty(),
                currency = countryRepository.getCurrency()
            )
        )
    }
}

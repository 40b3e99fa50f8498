/*
 * Collects a shipping or billing address form, sends it through ShippingAddressViewModel and
 * routes the result. AddShippingAddressScreen reads ShippingAddressArgs from the back-stack entry,
 * derives the shipping, billing, first-address and default flags, packs them into
 * AddAddressParameters and passes them to HeaderSubComponent. HandleAddressState then picks one
 * branch on each recomposition from the collected state: the checkout-cart response, add success,
 * add error, a validation dialog, a direct save, a jump to the verify screen, or the editable
 * form. Confirm builds a VerifyAddress and calls verifyShippingAddress. The view-model state that
 * comes back then drives CartAddress, VerifyComponent or a dialog, and several of these reset
 * state so the next pass picks another branch.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.SerializationUtils.serialize
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Country
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Region
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.FooterBottomSheetScreenComponent
import com.pelvarel.mobileapp.core.designsystem.components.FooterBottomSheetScreenComponentData
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.utils.EuRegionIsoCodeAndIsoCodeShort
import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.common.utils.toEuRegionIsoCode
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.navigateToVerifyShippingAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.getCountryName
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.getGuestUserCity
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.getMilitaryStateName
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.getStateName
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.getTown
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.getUserSelectedCountryIsoCode
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.isDefaultAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.isLoggedIn
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.performActionAfterDialogueClick
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.resetAllValues
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.resetIsValidAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.setValueForEditFlow
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.updateAdditionalAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.updateConfirmButtonState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.updateFirstAddressDetails
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.callAddAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.getTownDetails
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.isFromReleasesOrAccount
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.showVerifyAddressScreen
import kotlinx.serialization.json.Json
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * The screen composable recomputes all derived flags on every recomposition from the route
 * arguments and the latest collected state. Blocks that call the view model outside
 * LaunchedEffect, such as the first-address setters and updateFirstAddressDetails, run again on
 * each recomposition while their condition holds.
 */
@Composable
fun AddShippingAddressScreen(
    navBackStackEntry: NavBackStackEntry,
    navController: NavController,
    sheetContent: (BottomSheetContent) -> Unit,
    shippingAddressViewModel: ShippingAddressViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting against the lifecycle recomposes this screen on every new state emission while
    // the lifecycle is active, and every branch below reads this snapshot.
    val uiShippingAddressState by shippingAddressViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
    // The onErrorCode lambda ignores its code argument and does nothing. Only the failure and the
    // one-element code list reach UIErrorHandler.
    UIErrorHandler(
        failure = uiShippingAddressState.failure,
        codes = listOf(10003),
        onErrorCode = { _: Int -> }
    )
    // The isUserLoggedIn check reads the collected state at the moment the coroutine gets there.
    // It therefore reflects the isLoggedIn() call only if that call has already updated the state.
    LaunchedEffect(Unit) {
        shippingAddressViewModel.isLoggedIn()
        if (uiShippingAddressState.isUserLoggedIn) {
            shippingAddressViewModel.updateLoggedEmail()
        }
    }
    val suggestedAddress =
        uiShippingAddressState.verifyAddressResponse?.suggestedAddresses?.firstOrNull()?.town
    // The heading defaults to the shipping title and switches to the billing title whenever
    // showShippingScreen is not exactly true, so a null value also counts as billing.
    var addAddressHeading = getComposeLocalizedString(AppResources.string.add_shipping_address_title)
    val addressData = navBackStackEntry.toRoute<ShippingAddressArgs>().shippingAddressData
    val showBackIcon = addressData.showBackIcon
    val isMyAddress = addressData.isMyAddresses
    if (showBackIcon.showShippingScreen != true) {
        addAddressHeading = getComposeLocalizedString(AppResources.string.add_billing_address_title)
    }
    // These two flags are always complements. For example, showShippingScreen null gives shipping
    // false and billing true.
    val isShippingAddressSelected = showBackIcon.showShippingScreen == true
    val isBillingAddressSelected = showBackIcon.showShippingScreen != true
    var isFirstShippingAddress = false
    // For a first address the default, shipping and billing checkboxes are forced on. These
    // setters are not inside an effect, so they run on each recomposition while isFirstAddress is
    // true.
    if (showBackIcon.isFirstAddress == true) {
        shippingAddressViewModel.onSetAsDefaultAddressChecked(true)
        shippingAddressViewModel.onSetAsShippingAddressChecked(true)
        shippingAddressViewModel.onSetAsBillingAddressChecked(true)
        isFirstShippingAddress = true
    }
    // A first address makes both flows true. Otherwise each flow follows the selection: first
    // false and showShippingScreen false gives isShippingFlow false and isBillingFlow true.
    val isShippingFlow =
        if (isFirstShippingAddress) isFirstShippingAddress else isShippingAddressSelected
    val isBillingFlow =
        if (isFirstShippingAddress) isFirstShippingAddress else isBillingAddressSelected
    val isDefaultShippingAddress = shippingAddressViewModel.isDefaultAddress(
        isFirstShippingAddress,
        isShippingAddressSelected,
        uiShippingAddressState.isSetAsDefaultAddress
    )
    // The same helper is evaluated for billing by passing the negated shipping selection, so at
    // most the selection argument differs between the two calls.
    val isDefaultBillingAddress = shippingAddressViewModel.isDefaultAddress(
        isFirstShippingAddress,
        !isShippingAddressSelected,
        uiShippingAddressState.isSetAsDefaultAddress
    )
    // The edit path fills the form from the route's editAddressDetails. A new address fills
    // first-address details instead, and only until isValueSetForEditFlow becomes true.
    if (showBackIcon.isEdit == true) {
        SetEditComponent(
            isShippingFlow,
            isShippingAddressSelected,
            navBackStackEntry,
            shippingAddressViewModel
        )
    } else {
        if (!uiShippingAddressState.isValueSetForEditFlow) {
            shippingAddressViewModel.updateFirstAddressDetails()
        }
    }
    val isShippingAddressPresent = showBackIcon.isShippingAddressPresent
    // GuestAddress is composed only for guests, and it receives isShippingFlow as its
    // useSuggestedAddress flag.
    if (!uiShippingAddressState.isUserLoggedIn) {
        GuestAddress(
            addAddressArgumentResponse = showBackIcon,
            navBackStackEntry = navBackStackEntry,
            shippingAddressState = uiShippingAddressState,
            shippingAddressViewModel = shippingAddressViewModel,
            useSuggestedAddress = isShippingFlow
        )
    }
    Column(
        modifier = Modifier.background(FLTheme.colorSchemes.colors.background),
        verticalArrangement = Arrangement.Center
    ) {
        // isAddressFlow is fed the login flag, and the back action only pops the current
        // destination without resetting view-model state.
        TopBarComponentAddress(
            isAddressFlow = uiShippingAddressState.isUserLoggedIn,
            addAddressArgumentResponse = showBackIcon,
            title = addAddressHeading,
            navigateBack = { navController.popBackStack() },
            isShowLightBackground = isMyAddress
        )
        // The progress indicator is drawn above the header, and the header below is still composed
        // while loading.
        if (uiShippingAddressState.isLoading) {
            ProgressIndicator()
        }
        // AddAddressParameters is built positionally, so this argument order must match its
        // constructor. A null editAddressId becomes an empty string and a null isEdit becomes
        // false.
        HeaderSubComponent(
            AddAddressParameters(
                isBillingFlow,
                isFirstShippingAddress,
                isShippingFlow,
                isShippingAddressSelected,
                isDefaultShippingAddress,
                isDefaultBillingAddress,
                uiShippingAddressState.editAddressId ?: "",
                showBackIcon.isEdit ?: false,
                isShippingAddressPresent,
                showBackIcon.isSameAsShipping,
                showBackIcon.isSameAsBilling,
                showBackIcon.addressListSize,
                isMyAddress,
                showBackIcon.fromRelease
            ),
            uiShippingAddressState,
            sheetContent,
            shippingAddressViewModel,
            navController
        )
    }

    // This effect also launches once per entry into composition. It is placed after the layout, so
    // it starts after the login effect above in composition order.
    LaunchedEffect(Unit) {
        shippingAddressViewModel.updateConfirmButtonState()
    }
}

/**
 * Region codes are derived here once per recomposition, and the confirm lambda is rebuilt with
 * them so a click uses the latest country and state.
 */
@Composable
fun HeaderSubComponent(
    addAddressParameters: AddAddressParameters,
    shippingAddressState: ShippingAddressState,
    sheetContent: (BottomSheetContent) -> Unit,
    shippingAddressViewModel: ShippingAddressViewModel,
    navController: NavController
) {
    val selectedCountryIso = shippingAddressViewModel.getUserSelectedCountryIsoCode()
    // When toEuRegionIsoCode returns a value, its codes replace the state-based ones. Otherwise,
    // country "US" and state "CA" give regionIsoCode "US-CA" and short code "CA".
    val dictionary: EuRegionIsoCodeAndIsoCodeShort? = selectedCountryIso?.let { toEuRegionIsoCode(it) }
    val regionIsoCode =
        dictionary?.isoCode ?: "$selectedCountryIso-${shippingAddressState.state}"
    val regionIsoCodeShort = dictionary?.isoCodeShort ?: shippingAddressState.state
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = FLTheme.dimens.headerTopPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        // The lambda captures this composition's state snapshot and codes, and the footer inside
        // the form calls it on confirm.
        val confirmClicked = {
            handleConfirmClick(
                shippingAddressState,
                shippingAddressViewModel,
                addAddressParameters,
                selectedCountryIso,
                regionIsoCode,
                regionIsoCodeShort
            )
        }
        HandleAddressState(
            shippingAddressState = shippingAddressState,
            parameters = addAddressParameters,
            shippingAddressViewModel = shippingAddressViewModel,
            navController = navController,
            showChooseOption = sheetContent,
            confirmClicked = confirmClicked
        )
        // Adds bottom spacing after whichever branch HandleAddressState rendered.
        Spacer(modifier = Modifier.padding(FLTheme.dimens.sectionSpacing))
    }
}

/**
 * The branches are checked in a fixed priority: checkout-cart response, add-address success,
 * add-address error, the isValidAddress dialogs, then save, verify or the form body. Exactly one
 * of them renders per recomposition.
 */
@Composable
private fun HandleAddressState(
    shippingAddressState: ShippingAddressState,
    parameters: AddAddressParameters,
    shippingAddressViewModel: ShippingAddressViewModel,
    navController: NavController,
    showChooseOption: (BottomSheetContent) -> Unit,
    confirmClicked: () -> Unit
) {
    val context = LocalContext.current

    // A non-null checkout-cart response pops back to the "checkout" route, not inclusive and
    // without saving state, then resets all form values. This runs directly in composition rather
    // than inside an effect.
    shippingAddressState.checkoutCartResponse?.let {
        navController.popBackStack("checkout", false, false)
        shippingAddressViewModel.resetAllValues()
    } ?: if (shippingAddressState.isAddAddressApiSuccess == true) {
        HandleAddAddressSuccess(parameters, shippingAddressState, shippingAddressViewModel, navController)
    } else if (shippingAddressState.isAddAddressApiError) {
        ShowDialogAddAddressFailure(shippingAddressViewModel)
    } else {
        // Only the values 1 and 3 open dialogs, each with its own title and message resources. Any
        // other value, including null, falls through to the save, verify or form choice.
        when (shippingAddressState.isValidAddress) {
            1 -> {
                val title = context.getString(AppResources.string.heading_error)
                val message = context.getString(AppResources.string.desc_error)
                val buttonText = context.getString(AppResources.string.btn_cancel)
                AlertMessage(shippingAddressViewModel, title, message, buttonText)
            }
            3 -> {
                val title = context.getString(AppResources.string.verification_fail)
                val message = context.getString(AppResources.string.address_line2_error_text)
                val buttonText = context.getString(AppResources.string.btn_cancel)
                AlertMessage(shippingAddressViewModel, title, message, buttonText)
            }
            else -> {
                // callAddAddress is checked before showVerifyAddressScreen, so if both hold, the
                // address is saved directly and the verify screen is skipped.
                if (shippingAddressState.callAddAddress()) {
                    ValidAddress(parameters, shippingAddressViewModel, shippingAddressState)
                } else if (shippingAddressState.showVerifyAddressScreen()) {
                    VerifyComponent(parameters.isShippingAddress, parameters, navController, shippingAddressState, shippingAddressViewModel)
                } else {
                    AddressBodyComponent(parameters, showChooseOption, shippingAddressState, shippingAddressViewModel, confirmClicked)
                }
            }
        }
    }
}

/**
 * Routing after a successful add depends first on whether this was the first address, then on
 * login state and the origin of the flow.
 */
@Composable
private fun HandleAddAddressSuccess(
    parameters: AddAddressParameters,
    shippingAddressState: ShippingAddressState,
    shippingAddressViewModel: ShippingAddressViewModel,
    navController: NavController
) {
    val currentDestination = navController.currentBackStackEntry?.destination
    // For an address that is not the first, the form is popped only if the current destination is
    // still a ShippingAddressArgs route. Otherwise only the form values are reset.
    if (!parameters.isFirstAddress) {
        if (currentDestination != null && currentDestination.hasRoute(ShippingAddressArgs::class)) {
            navController.popBackStack()
        } else {
            shippingAddressViewModel.resetAllValues()
        }
    } else {
        // Guests attach the new address through CartAddressGuest with the shipping selection.
        // Logged-in users coming from releases or account leave the form, and other logged-in
        // users attach the created address id to the cart.
        if (!shippingAddressState.isUserLoggedIn) {
            CartAddressGuest(
                parameters.isShippingAddress,
                shippingAddressViewModel,
                shippingAddressState
            )
        } else {
            if (shippingAddressState.isFromReleasesOrAccount(parameters)) {
                // Popping inclusively by route class removes the topmost ShippingAddressArgs
                // destination and everything above it.
                navController.popBackStack(ShippingAddressArgs::class, true)
                shippingAddressViewModel.resetAllValues()
            } else {
                CartAddress(
                    parameters.isFirstAddress,
                    parameters.isShippingAddress,
                    shippingAddressViewModel,
                    shippingAddressState,
                    shippingAddressState.createdAddressId
                )
            }
        }
    }
}

/**
 * Confirm sends the form for verification rather than saving it directly. The flags for
 * my-addresses, release and edit travel with the request so the later steps can choose the right
 * save path.
 */
private fun handleConfirmClick(
    shippingAddressState: ShippingAddressState,
    shippingAddressViewModel: ShippingAddressViewModel,
    parameters: AddAddressParameters,
    selectedCountryIso: String?,
    regionIsoCode: String?,
    regionIsoCodeShort: String?
) {
    // Null regionId and city become empty strings before getTown. The town is trimmed and
    // uppercased with Locale.ROOT so device locale cannot change the letters, for example " Austin
    // " becomes "AUSTIN".
    shippingAddressViewModel.verifyShippingAddress(
        VerifyAddress(
            shippingAddressState.addressLine1,
            shippingAddressState.addressLine2,
            shippingAddressViewModel.getTown(
                shippingAddressState.isApoFpo,
                shippingAddressState.regionId ?: "",
                shippingAddressState.city ?: ""
            ).trim().uppercase(Locale.ROOT),
            createRegion(shippingAddressState, shippingAddressViewModel, selectedCountryIso , regionIsoCode, regionIsoCodeShort),
            shippingAddressState.zipCode,
            Country(selectedCountryIso, shippingAddressViewModel.getCountryName(selectedCountryIso ?: ""))
        ), parameters.isMyAddresses, parameters.isFromRelease, parameters.isEdit
    )
}

/**
 * Builds the region with the passed codes. The name is the city for an EU country, the military
 * state name for APO/FPO, and the state name otherwise, with the EU check winning when both apply.
 */
private fun createRegion(
    shippingAddressState: ShippingAddressState,
    shippingAddressViewModel: ShippingAddressViewModel,
    selectedCountryIso: String?,
    regionIsoCode: String?,
    regionIsoCodeShort: String?
) = com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Region(
    selectedCountryIso,
    regionIsoCode,
    regionIsoCodeShort,
    if (selectedCountryIso?.let { isEuCountry(it) } == true) shippingAddressState.city ?: ""
    else if (shippingAddressState.isApoFpo) shippingAddressViewModel.getMilitaryStateName(shippingAddressState.state ?: "")
    else shippingAddressViewModel.getStateName(shippingAddressState.state ?: "")
)

/**
 * Two effects load an existing address into the form. The first, keyed on the address id, clears
 * the edit-flow flag through setValueForEditFlow(null, false). The second relaunches whenever the
 * details or that flag change and copies the details in only while the flag is false.
 */
@Composable
fun SetEditComponent(
    isFirstShippingAddress: Boolean,
    isShippingAddress: Boolean,
    navBackStackEntry: NavBackStackEntry,
    shippingAddressViewModel: ShippingAddressViewModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val shippingAddressState by shippingAddressViewModel.collectAppStateWithLifecycle(lifecycleOwner.lifecycle)
    val addressData = navBackStackEntry.toRoute<ShippingAddressArgs>().shippingAddressData
    val editAddressDetail = addressData.editAddressDetails
    // Because it is keyed on the id alone, this reset runs again only when a different address is
    // opened for editing.
    LaunchedEffect(editAddressDetail?.id) {
        editAddressDetail?.id?.let {
            shippingAddressViewModel.setValueForEditFlow(null, false)
        }
    }

    // Listing the flag as a key restarts this effect after the reset above. The values are then
    // copied while the flag is false, and nothing is copied once it becomes true.
    LaunchedEffect(editAddressDetail, shippingAddressState.isValueSetForEditFlow) {
        editAddressDetail?.let {
            if(!shippingAddressState.isValueSetForEditFlow) {
                shippingAddressViewModel.updateAdditionalAddress(
                    it,
                    isShippingAddress
                )
            }
        }
    }
}

/**
 * The visibility flag is remembered, so it survives recomposition but starts true again whenever
 * this composable re-enters composition. Both the button and a dismiss hide the dialog and hand
 * control back to the view model.
 */
@Composable
fun ShowDialogAddAddressFailure(shippingAddressViewModel: ShippingAddressViewModel) {
    val state = remember {
        mutableStateOf(true)
    }
    FLAlertDialog(
        isVisible = state.value,
        title = getComposeLocalizedString(AppResources.string.error_saving_address),
        description = getComposeLocalizedString(AppResources.string.error_saving_address_description),
        primaryButtonText = getComposeLocalizedString(AppResources.string.dismiss),
        onPrimaryClick = {
            state.value = false
            shippingAddressViewModel.performActionAfterDialogueClick()
        },
        onDismiss = {
            state.value = false
            shippingAddressViewModel.performActionAfterDialogueClick()
        }
    )
}

/**
 * The verify route needs the verify response, the pending cart address and a flags argument. Each
 * is serialized to a string here before navigating.
 */
@Composable
fun VerifyComponent(
    isShippingAddress: Boolean,
    addAddressParameters: AddAddressParameters,
    navController: NavController,
    shippingAddressState: ShippingAddressState,
    shippingAddressViewModel: ShippingAddressViewModel,
    accountViewModel: AccountViewModel = hiltViewModel()
) {
    // The verify response is serialized to JSON and then URL-encoded as UTF-8 so it can travel as
    // a route argument.
    val verifyAddressArgs = URLEncoder.encode(
        shippingAddressState.verifyAddressResponse?.let {
            Json.encodeToString(VerifyShippingAddressResponse.serializer(), it)
        },
        StandardCharsets.UTF_8.toString()
    )
    val selectedCountryIso = shippingAddressViewModel.getUserSelectedCountryIsoCode()
    // The pending cart address has an empty id. For logged-in users its shipping, billing and
    // default flags come from parameters. For guests they follow the selection or the same-as
    // flags: a billing form with sameAsShipping false gives shipping false and billing true.
    val cartAddressDetails = CartAddress(
        "",
        shippingAddressState.addressLine1,
        shippingAddressState.isApoFpo,
        shippingAddressState.addressLine2,
        "",
        "NORMAL",
        true,
        shippingAddressState.city,
        shippingAddressState.email,
        shippingAddressState.firstName,
        shippingAddressState.lastName,
        shippingAddressState.phoneNumber,
        shippingAddressState.zipCode,
        if (shippingAddressState.isUserLoggedIn) addAddressParameters.isShipping else (
                isShippingAddress || shippingAddressState.sameAsShipping
                ),
        if (shippingAddressState.isUserLoggedIn) addAddressParameters.isBilling else (
                !isShippingAddress || shippingAddressState.sameAsBilling
                ),
        shippingAddressState.region,
        "$selectedCountryIso-${shippingAddressState.state}",
        shippingAddressState.state,
        shippingAddressViewModel.getCountryName(selectedCountryIso),
        selectedCountryIso,
        shippingAddressState.region,
        false,
        if (shippingAddressState.isUserLoggedIn) addAddressParameters.setAsDefaultBilling else(
                !isShippingAddress || shippingAddressState.sameAsBilling
                ),
        if (shippingAddressState.isUserLoggedIn) addAddressParameters.setAsDefaultShipping else (
                isShippingAddress || shippingAddressState.sameAsShipping
                ),
        false,
    )

    val cartAddress = Json.encodeToString(CartAddress.serializer(), cartAddressDetails)
    // The final flag is true only when isValidAddress equals 5, and the result is serialized with
    // its own serializer for the route.
    val verifyAddressArgument = VerifyAddressArgument(
        addAddressParameters.isEdit,
        true,
        addAddressParameters.isShippingAddress,
        addAddressParameters.isFirstAddress,
        shippingAddressState.editAddressId,
        addAddressParameters.isMyAddresses,
        addAddressParameters.isFromRelease,
        shippingAddressState.isValidAddress == 5
    ).let { SerializationUtils.serialize(it, VerifyAddressArgument.serializer()) }

    // The analytics event is sent only on the my-addresses path, before navigating. Both happen
    // once per entry into composition.
    LaunchedEffect(Unit) {
        if(addAddressParameters.isMyAddresses) {
            accountViewModel.accountScreenCallAnalytics("Account: Account Details: Addresses: Add Address: Verify","account")
        }
        navController.navigateToVerifyShippingAddress(
            verifyAddressArgs = verifyAddressArgs,
            checkoutResponseArgs = cartAddress,
            verifyScreenArgs = verifyAddressArgument
        )
    }
    // This reset runs directly in composition on every recomposition of this composable, while the
    // navigation above waits in its effect until composition is applied.
    shippingAddressViewModel.resetIsValidAddress(null)
}

/**
 * Builds the cart address for a logged-in save and sends it once through addCheckoutAddress.
 */
@Composable
fun CartAddress(
    isFirstShippingAddress: Boolean,
    isShippingAddressSelected: Boolean,
    shippingAddressViewModel: ShippingAddressViewModel,
    shippingAddressState: ShippingAddressState,
    createdAddressId: String? = "",
) {
    // A first address sets both default flags. Otherwise the shipping selection decides: selected
    // true gives default shipping true and default billing false.
    val isSetAsDefaultBilling = if (isFirstShippingAddress) isFirstShippingAddress else !isShippingAddressSelected
    val isSetAsDefaultShipping = if (isFirstShippingAddress) isFirstShippingAddress else isShippingAddressSelected

    val localIsSetDefaultShippingAddress = shippingAddressViewModel.isDefaultAddress(
        isFirstShippingAddress,
        isShippingAddressSelected,
        shippingAddressState.isSetAsDefaultAddress
    )
    val localIsSetDefaultBillingAddress = shippingAddressViewModel.isDefaultAddress(
        isFirstShippingAddress,
        !isShippingAddressSelected,
        shippingAddressState.isSetAsDefaultAddress
    )
    val selectedCountryIso = shippingAddressViewModel.getUserSelectedCountryIsoCode()
    // The city comes from getGuestUserCity rather than the raw city field. The two
    // isDefaultAddress results fill the later default-billing and default-shipping positions.
    val cartAddress = CartAddress(
        createdAddressId,
        shippingAddressState.addressLine1,
        shippingAddressState.isApoFpo,
        shippingAddressState.addressLine2,
        "",
        "NORMAL",
        true,
        shippingAddressViewModel.getGuestUserCity(shippingAddressState),
        shippingAddressState.email,
        shippingAddressState.firstName,
        shippingAddressState.lastName,
        shippingAddressState.phoneNumber,
        shippingAddressState.zipCode,
        isSetAsDefaultShipping,
        isSetAsDefaultBilling,
        shippingAddressState.region,
        "$selectedCountryIso-${shippingAddressState.state}",
        shippingAddressState.state,
        shippingAddressViewModel.getCountryName(selectedCountryIso),
        selectedCountryIso,
        shippingAddressState.region,
        false,
        localIsSetDefaultBillingAddress,
        localIsSetDefaultShippingAddress,
        false,
    )
    // This call runs once each time CartAddress enters composition.
    LaunchedEffect(Unit) {
        shippingAddressViewModel.addCheckoutAddress(cartAddress)
    }
}

/**
 * Both the button and a dismiss clear isValidAddress to null, so the next recomposition of
 * HandleAddressState leaves the dialog branch and shows the save, verify or form choice.
 */
@Composable
fun AlertMessage(
    shippingAddressViewModel: ShippingAddressViewModel,
    title:String,
    errorMessage: String,
    primaryButtonText:String
){
    val state = remember {
        mutableStateOf(true)
    }
    FLAlertDialog(
        isVisible = state.value,
        title = title,
        description = errorMessage,
        primaryButtonText = primaryButtonText,
        onPrimaryClick = {
            state.value = false
            shippingAddressViewModel.resetIsValidAddress(null)
        },
        onDismiss = {
            state.value = false
            shippingAddressViewModel.resetIsValidAddress(null)
        })
}

/**
 * Adds an address for a logged-in user. With shouldSameAs, the country, region, lines, postal code
 * and town come from the first suggested address. Otherwise they come from the form and the
 * selected country.
 */
@Composable
fun AddAddressComponent(
    isFirstShippingAddress: Boolean,
    shippingAddressViewModel: ShippingAddressViewModel,
    shippingAddressState: ShippingAddressState,
    shouldSameAs: Boolean = false,
) {
    val localStateOrProvince = shippingAddressState.verifyAddressResponse?.suggestedAddresses?.firstOrNull()
    // A first address counts as both shipping and billing whatever the form's checkboxes say.
    val isShippingAddressSelected =
        if (isFirstShippingAddress) true else shippingAddressState.isShippingAddressSelected
    val isBillingAddressSelected =
        if (isFirstShippingAddress) true else shippingAddressState.isBillingAddressSelected
    val selectedCountryIso =
        shippingAddressViewModel.getUserSelectedCountryIsoCode()
    val country = if (shouldSameAs) {
        Country(localStateOrProvince?.country?.isocode, localStateOrProvince?.country?.name)
    } else {
        Country(selectedCountryIso, shippingAddressViewModel.getCountryName(selectedCountryIso))
    }
    val town = shippingAddressState.getTownDetails(
        shippingAddressState.regionId,
        shippingAddressState.city,
        localStateOrProvince?.town,
        shouldSameAs,
        shippingAddressState.isApoFpo
    )
    // Without a suggestion, the region name depends on APO/FPO: the military state name when set,
    // the normal state name otherwise. The code always uses the "ISO-state" form.
    val region = if (shouldSameAs) Region(
        localStateOrProvince?.region?.countryIso,
        localStateOrProvince?.region?.isocode,
        localStateOrProvince?.region?.isocodeShort,
        localStateOrProvince?.region?.name
    ) else if (shippingAddressState.isApoFpo) Region(
        selectedCountryIso,
        "${selectedCountryIso}-${shippingAddressState.state}",
        shippingAddressState.state,
        shippingAddressViewModel.getMilitaryStateName(shippingAddressState.state ?: "")
    ) else Region(
        selectedCountryIso,
        "${selectedCountryIso}-${shippingAddressState.state}",
        shippingAddressState.state,
        shippingAddressViewModel.getStateName(shippingAddressState.state ?: "")
    )
    // LaunchedEffect(Unit) keeps the lambda from the first composition, so the request uses the
    // values computed then, even if later recompositions change them. regionId is sent only for
    // APO/FPO addresses.
    LaunchedEffect(Unit) {
    shippingAddressViewModel.addCheckoutAddressLoggedIn(
        AddAddress(
            isBillingAddressSelected,
            country,
            isShippingAddressSelected && isBillingAddressSelected,
            shippingAddressState.email,
            shippingAddressState.firstName,
            shippingAddressState.isApoFpo,
            shippingAddressState.lastName,
            if (shouldSameAs) localStateOrProvince?.line1 else shippingAddressState.addressLine1,
            if (shouldSameAs) localStateOrProvince?.line2 else shippingAddressState.addressLine2,
            shippingAddressState.phoneNumber,
            if (shouldSameAs) localStateOrProvince?.postalCode else shippingAddressState.zipCode,
            "",
            region,
            true,
            isBillingAddressSelected,
            isBillingAddressSelected,
            isShippingAddressSelected,
            isShippingAddressSelected,
            town,
            "Home/Business Address",
            true,
            if (shippingAddressState.isApoFpo) shippingAddressState.regionId else null,
        )
    )
    }
}

/**
 * Edits an existing address by id. isEdit selects the first suggested address as the source of
 * country, lines, postal code, town and region, in the same way shouldSameAs does when adding.
 */
@Composable
fun EditAddressComponent(
    addressId: String,
    isFirstShippingAddress: Boolean,
    shippingAddressViewModel: ShippingAddressViewModel,
    shippingAddressState: ShippingAddressState,
    isEdit: Boolean = false,
) {
    val localStateOrProvince = shippingAddressState.verifyAddressResponse?.suggestedAddresses?.firstOrNull()
    val isShippingAddressSelected =
        if (isFirstShippingAddress) true else shippingAddressState.isShippingAddressSelected
    val isBillingAddressSelected =
        if (isFirstShippingAddress) true else shippingAddressState.isBillingAddressSelected
    var regionIsoCode = localStateOrProvince?.region?.isocode
    var regionIsoCodeShort = localStateOrProvince?.region?.isocodeShort
    val selectedCountryIso =
        shippingAddressViewModel.getUserSelectedCountryIsoCode()
    val dictionary: EuRegionIsoCodeAndIsoCodeShort? = selectedCountryIso?.let { toEuRegionIsoCode(it) }
    // Without a suggested region iso code, fall back to the EU region codes or the selected state.
    if (regionIsoCode.isNullOrEmpty()) {
        regionIsoCode = dictionary?.isoCode ?: "$selectedCountryIso-${shippingAddressState.state}"
        regionIsoCodeShort = dictionary?.isoCodeShort ?: shippingAddressState.state
    }
    val country = if (isEdit) {
        Country(localStateOrProvince?.country?.isocode, localStateOrProvince?.country?.name)
    } else {
        Country(selectedCountryIso, shippingAddressViewModel.getCountryName(selectedCountryIso))
    }
    val town = shippingAddressState.getTownDetails(
        shippingAddressState.regionId,
        shippingAddressState.city,
        localStateOrProvince?.town,
        isEdit,
        shippingAddressState.isApoFpo
    )
    val region = if (isEdit) Region(
        localStateOrProvince?.region?.countryIso,
        regionIsoCode,
        regionIsoCodeShort,
        localStateOrProvince?.region?.name
    ) else if (shippingAddressState.isApoFpo) Region(
        selectedCountryIso,
        "${selectedCountryIso}-${shippingAddressState.state}",
        shippingAddressState.state,
        shippingAddressViewModel.getMilitaryStateName(shippingAddressState.state ?: "")
    ) else Region(
        selectedCountryIso,
        "${selectedCountryIso}-${shippingAddressState.state}",
        shippingAddressState.state,
        shippingAddressViewModel.getStateName(shippingAddressState.state ?: "")
    )

    // This request is also built once from the first composition's values and sent with addressId,
    // which identifies the address being changed.
    LaunchedEffect(Unit) {
    shippingAddressViewModel.editAddress(
        AddAddress(
            isBillingAddressSelected,
            country,
            isShippingAddressSelected && isBillingAddressSelected,
            shippingAddressState.email,
            shippingAddressState.firstName,
            shippingAddressState.isApoFpo,
            shippingAddressState.lastName,
            if (isEdit) localStateOrProvince?.line1 else shippingAddressState.addressLine1,
            if (isEdit) localStateOrProvince?.line2 else shippingAddressState.addressLine2,
            shippingAddressState.phoneNumber,
            if (isEdit) localStateOrProvince?.postalCode else shippingAddressState.zipCode,
            "",
            region,
            true,
            isBillingAddressSelected,
            isBillingAddressSelected,
            isShippingAddressSelected,
            isShippingAddressSelected,
            town,
            "Home/Business Address",
            true,
            if (shippingAddressState.isApoFpo) shippingAddressState.regionId else null,
        ),
        addressId
    )
    }
}

/**
 * The first flag of addressEditPair switches the label between save and add. The second flag also
 * has to be true before the delete button is shown.
 */
@Composable
fun FooterComponent(
    isValueEditing: Boolean,
    addressEditPair: Pair<Boolean, Boolean>,
    confirmClicked: () -> Unit,
    onDeleteAddressClicked: () -> Unit
) {
    val textButtonText =
        if (addressEditPair.first) getComposeLocalizedString(AppResources.string.text_save_address) else getComposeLocalizedString(
            AppResources.string.addAddress
        )
    Column {
        FooterBottomSheetScreenComponent(
            FooterBottomSheetScreenComponentData(
                primaryButtonText = if (isValueEditing) textButtonText else getComposeLocalizedString(
                    AppResources.string.confirm
                ),
                onPrimaryClick = {
                    confirmClicked()
                },
                onSecondaryClick = {}),
        )
        // Delete appears only when both pair flags are true. The button reuses the screen
        // background colour, so it looks different from the primary footer button.
        if (addressEditPair.first && addressEditPair.second) {
            PrimaryButton(
                text = getComposeLocalizedString(AppResources.string.delete_address),
                modifier = Modifier.padding(horizontal = FLTheme.dimens.horizontalPadding).fillMaxWidth(),
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FLTheme.colorSchemes.colors.background,
                    contentColor = FLTheme.colorSchemes.colors.content
                ),
                onClick = {
                    onDeleteAddressClicked()
                }
            )
        }
    }
}

/*
 * Renders the screen for adding or editing the person who collects pickup and ship-to-store items,
 * backed by three Hilt view models. Field edits go through an AddPersonInfoCallback into
 * PickupPersonInfoViewModel state, and Save validates the values before submitting a
 * PickupContactRequestBody. For each field the user has not set, validation and the request body
 * both fall back to the account profile loaded by ProfileViewModel. Once the state carries an
 * updateBagResponse, the screen passes it to EstimateDeliveryViewModel, stores the encoded contact
 * on the previous back stack entry and pops back to "checkout".
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.storepickup.callback.AddPersonInfoCallback
import com.pelvarel.mobileapp.core.data.storepickup.model.PickupContactRequestBody
import com.pelvarel.mobileapp.core.designsystem.components.FooterBottomSheetScreenComponent
import com.pelvarel.mobileapp.core.designsystem.components.FooterBottomSheetScreenComponentData
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.AddressSection
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.serialization.json.Json

@Composable
fun EditPersonInfoScreen(
    navController: NavController,
    navigateUp: () -> Boolean,
    response: UpdateBagResponse?,
    isAddMode: Boolean?,
    estimateDeliveryViewModel: EstimateDeliveryViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel(),
    pickupPersonInfoViewModel: PickupPersonInfoViewModel = hiltViewModel()
) {
    // The key is a Boolean derived from isAddMode, and both null and true give false. The effect
    // therefore runs on first composition and runs again only if isAddMode moves between false and
    // a non-false value.
    LaunchedEffect(isAddMode == false) {
        pickupPersonInfoViewModel.updateNavBackStackState(response)

        // The loaded account fields become the fallback for every contact field the user leaves
        // unset.
        profileViewModel.fetchAccountInfo()
    }
    val context = LocalContext.current
    // Both states are collected against the current lifecycle, so each change recomposes the
    // screen and rebuilds the callbacks with fresh snapshots.
    val pickupPersonInfoState by pickupPersonInfoViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    val profileState by profileViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // Only items with these two fulfillment types reach the view. A null response or a null
    // cartItems gives an empty list, so no address section is shown.
    val shipToStoreOrPickupItemsList = response?.cartItems?.filter {
        it.fulfillmentType == "SHIP_TO_STORE" || it.fulfillmentType == "PICKUP_IN_STORE"
    } ?: listOf()

    Column(
        modifier = Modifier.background(
            FLTheme.colorSchemes.colors.screenBackground,
            RectangleShape
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The lambdas are positional and follow the AddPersonInfoCallback constructor order. The
        // validation lambda reads the state snapshots captured in this composition.
        PersonInfoView(
            AddPersonInfoCallback(
                { pickupPersonInfoViewModel.updateState(firstName = it) },
                { pickupPersonInfoViewModel.updateState(lastName = it) },
                { pickupPersonInfoViewModel.updateState(email = it) },
                { pickupPersonInfoViewModel.updateState(phoneNumber = it) },
                { navigateUp() },
                { validatePersonInfo(pickupPersonInfoViewModel, pickupPersonInfoState, profileState, context) },
                { pickupPersonInfoViewModel.savePickupPersonInfo(it) },
            ),
            isAddMode,
            pickupPersonInfoState,
            profileState,
            shipToStoreOrPickupItemsList,
        )
    }
    // The indicator is emitted alongside the form rather than in place of it, so the fields stay
    // composed while loading.
    if (pickupPersonInfoState.isLoading) {
        ProgressIndicator()
    }
    // This block runs on every recomposition while updateBagResponse is non-null. The Unit-keyed
    // effect only runs once for each time the block enters composition.
    pickupPersonInfoState.updateBagResponse?.let { response ->
        LaunchedEffect(Unit) {
            estimateDeliveryViewModel.setCheckoutView(response)
        }
        // The request is built with the same merge used on Save, so checkout receives the values
        // that were submitted.
        val pickupPersonInfoRequest = getPickupPersonInfoRequestBody(pickupPersonInfoState, profileState)
        // The JSON is URL-encoded before it is stored under "pickupPersonInfoArgs", so a reader
        // must URL-decode it and then parse it with the PickupContactRequestBody serializer. If
        // there is no previous entry, nothing is stored.
        navController.previousBackStackEntry?.savedStateHandle?.apply {
            set(
                "pickupPersonInfoArgs",
                URLEncoder.encode(
                    Json.encodeToString(PickupContactRequestBody.serializer(), pickupPersonInfoRequest),
                    StandardCharsets.UTF_8.toString(),
                ),
            )
        }

        // Entries above "checkout" are removed while checkout itself is kept. Because saveState is
        // false, the removed entries keep no saved state.
        navController.popBackStack("checkout", inclusive = false, saveState = false)
    }
}

/**
 * Only the primary Save action does anything, because the secondary click handler is empty.
 */
@Composable
fun FooterComponent(confirmClicked: () -> Unit) {
    FooterBottomSheetScreenComponent(
        FooterBottomSheetScreenComponentData(
            primaryButtonText = getComposeLocalizedString(R.string.save),
            onPrimaryClick = { confirmClicked() },
            onSecondaryClick = {},
        )
    )
}

@Composable
fun PersonInfoView(
    addPersonInfoCallback: AddPersonInfoCallback,
    isAddMode: Boolean?,
    pickupPersonContactState: PickupPersonContactState,
    profileState: ProfileState,
    orderInfoList: List<CartItem>?,
    pickupPersonInfoViewModel: PickupPersonInfoViewModel = hiltViewModel(),
) {
    // A null isAddMode is treated like false and shows the edit title.
    val topBarTitle = if (isAddMode == true) {
        getComposeLocalizedString(R.string.add_pick_up_person)
    } else {
        getComposeLocalizedString(R.string.edit_pick_up_person)
    }

    CentreAlignedTopBarComponent(title = topBarTitle,
        actions = arrayListOf(),
        subtitle = getComposeLocalizedString(R.string.go_back_one_page),
        showBack = true,
        variant = PelvaRelIcons.arrowBack,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = FLTheme.colorSchemes.colors.topBarContainer,
            scrolledContainerColor = FLTheme.colorSchemes.colors.topBarContainer,
            navigationIconContentColor = FLTheme.colorSchemes.colors.topBarNavigationIcon,
            titleContentColor = FLTheme.colorSchemes.colors.topBarTitle
        ),
        onBackClick = { addPersonInfoCallback.navigateBack() },
        textStyle = FLTheme.typography.topBarTitle,
        actionIconMaxWidth = FLTheme.colorSchemes.colors.topBarTitle
    )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the scrolling content the remaining height of the outer Column, which
        // keeps the footer below it and in view.
        Column(
            modifier =
            Modifier.padding(
                start = FLTheme.dimens.contentPadding,
                end = FLTheme.dimens.contentPadding,
                top = FLTheme.dimens.contentTopPadding,
                bottom = FLTheme.dimens.contentPadding,
            )
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = getComposeLocalizedString(R.string.pick_up_person_label),
                modifier =
                Modifier.padding(
                    top = FLTheme.dimens.labelTopPadding,
                    bottom = FLTheme.dimens.labelBottomPadding,
                ),
                style = FLTheme.typography.sectionLabel
            )
            // One address section per store and fulfillment type, shown after the group's last item
            orderInfoList?.groupBy {
                // Items are keyed by store name and fulfillment type, and an item with no store
                // shares a key with other storeless items of its type. For example, two pickup
                // items and one ship-to-store item at the same store form two groups, giving two
                // address sections. groupBy keeps the order in which each key first appears.
                Pair(it.deliveryPointOfService?.name, it.fulfillmentType)
            }?.forEach { group ->
                group.value.forEachIndexed { index, cartItem ->
                    if (index == group.value.lastIndex) {
                        AddressSection(cartItem, false)
                    }
                }
            }
            Spacer(modifier = Modifier.height(FLTheme.dimens.contentPadding))
            PickupPersonFirstLastView(
                addPersonInfoCallback,
                pickupPersonContactState,
                profileState
            )
            // The view model is passed on explicitly, so the email and phone view receives the
            // same instance this composable got.
            PickupPersonEmailPhoneView(
                addPersonInfoCallback,
                pickupPersonContactState,
                profileState,
                pickupPersonInfoViewModel
            )
            Spacer(modifier = Modifier.padding(top = FLTheme.dimens.sectionTopPadding))
            RequiredDocumentView()
        }
        // If validation fails, nothing is submitted and the screen stays where it is.
        FooterComponent {
            if (addPersonInfoCallback.onValidateInputs()) {
                addPersonInfoCallback.savePickupPersonInfo(
                    getPickupPersonInfoRequestBody(
                        pickupPersonContactState,
                        profileState,
                    ),
                )
            }
        }
    }
}

/**
 * Each field prefers the pickup person's value, then the profile's, then "", so the validator
 * never receives null. The fallback is per field: a pickup person with a first name but no email
 * is checked with their own first name and the profile email.
 */
private fun validatePersonInfo(
    pickupPersonInfoViewModel: PickupPersonInfoViewModel,
    pickupPersonContactState: PickupPersonContactState,
    profileState: ProfileState,
    context: Context
): Boolean {
    val profileStatePickupPerson = pickupPersonContactState.pickUpPersonInfo
    return pickupPersonInfoViewModel.validateInputs(
        firstName = profileStatePickupPerson?.firstName ?: profileState.firstName ?: "",
        lastName = profileStatePickupPerson?.lastName ?: profileState.lastName ?: "",
        email = profileStatePickupPerson?.email ?: profileState.email ?: "",
        phoneNumber = profileStatePickupPerson?.phone ?: profileState.mobileNumber ?: "",
        context = context,
    )
}

/**
 * This uses the same per-field merge as validatePersonInfo but has no "" default, so a field
 * missing from both sources stays null in the body. It is called both on Save and when the contact
 * is written for the checkout screen.
 */
fun getPickupPersonInfoRequestBody(
    pickupPersonContactState: PickupPersonContactState,
    profileState: ProfileState,
): PickupContactRequestBody {
    val profileStatePickupPerson = pickupPersonContactState.pickUpPersonInfo
    return PickupContactRequestBody(
        firstName = (profileStatePickupPerson?.firstName ?: profileState.firstName),
        lastName = (profileStatePickupPerson?.lastName ?: profileState.lastName),
        email = (profileStatePickupPerson?.email ?: profileState.email),
        phone = (profileStatePickupPerson?.phone ?: profileState.mobileNumber),
    )
}

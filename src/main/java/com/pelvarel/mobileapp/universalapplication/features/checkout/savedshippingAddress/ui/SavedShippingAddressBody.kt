/*
 * Renders the saved-address screen from the UI state of SavedShippingAddressViewModel.
 * SavedShippingAddressBody starts the address load once, then chooses between going back to
 * checkout, listing addresses, or showing only an add button after an API error. ShowSavedAddress
 * draws each AdditionalAddress either as a tappable row (my-addresses mode) or as a
 * radio-selectable row with an Edit link, and below the list an empty-state panel or an add
 * button. Every navigation leaves through the onNavigateToAddressDetails callback as a
 * ShippingAddressData built here, with isEdit true for edits and false for new addresses.
 * Selection goes to the view model through updateSelectedAddress and comes back as selectedId in
 * the state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.common.stringResource
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddressArgument
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.features.account.ui.TrailingIcon
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressData

/**
 * Reads flags from addressArgument, observes the view model's state with the current lifecycle,
 * and branches on that state. A null addressArgument behaves like one with every flag false and an
 * empty address id.
 */
@Composable
fun SavedShippingAddressBody(
    navController: NavController,
    addressArgument: AddressArgument?,
    shippingAddressViewModel: SavedShippingAddressViewModel,
    modifier: Modifier = Modifier,
    onNavigateToAddressDetails: (ShippingAddressData) -> Unit = {},
) {
    // isShippingAddress becomes the first value of the pair passed down (addNewAddress in the
    // children) and isMyAddresses the second; together they choose the row layout and the flags
    // put into navigation arguments.
    val isShippingAddress = addressArgument?.showShippingScreen ?: false
    val isMyAddresses = addressArgument?.isMyAddresses ?: false
    val addressId = addressArgument?.addressId ?: ""
    // State is collected against the lifecycle of the current owner, so the body recomposes each
    // time the view model publishes new address data.
    val shippingAddressUiState by shippingAddressViewModel.collectAppStateWithLifecycle(
        LocalLifecycleOwner.current.lifecycle
    )

    // Keyed on Unit, so the load runs once when this body enters composition, not on every
    // recomposition; it passes the screen flag and the address id taken from the argument.
    LaunchedEffect(Unit) {
        shippingAddressViewModel.getSavedShippingAddress(isShippingAddress, addressId)
    }

    // Only a non-null empty list takes fillMaxSize: the empty-state Box below needs a bounded
    // height to center its message and pin its button to the bottom, which a vertically scrolled
    // column does not give. A null list, like a non-empty one, gets the scrolling modifier.
    val contentModifier = if (shippingAddressUiState.addressList?.isEmpty() == true) {
        modifier.fillMaxSize()
    } else {
        modifier.verticalScroll(rememberScrollState())
    }

    Column(
        modifier = contentModifier.padding(FLTheme.dimens.screenPadding)
    ) {
        // When the view model signals a return to checkout, nothing else is drawn; the Unit key
        // makes the back navigation happen once while this branch stays in composition.
        if (shippingAddressUiState.goBackToCheckOutScreen) {
            LaunchedEffect(Unit) {
            // The flag is written into the previous entry's savedStateHandle before popping, so
            // that entry can read it once it is shown again; key and value are the same string.
            val previousBackStackEntry = navController.previousBackStackEntry
            previousBackStackEntry?.savedStateHandle?.set(
                "param_call_updated_cart",
                "param_call_updated_cart"
            )
            // Pops back to the checkout route, keeping checkout itself on the stack (inclusive
            // false) and without saving the state of the popped entries.
            navController.popBackStack("checkout", inclusive = false, saveState = false)
            }
        } else {
            // A non-null savedShippingAddress means the load has produced data, so the list is
            // drawn; a null addressList still calls ShowSavedAddress with null, which draws no
            // rows and only the add-address button. When savedShippingAddress is null, an API
            // error message leads to the bare add button, and with neither value nothing is drawn.
            shippingAddressUiState.savedShippingAddress?.let {
                shippingAddressUiState.addressList?.let { addressList ->
                    ShowSavedAddress(
                        editAddressPair = Pair(isShippingAddress, isMyAddresses),
                        addressList = addressList,
                        fromRelease = addressArgument?.fromRelease,
                        shippingAddressViewModel = shippingAddressViewModel,
                        onNavigateToAddressDetails = onNavigateToAddressDetails,
                        selectedAddressId = shippingAddressUiState.selectedId,
                    )
                } ?: ShowSavedAddress(
                    editAddressPair = Pair(isShippingAddress, isMyAddresses),
                    addressList = null,
                    fromRelease = addressArgument?.fromRelease,
                    shippingAddressViewModel = shippingAddressViewModel,
                    onNavigateToAddressDetails = onNavigateToAddressDetails,
                    selectedAddressId = shippingAddressUiState.selectedId,
                )
            } ?: if (shippingAddressUiState.apiErrorMsg != null) {
                // Address count for the ten-address limit check; 0 when no list has been loaded.
                val addressListSize = shippingAddressUiState.addressList?.size ?: 0
                // fromRelease is not passed here, so the new-address arguments carry its default
                // of false, while the analytics callback below still checks the argument's own
                // flag.
                AddAddressButtonComponent(
                    isShippingAddress, addressListSize,
                    addAddressScreenCallEvent = {
                        if (addressArgument?.fromRelease == true) {
                            // Analytics event sent only for flows flagged fromRelease; it fires
                            // after navigation has been requested, because
                            // AddAddressButtonComponent calls this callback after
                            // onNavigateToAddressDetails.
                            shippingAddressViewModel.screenCallPDPAnalytic(
                                "Releases: Add Shipping Address"
                            )
                        }
                    },
                    onNavigateToAddressDetails = onNavigateToAddressDetails
                )
            } else {
            }
        }
    }
}

/**
 * Picks the label shown beside an address name from its shipping and billing flags; null flags
 * count as false, and an empty string means no label.
 */
@Composable
private fun getDefaultAddressTitle(
    addNewAddress: Boolean,
    showMyAddress: Boolean,
    isDeliverable: Boolean?,
    isBillable: Boolean?,
) = if (showMyAddress) {
    // My-addresses mode distinguishes three labels. Example: shipping true and billing null gives
    // name_default_shipping; both true gives name_default; both false gives an empty string.
    when {
        isBillable == true && isDeliverable == true -> stringResource(R.string.name_default)
        isDeliverable == true -> stringResource(R.string.name_default_shipping)
        isBillable == true -> stringResource(R.string.name_default_billing)
        else -> ""
    }
} else {
    // Outside my-addresses mode only one label exists: with addNewAddress true it follows the
    // shipping flag, otherwise the billing flag. Example: addNewAddress true, shipping false,
    // billing true yields an empty string.
    when {
        addNewAddress -> {
            if (isDeliverable == true) stringResource(R.string.name_default) else ""
        }
        isBillable == true -> stringResource(R.string.name_default)
        else -> ""
    }
}

/**
 * Draws the address rows and the add-address control under them. editAddressPair.first is the
 * add/shipping flag and .second the my-addresses flag; selectedAddressId decides which radio row
 * is marked.
 */
@Composable
fun ShowSavedAddress(
    editAddressPair: Pair<Boolean, Boolean>,
    addressList: List<AdditionalAddress>?,
    fromRelease: Boolean?,
    shippingAddressViewModel: SavedShippingAddressViewModel,
    onNavigateToAddressDetails: (ShippingAddressData) -> Unit = {},
    selectedAddressId: String? = "",
) {
    val selectedRadioButton = remember {
        mutableStateOf(selectedAddressId)
    }
    // The host View is kept to announce a row's name and address to accessibility services when
    // that row is chosen.
    val view = LocalView.current

    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        // First pair value, reused for new-address arguments, default labels and the empty-state
        // panel.
        val addNewAddress = editAddressPair.first
        Column(
            modifier = Modifier.padding(
                start = FLTheme.dimens.iconTextSpacing,
                end = FLTheme.dimens.itemSpacing,
            )
        ) {
            // A null list draws no rows; the index is used only in the test tag of my-addresses
            // rows.
            addressList?.forEachIndexed { index, addressObject ->
                val addressUiAdapterFormatted = "${addressObject.firstName}  ${addressObject.lastName}"
                // The view model produces the address text for radio rows; my-addresses rows build
                // their own multi-line text in MyAddressRowComponent instead.
                val formattedAddress = shippingAddressViewModel.getFormattedAddressForCheckout(addressObject)
                val showMyAddress = editAddressPair.second

                // My-addresses mode shows a tappable row that opens the edit screen; otherwise
                // each address becomes a selectable radio row with a separate Edit link.
                if (showMyAddress) {
                    val defaultAddressTitle = getDefaultAddressTitle(
                        addNewAddress = addNewAddress,
                        showMyAddress = showMyAddress,
                        isDeliverable = addressObject.shippingAddress,
                        isBillable = addressObject.billingAddress
                    )
                    // The trailing lambda is the row's click handler and carries the full list
                    // size, which getEditAddressArgs uses to mark a single address as the first
                    // one.
                    MyAddressRowComponent(addressObject, index, defaultAddressTitle) {
                        onNavigateToAddressDetails(
                            getEditAddressArgs(
                                editAddressPair = editAddressPair,
                                addressListSize = addressList.size,
                                additionalAddress = addressObject,
                                fromRelease = fromRelease
                            )
                        )
                    }
                } else {
                    Row {
                        // The selectable area takes 8 of the 9 weight units of the row, leaving
                        // one ninth for the Edit link. Selecting it reads the name and address
                        // aloud, then hands the address to the view model, whose selectedId
                        // returns through the state.
                        Row(
                            modifier = Modifier
                                .weight(8f)
                                .selectable(
                                    selected = addressObject.id == selectedAddressId,
                                    role = Role.RadioButton,
                                    onClick = {
                                        view.announceForAccessibility(
                                            "$addressUiAdapterFormatted $formattedAddress"
                                        )
                                        shippingAddressViewModel.updateSelectedAddress(addressObject)
                                    }
                                )
                        ) {
                            // The radio is also shown selected whenever the list holds exactly one
                            // address, even before its id matches selectedAddressId. Tapping the
                            // radio itself updates selection without the spoken announcement.
                            AddressRadioButtonComponent(
                                selected = (addressObject.id == selectedAddressId || addressList.size == 1),
                                onClick = {
                                    shippingAddressViewModel.updateSelectedAddress(addressObject)
                                })
                            // The name is drawn bold when this address's id equals
                            // selectedAddressId.
                            AddressComponent(
                                name = addressUiAdapterFormatted,
                                addressObject = addressObject,
                                selectedAddressId = selectedAddressId,
                                editAddressPair = editAddressPair,
                                formattedAddress = formattedAddress
                            )
                        }
                        Row(
                            modifier = Modifier.weight(1f)
                        ) {
                            val editText = stringResource(R.string.edit)
                            // Joins the Edit label with the name and address so a screen reader
                            // tells which address each Edit link opens.
                            val descriptionEdit = "$editText $addressUiAdapterFormatted $formattedAddress"
                            EditComponent(
                                editText,
                                descriptionEdit
                            ) {
                                onNavigateToAddressDetails(
                                    getEditAddressArgs(
                                        editAddressPair = editAddressPair,
                                        addressListSize = addressList.size,
                                        additionalAddress = addressObject,
                                        fromRelease = fromRelease
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Only an empty, non-null list shows the empty-state panel; a null list falls to the add
        // button. The count passed is 0, so the ten-address limit never blocks this path.
        if (addressList?.isEmpty() == true) {
            EmptyAddressComponent(
                addNewAddress, 0,
                addAddressScreenCallEvent = {
                    if (fromRelease == true) {
                        shippingAddressViewModel.screenCallPDPAnalytic(
                            "Releases: Add Shipping Address"
                        )
                    }
                },
                onNavigateToAddressDetails = onNavigateToAddressDetails,
                fromRelease = fromRelease ?: false
            )
        } else {
            // With exactly one address, that address is sent to the view model as selected during
            // composition, and this repeats on each recomposition of this branch.
            if (addressList != null && addressList.size == 1) {
                shippingAddressViewModel.updateSelectedAddress(addressList[0])
            }
            // A null list reports a size of 0 to the limit check.
            AddAddressButtonComponent(
                addNewAddress, addressList?.size ?: 0,
                addAddressScreenCallEvent = {
                    if (fromRelease == true) {
                        shippingAddressViewModel.screenCallPDPAnalytic(
                            "Releases: Add Shipping Address"
                        )
                    }
                },
                onNavigateToAddressDetails = onNavigateToAddressDetails,
                fromRelease = fromRelease ?: false
            )
        }
    }
}

/**
 * Inline add-address row with a plus icon. On tap, fewer than ten existing addresses opens an
 * empty AdditionalAddress as a new, non-first, non-edit address, with back icon and shipping
 * screen following addNewAddress; ten or more shows a toast instead. Example: 9 addresses
 * navigates, 10 shows the message.
 */
@Composable
fun AddAddressButtonComponent(
    addNewAddress: Boolean,
    addressListSize: Int,
    addAddressScreenCallEvent: () -> Unit,
    onNavigateToAddressDetails: (ShippingAddressData) -> Unit = {},
    fromRelease: Boolean = false,
) {
    // Context is read during composition so the click lambda can show the toast and resolve the
    // localized message.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(
                start = FLTheme.dimens.itemStartSpacing,
                top = FLTheme.dimens.itemSpacing,
                end = FLTheme.dimens.itemSpacing,
                bottom = FLTheme.dimens.itemSpacing
            )
            .accessibility(stringResource(R.string.accessibility_add_address_button))
            .clickable(
                onClick = {
                    if (addressListSize < 10) {
                        onNavigateToAddressDetails(ShippingAddressData(
                            showBackIcon = AddAddressArgument(
                                isEdit = false,
                                showBackIcon = addNewAddress,
                                showShippingScreen = addNewAddress,
                                isFirstAddress = false,
                                addressId = "",
                                fromRelease = fromRelease
                            ),
                            editAddressDetails = AdditionalAddress()
                        ))
                        // The caller's analytics callback runs only after a navigation request,
                        // never on the toast path.
                        addAddressScreenCallEvent()
                    }
                    else {
                        context.showToast(
                            localizedString(R.string.max_addresses_validation_msg, context),
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(PelvaRelIcons.PlusIcon),
            contentDescription = null,
            modifier = Modifier.accessibilityTag("saved_shipping_address_plus_icon")
        )
        Text(
            text = stringResource(R.string.add_address),
            modifier = Modifier
                .accessibilityTag("saved_shipping_address_add_address_title")
                .padding(start = FLTheme.dimens.iconTextSpacing),
            color = FLTheme.colorScheme.base.textPrimary,
            style = FLTheme.textFieldStyles.normalText
        )
    }
}

/**
 * Full-screen empty state: a centered icon and message, with a divider and primary button pinned
 * to the bottom end. The button follows the same ten-address rule as AddAddressButtonComponent but
 * marks the new address with isFirstAddress true.
 */
@Composable
fun EmptyAddressComponent(
    addNewAddress: Boolean,
    addressListSize: Int,
    addAddressScreenCallEvent: () -> Unit,
    onNavigateToAddressDetails: (ShippingAddressData) -> Unit = {},
    fromRelease: Boolean = false,
) {
    val context = LocalContext.current
    // fillMaxSize here relies on the bounded height the parent body gives an empty list.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(
                FLTheme.dimens.itemSpacing,
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(PelvaRelIcons.ShippingIcon),
                contentDescription = null,
                modifier = Modifier
                    .accessibilityTag("empty_shipping_address_icon")
            )

            Text(
                text = stringResource(R.string.empty_address_message),
                modifier = Modifier
                    .padding(FLTheme.dimens.textPadding),
                color = FLTheme.colorScheme.base.textPrimary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = FLTheme.textFieldStyles.normalTextRegular
            )
        }
        // Aligned to BottomEnd of the Box, so the button sits at the screen bottom whatever the
        // size of the message above.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
        ) {
            SectionDivider()
            PrimaryButton(
                text = stringResource(R.string.add_address),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = FLTheme.dimens.buttonSpacing,
                        top = FLTheme.dimens.buttonSpacing,
                        end = FLTheme.dimens.buttonSpacing,
                        bottom = FLTheme.dimens.buttonBottomSpacing
                    )
                    .height(FLTheme.dimens.buttonHeight)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FLTheme.colorScheme.base.brandPrimary,
                    contentColor = FLTheme.colorScheme.base.LabelPrimary
                ),
                onClick = {
                    if (addressListSize < 10) {
                        // The id is left empty and the details default, as in the inline add row;
                        // only isFirstAddress differs.
                        onNavigateToAddressDetails(ShippingAddressData(
                            showBackIcon = AddAddressArgument(
                                isEdit = false,
                                showBackIcon = addNewAddress,
                                showShippingScreen = addNewAddress,
                                isFirstAddress = true,
                                addressId = "",
                                fromRelease = fromRelease
                            ),
                            editAddressDetails = AdditionalAddress()
                        ))
                        addAddressScreenCallEvent()
                    }
                    else {
                        context.showToast(
                            localizedString(
                                R.string.max_addresses_validation_msg, context
                            ),
                            Toast.LENGTH_SHORT
                        )
                    }
                },
            )
        }
    }
}

/**
 * Row for my-addresses mode: name with its default label, a three-line address and a trailing
 * arrow, all tappable as one unit; index only varies the name's test tag.
 */
@Composable
private fun MyAddressRowComponent(
    addressObject: AdditionalAddress,
    index: Int,
    defaultText: String,
    onClick: () -> Unit,
) {
    // Two spaces separate first and last name, matching the name text built for radio rows.
    val formattedName = "${addressObject.firstName}  ${addressObject.lastName}"
    // Visible text puts the street lines first, then town, state and postal code, then phone, each
    // group on its own line; the string template renders a null field as the text null.
    val formattedAddress = "${addressObject.line1} ${addressObject.line2} \n${addressObject.town}, " +
        "${addressObject.state}, ${addressObject.postalCode}\n${addressObject.phone}"
    // Postal code and phone are spaced out so screen readers read them digit by digit
    val accessibleAddress = "${addressObject.line1} ${addressObject.line2} \n${addressObject.town}, " +
        "${addressObject.state}, ${addressObject.postalCode?.toCharArray()?.joinToString(" ")}\n" +
        "${addressObject.phone?.toCharArray()?.joinToString(" ")}"

    // The whole column, divider included, is the click target, so a tap anywhere on the row opens
    // the edit screen.
    Column(
        modifier = Modifier
            .clickable(
                onClick = {
                    onClick()
                }
            )
    ) {
        Row(
            modifier = Modifier
                .background(Color.White, shape = RectangleShape)
                .fillMaxWidth()
                .padding(
                    horizontal = FLTheme.dimens.itemStartSpacing,
                    vertical = FLTheme.dimens.itemSpacing
                )
                .accessibilityTag("account_tab_item"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
            ) {
                Column {
                    Row {
                        Text(
                            text = formattedName.toTitleCase(),
                            modifier = Modifier.accessibilityTag("account_address_name $index"),
                            color = FLTheme.colorScheme.base.textPrimary,
                            fontWeight = FontWeight.Normal,
                            style = FLTheme.textFieldStyles.normalTextBold
                        )

                        Text(
                            text = " $defaultText",
                            modifier = Modifier.accessibilityTag("account_address_default"),
                            color = FLTheme.colorScheme.base.bodyCopy,
                            fontWeight = FontWeight.Normal,
                            style = FLTheme.textFieldStyles.normalTextBold
                        )
                    }
                    Text(
                        text = formattedAddress,
                        modifier = Modifier
                            .semantics {
                                // Replaces the spoken text of the address with the spaced-digit
                                // version, e.g. postal code 12345 is read as 1 2 3 4 5, while the
                                // screen still shows the compact form.
                                contentDescription = accessibleAddress
                            }
                            .padding(vertical = FLTheme.dimens.textPadding)
                            .accessibilityTag("account_tab_desc"),
                        color = FLTheme.colorScheme.base.bodyCopy,
                        fontWeight = FontWeight.Normal,
                        style = FLTheme.textFieldStyles.captionText
                    )
                }
            }
            TrailingIcon(PelvaRelIcons.RightShipping)
        }
        SectionDivider()
    }
}

/**
 * Builds arguments for editing an existing address: isEdit and showBackIcon are always true, the
 * screen and my-addresses flags come from the pair, and isFirstAddress is true only when the list
 * holds one address. Example: a list of 3 gives isFirstAddress false and addressListSize 3; a null
 * fromRelease becomes false. The address itself goes along as editAddressDetails.
 */
private fun getEditAddressArgs(
    editAddressPair: Pair<Boolean, Boolean>,
    addressListSize: Int,
    additionalAddress: AdditionalAddress,
    fromRelease: Boolean?
) = ShippingAddressData(
    showBackIcon = AddAddressArgument(
        isEdit = true,
        showBackIcon = true,
        showShippingScreen = editAddressPair.first,
        isFirstAddress = addressListSize == 1,
        addressId = additionalAddress.id,
        fromRelease = fromRelease ?: false,
        isMyAddresses = editAddressPair.second,
        addressListSize = addressListSize
    ),
    editAddressDetails = additionalAddress,
    isMyAddresses = editAddressPair.second
)

/**
 * Name and default label on one line, address text below; used by radio rows only.
 */
@Composable
private fun AddressComponent(
    name: String,
    addressObject: AdditionalAddress,
    selectedAddressId: String?,
    editAddressPair: Pair<Boolean, Boolean>,
    formattedAddress: String,
) {
    Column {
        // Bold marks the row whose id matches; the single-address radio case does not make the
        // name bold unless the ids also match.
        val nameTextStyle =
            if (addressObject.id == selectedAddressId) FLTheme.textFieldStyles.normalTextBold
            else FLTheme.textFieldStyles.normalTextRegular
        Row(
            Modifier.padding(top = FLTheme.dimens.rowSpacing)
        ) {
            Text(
                text = name,
                modifier = Modifier.accessibilityTag("saved_shipping_address_name_text"),
                color = FLTheme.colorScheme.base.textPrimary,
                maxLines = 1,
                style = nameTextStyle
            )
            // Here showMyAddress is always false, because this component is reached only from the
            // non-my-addresses branch, so the label follows addNewAddress and the shipping or
            // billing flag.
            val defaultText = getDefaultAddressTitle(
                addNewAddress = editAddressPair.first,
                showMyAddress = editAddressPair.second,
                isDeliverable = addressObject.shippingAddress,
                isBillable = addressObject.billingAddress
            )
            Text(
                modifier = Modifier
                    .accessibilityTag("saved_shipping_address_default_text")
                    .padding(start = FLTheme.dimens.labelStartSpacing),
                text = defaultText,
                color = FLTheme.colors.textSecondary,
                maxLines = 1,
                style = FLTheme.textFieldStyles.normalTextRegular
            )
        }
        Row(
            Modifier.padding(end = FLTheme.dimens.rowSpacing)
        ) {
            Text(
                text = formattedAddress,
                modifier = Modifier
                    .accessibilityTag("saved_shipping_address_formatted_address_text")
                    .fillMaxWidth()
                    .padding(top = FLTheme.dimens.textTopSpacing),
                color = FLTheme.colorScheme.base.textPrimary,
                style = FLTheme.textFieldStyles.bodyText
            )
        }
    }
}

/**
 * Themed radio button; it holds no selection state of its own, so the caller decides selected and
 * handles the click.
 */
@Composable
private fun AddressRadioButtonComponent(
    selected: Boolean = false,
    onClick: () -> Unit
) {
    RadioButton(
        modifier = Modifier
            .accessibility(null, "saved_shipping_address_radio_button"),
        selected = selected,
        onClick = { onClick() },
        colors = RadioButtonDefaults.colors(
            selectedColor = FLTheme.colors.uiBackground,
            unselectedColor = FLTheme.colors.brandPrimary,
            disabledSelectedColor = FLTheme.colors.disabledPrimary,
            disabledUnselectedColor = FLTheme.colors.brandPrimary
        )
    )
}

/**
 * Right-aligned Edit link filling its weighted cell; editContentDescription is handed to the
 * accessibility modifier with a test tag so the spoken text names the address.
 */
@Composable
fun EditComponent(
    editText: String,
    editContentDescription: String,
    onEditClick: () -> Unit,
) {
    Text(
        text = editText,
        style = FLTheme.textFieldStyles.normalText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FLTheme.dimens.rowSpacing)
            .clickable(
                onClick = { onEditClick() }
            )
            .accessibility(editContentDescription, "saved_shipping_address_edit_address_text"),
        color = FLTheme.colorScheme.base.textPrimary,
        textAlign = TextAlign.End
    )
}

/*
 * Builds the centre-aligned top bar for address screens, choosing the title, the back-icon flag,
 * the colours and a close action from the flow flags and the address argument. Inside the address
 * flow, the title depends on edit mode and the light-background flag. The account add and edit
 * variants log an analytics screen event when they enter composition. Outside that flow, the title
 * is always the shipping or billing one, and both the close action and the navigation icon call
 * navigateBack.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.ActionItemData
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel

@Composable
fun TopBarComponentAddress(
    isAddressFlow: Boolean,
    addAddressArgumentResponse: AddAddressArgument,
    title: String,
    navigateBack: () -> Unit,
    isShowLightBackground: Boolean = false,
    accountViewModel: AccountViewModel = hiltViewModel(),
) {
    // The caller's title is kept unless a branch below replaces it; in the address flow that
    // happens only when editing or on a light background.
    var titleText = title
    val isGoBackIconNeeded: Boolean
    if (isAddressFlow) {
        // The back icon counts as needed whenever showBackIcon is not true, so a null showBackIcon
        // is treated like false.
        isGoBackIconNeeded = !(addAddressArgumentResponse.showBackIcon == true)
        // Editing on a dark background is taken here, so the edit branch below is reached only
        // when editing on a light background.
        if (!isShowLightBackground && addAddressArgumentResponse.isEdit == true) {
            titleText = if (addAddressArgumentResponse.showShippingScreen == true) {
                getComposeLocalizedString(R.string.edit_shipping_address_title)
            } else {
                getComposeLocalizedString(R.string.edit_billing_address_title)
            }
        } else if (addAddressArgumentResponse.isEdit == true) {
            // The effect runs when this branch enters composition and again only if its key
            // changes, so the event is not resent on every recomposition.
            LaunchedEffect(key1 = isShowLightBackground) {
                accountViewModel.accountScreenCallAnalytics("Account: Account Details: Addresses: Edit", "account")
            }
            titleText = getComposeLocalizedString(R.string.edit_address)
        } else if (isShowLightBackground) {
            // Keyed on Unit, the add-address event fires once each time this branch enters
            // composition.
            LaunchedEffect(key1 = Unit) {
                accountViewModel.accountScreenCallAnalytics("Account: Account Details: Addresses: Add Address", "account")
            }
            titleText = getComposeLocalizedString(R.string.add_address)
        }
    } else {
        // Outside the address flow the back icon is always marked as needed, whatever showBackIcon
        // holds.
        isGoBackIconNeeded = true
        titleText = if (addAddressArgumentResponse.showShippingScreen == true) {
            getComposeLocalizedString(R.string.shipping_address_title)
        } else {
            getComposeLocalizedString(R.string.billing_address_title)
        }
    }
    val actionItems = actionItemList(navigateBack)
    val colorScheme: TopAppBarColors
    val titleColor: Color

    // Light backgrounds use the background palette with an onPrimary title, and otherwise the
    // surface palette with onSurfaceAccent; titleColor always matches the chosen
    // titleContentColor.
    if (isShowLightBackground) {
        colorScheme = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = FLTheme.colorSchemes.palette.background,
            scrolledContainerColor = FLTheme.colorSchemes.palette.background,
            navigationIconContentColor = FLTheme.colorSchemes.palette.onBackground,
            titleContentColor = FLTheme.colorSchemes.palette.onPrimary
        )
        titleColor = FLTheme.colorSchemes.palette.onPrimary
    } else {
        colorScheme = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = FLTheme.colorSchemes.palette.surface,
            scrolledContainerColor = FLTheme.colorSchemes.palette.surface,
            navigationIconContentColor = FLTheme.colorSchemes.palette.onSurface,
            titleContentColor = FLTheme.colorSchemes.palette.onSurfaceAccent
        )
        titleColor = FLTheme.colorSchemes.palette.onSurfaceAccent
    }

    // The back-icon flag is passed both negated and as is, so those two arguments are always
    // opposite.
    CentreAlignedTopBarComponent(
        titleText,
        actionItems,
        getComposeLocalizedString(R.string.go_back_one_page),
        !isGoBackIconNeeded,
        PelvaRelIcons.arrowBack,
        isGoBackIconNeeded,
        colorScheme,
        navigateBack,
        actionIconMaxWidth = titleColor
    )
}

/**
 * The list holds a single close item whose click calls navigateBack.
 */
private fun actionItemList(navigateBack: () -> Unit): List<ActionItemData> = listOf(
    ActionItemData(
        actionIconId = PelvaRelIcons.close,
        actionItemClick = { navigateBack() },
        actionIconContentDescriptionId = R.string.ic_content_description_close
    ),
)

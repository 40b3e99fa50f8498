/*
 * Builds the account details screen in Jetpack Compose: a top bar with a back action, followed by
 * a column of tappable tabs that each navigate elsewhere through a navigation action built from
 * the NavController. When the screen first enters composition, it asks the AccountViewModel
 * whether shopping preferences should be offered and records a screen view for analytics. The
 * collected state then decides whether the shopping preferences tab is drawn. AccountTab builds
 * each row from the smaller title, description, icon and divider composables below it, so a style
 * change in any of them affects every tab.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel

/**
 * The Material3 opt-in covers the experimental top app bar colour API. Both view models default to
 * instances from hiltViewModel(), so a caller normally passes only the NavController.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountDetailsScreen(
    navController: NavController,
    viewModel: AccountViewModel = hiltViewModel(),
    helpAndContactViewModel: HelpAndContactViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The state is collected against the current lifecycle owner's lifecycle, and its value is
    // read further down to show or hide a tab.
    val state = viewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // Keyed on Unit, this effect runs once when the screen enters composition, not on each
    // recomposition, so the preference check and the analytics call fire once per visit, in that
    // order.
    LaunchedEffect(Unit) {
        viewModel.showShoppingPreferences()
        viewModel.accountScreenCallAnalytics(
            screenName = "Account: Account Details",
            screenType = "account",
        )
    }

    Column(
        modifier = Modifier
            .background(
                color = FLTheme.colorSchemes.background,
            )
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty actions list leaves the bar without action icons, and the back handler pops a
        // single entry off the back stack.
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.account_details),
            actions = arrayListOf(),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = FLTheme.colors.palette.surface,
                navigationIconContentColor = FLTheme.colors.palette.navigationIcon,
                scrolledContainerColor = FLTheme.colors.palette.surface,
                titleContentColor = FLTheme.colors.palette.primary,
            ),
            subtitle = getComposeLocalizedString(R.string.ic_content_description_back_icon),
            showBack = true,
            textStyle = FLTheme.typography.title,
            actionIconMaxWidth = FLTheme.colors.palette.primary,
            onBackClick = {
                navController.popBackStack()
            },
        )

        // The arguments are title, description, click handler and icon. onClick is named in its
        // own position, which lets the icon that follows stay positional. Each navigation action
        // is created only inside the click lambda, so nothing is built until the user taps.
        AccountTab(
            getComposeLocalizedString(R.string.profile),
            getComposeLocalizedString(R.string.profile_details),
            onClick = { AccountNavigationAction(navController).invoke() },
            PelvaRelIcons.profile,
        )
        AccountTab(
            getComposeLocalizedString(R.string.my_addresses),
            getComposeLocalizedString(R.string.my_addresses_details),
            onClick = { MyAddressesNavigationAction(navController).invoke() },
            PelvaRelIcons.addresses,
        )
        AccountTab(
            getComposeLocalizedString(R.string.payment),
            getComposeLocalizedString(R.string.payment_details),
            onClick = { PaymentNavigationAction(navController).invoke() },
            PelvaRelIcons.payment,
        )
        // The state is read on every recomposition, so this tab appears or disappears whenever
        // showShoppingPrefs changes.
        if (state.value.showShoppingPrefs) {
            // This tab uses the same row layout as the others, so showing or hiding it shifts the
            // tabs below it without any other change.
            AccountTab(
                getComposeLocalizedString(R.string.shopping_preferences),
                getComposeLocalizedString(R.string.shopping_preferences_details),
                onClick = { ShoppingPrefNavigationAction(navController).invoke() },
                PelvaRelIcons.shoppingPreferences,
            )
        }
        // This is the only tab whose action also needs the help-and-contact view model and the
        // context, which is why the screen obtains that view model.
        AccountTab(
            getComposeLocalizedString(R.string.general_faq),
            description = getComposeLocalizedString(R.string.general_faq_details),
            onClick = { HelpAndContactNavAction(navController, helpAndContactViewModel, context, 2).invoke() },
            PelvaRelIcons.faq,
        )
    }
}

@Composable
fun AccountTab(
    title: String,
    description: String,
    onClick: () -> Unit,
    leadingIcon: Int,
) {
    Column {
        // Background comes before padding, so the surface colour fills the padded area. Clickable
        // comes after padding, so taps on the padding margin fall outside the click region.
        Row(
            modifier = Modifier
                .background(FLTheme.colors.palette.surface)
                .fillMaxWidth(1f)
                .padding(
                    horizontal = FLTheme.dimens.paddingHorizontal,
                    vertical = FLTheme.dimens.paddingVertical,
                )
                .clickable { onClick.invoke() }
                // Read the whole tab as a single accessibility node
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this inner row the width left after the trailing arrow is measured,
            // so a long title wraps instead of pushing the arrow off the edge.
            Row(
                modifier = Modifier.weight(1f),
            ) {
                AccountTabLeadingIcon(leadingIcon)
                Column {
                    AccountTabTitle(title)
                    AccountTabDescription(description)
                }
            }
            AccountTabTrailingIcon(PelvaRelIcons.trailingArrow)
        }
        // The divider sits below every tab, including the last one.
        Divider()
    }
}

@Composable
fun AccountTabTitle(title: String) {
    // The accessibility tag is a fixed string shared by all tabs, so a lookup by it matches every
    // title on the screen.
    Text(
        modifier = Modifier.padding(start = FLTheme.dimens.spacing)
            .withCustomAccessibility("account_tab_title"),
        text = title,
        color = FLTheme.colors.palette.primary,
        style = FLTheme.typography.title,
    )
}

@Composable
fun AccountTabDescription(description: String) {
    Text(
        modifier = Modifier.padding(start = FLTheme.dimens.spacing)
            .withCustomAccessibility("account_tab_desc"),
        text = description,
        color = FLTheme.colors.palette.text,
        style = FLTheme.typography.body,
    )
}

@Composable
fun Divider() {
    // An empty Spacer with full width and the divider height draws a thin line in the divider
    // colour.
    Spacer(
        Modifier.background(FLTheme.colorSchemes.divider)
            .fillMaxWidth(1f).height(FLTheme.dimens.divider),
    )
}

/**
 * The description argument only feeds the accessibility tag. Every call on this screen omits it,
 * so the tag reads "account_tab_leading_icon null". The icon is sized, then clipped to a circle.
 * Lighten blending keeps, per channel, the lighter of the palette icon colour and the drawable's
 * own colour.
 */
@Composable
fun AccountTabLeadingIcon(leadingIcon: Int, description: Int? = null) {
    Image(
        painter = painterResource(leadingIcon),
        contentDescription = "",
        modifier = Modifier.size(FLTheme.dimens.iconSize)
            .clip(CircleShape)
            .withCustomAccessibility("account_tab_leading_icon $description"),
        colorFilter = BlendModeColorFilter(FLTheme.colors.palette.icon, BlendMode.Lighten),
    )
}

@Composable
fun AccountTabTrailingIcon(trailingIcon: Int) {
    // The empty content description leaves spoken feedback to the row's merged title and
    // description text. The tint recolours the arrow with the onSurface colour.
    Icon(
        painter = painterResource(trailingIcon),
        contentDescription = "",
        modifier = Modifier.size(FLTheme.dimens.trailingIcon)
            .withCustomAccessibility("account_tab_trailing_icon"),
        tint = FLTheme.colorSchemes.onSurface,
    )
}

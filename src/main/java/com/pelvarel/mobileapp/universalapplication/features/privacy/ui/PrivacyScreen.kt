/*
 * Builds the Privacy screen: a top bar with a back action, then a vertical list of tappable link
 * rows. PrivacyScreen reads URLs and the stored country from PrivacyViewModel and turns them into
 * WebViewDataArgs entries, adding a preference-center entry with an empty URL for EU countries.
 * When the rows are drawn, an empty URL sends the tap to the OneTrust response handler from the
 * composition local. Every other entry goes through WebViewItem, which navigates to the web view
 * destination and passes the whole entry as the route. LinkRow draws each row and puts the row's
 * accessibility description on the clickable container.
 */
package com.pelvarel.mobileapp.universalapplication.features.privacy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R as DrawableResources
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.RightNavigationIcon
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalOneTrustResponseHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView

/**
 * Screen composable function for displaying the Privacy layout
 *
 * @param navController be used to navigate the screen
 * @param signInViewModel be used for fetching state from the login viewModel and check if the user is logged in or not
 * @param privacyViewModel be used to get the urls and the country
 *
 * */
@Composable
fun PrivacyScreen(
    navController: NavController,
    privacyViewModel: PrivacyViewModel = hiltViewModel(),
    signInViewModel: SignInViewModel = hiltViewModel()
) {
    // The handler comes from a composition local and is only called by rows whose URL is empty.
    val oneTrustResponseHandler = LocalOneTrustResponseHandler.current
    // The context is passed to getLocalizedString, which resolves each title and accessibility
    // text when the list is built.
    val context = LocalContext.current

    // Fetch sign in state
    signInViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // Screen Call to Analytics
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs this block once when the screen enters composition, so
        // recompositions do not repeat the login check or send the analytics screen call again.
        signInViewModel.isLoggedIn()
        signInViewModel.screenCallLoginAnalytic("Account: Help & Contact: Privacy")
    }

    // Get data for individual cell
    val privacyStatement = privacyViewModel.appUrls.getPrivacyStatementUrl()
    // The country exposes a nullable value. It is read below, with a "US" fallback, to decide
    // whether the preference-center entry is shown.
    val country = privacyViewModel.getCountryFromRepo()
    val termsOfUseStatement = privacyViewModel.appUrls.getTermsUrl()
    val flxMembershipTerms = privacyViewModel.appUrls.getMembershipTermAndPrivacyUrl()
    val dontSellInfoUrl = privacyViewModel.appUrls.getDntSellInfoUrl()
    // The delete-account link depends on region. When LocationUtils, reading the data store
    // utility, reports a non-North-American user, a fixed webform URL is used; otherwise the
    // TrustArc URL from AppUrls is used.
    val deleteAccountUrl = if (LocationUtils.isNonNorthAmericanUser(privacyViewModel.dataStoreUtility)) {
        "https://privacyportal-de.lansano.com/webform/ORG_WEBFORM_ID/WEBFORM_ID"
    } else {
        privacyViewModel.appUrls.getTrustArcUrl()
    }

    // List of items that will be shown for the general users
    val commonItems = mutableListOf(
        WebViewDataArgs(
            webViewData = WebViewData(
                url = termsOfUseStatement,
                title = getLocalizedString(
                    resId = AppResources.string.terms_of_use,
                    context = context
                ),
                accessibilityText = getLocalizedString(
                    resId = AppResources.string.terms_of_use,
                    context = context
                )
            )
        ),
        WebViewDataArgs(
            webViewData = WebViewData(
                url = privacyStatement,
                title = getLocalizedString(
                    resId = AppResources.string.privacy_statement,
                    context = context
                ),
                accessibilityText = getLocalizedString(
                    resId = AppResources.string.privacy_statement,
                    context = context
                )
            )
        ),
        WebViewDataArgs(
            webViewData = WebViewData(
                url = flxMembershipTerms,
                title = getLocalizedString(
                    resId = AppResources.string.flx_terms_conditions,
                    context = context
                ),
                accessibilityText = getLocalizedString(
                    resId = AppResources.string.flx_terms_conditions,
                    context = context
                )
            )
        ),
        WebViewDataArgs(
            webViewData = WebViewData(
                url = dontSellInfoUrl,
                title = getLocalizedString(
                    resId = AppResources.string.do_not_sell_or_share_my_personal_info,
                    context = context
                ),
                accessibilityText = getLocalizedString(
                    resId = AppResources.string.do_not_sell_or_share_my_personal_info,
                    context = context
                )
            )
        ),
        WebViewDataArgs(
            webViewData = WebViewData(
                url = deleteAccountUrl,
                title = getLocalizedString(
                    resId = DrawableResources.string.delete_account,
                    context = context
                ),
                accessibilityText = getLocalizedString(
                    resId = DrawableResources.string.delete_account,
                    context = context
                )
            )
        )
    )

    // Add the Privacy Preference Cell only for the countries present in EU region
    if (isEuCountry(country.value ?: "US")) {
        // A null country is treated as "US" for the EU check. The entry is appended last, so it
        // appears at the bottom of the list. Because commonItems is created fresh on every
        // recomposition, this add never leaves a duplicate entry.
        commonItems.add(
            WebViewDataArgs(
                webViewData = WebViewData(
                    url = "", // Empty url: handled by the OneTrust SDK
                    title = getLocalizedString(
                        resId = DrawableResources.string.privacy_preferences_center,
                        context = context
                    ),
                    accessibilityText = getLocalizedString(
                        resId = DrawableResources.string.privacy_preferences_center,
                        context = context
                    )
                )
            )
        )
    }

    // The root column fills the screen with the theme background. Its children are stacked from
    // the top in this order: the top bar, a spacer, then one row per entry in list order.
    Column(
        modifier = Modifier
            .background(
                color = FLTheme.colors.background,
                shape = RectangleShape
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar shows no actions, so the actions list is empty and hidden. The subtitle
        // carries the localized back-button content description. A back tap pops the navigation
        // back stack.
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(resId = AppResources.string.privacy),
            actions = arrayListOf(),
            subtitle = getComposeLocalizedString(
                resId = AppResources.string.ic_content_description_back
            ),
            showBack = true,
            actionsVisible = false,
            onBackClick = {
                navController.popBackStack()
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.colors.background,
                scrolledContainerColor = FLTheme.colors.background,
                titleContentColor = FLTheme.colors.onSurface,
                navigationIconContentColor = FLTheme.colors.onBackground
            ),
            actionIconMaxWidth = FLTheme.colors.onSurface
        )

        // This spacer separates the top bar from the first row.
        BackgroundSpacer()

        // Showing rows for the different items as per the condition
        commonItems.forEach { dataItem ->
            if (dataItem.webViewData.url.isEmpty()) {
                // An empty URL is the marker for the preference center. Any entry whose URL is
                // empty takes this branch and opens the OneTrust preference center through the
                // handler instead of a web view. A null title falls back to an empty string.
                LinkRow(title = dataItem.webViewData.title ?: "", onClick = {
                    oneTrustResponseHandler.onPreferenceCenterSelected()
                })
            } else {
                // Entries with a non-empty URL navigate to the web view. For example, the
                // terms-of-use entry opens termsOfUseStatement.
                WebViewItem(
                    webViewDataArgs = dataItem,
                    navController = navController
                )
            }
        }
    }
}

/**
 * WebViewItem wraps LinkRow so that a tap navigates to the web view destination. It passes the
 * full WebViewDataArgs as the route and null as the second argument. A null title is shown as an
 * empty string.
 */
@Composable
fun WebViewItem(
    webViewDataArgs: WebViewDataArgs,
    navController: NavController
) {
    // The whole WebViewDataArgs is the route of the webview destination.
    LinkRow(title = webViewDataArgs.webViewData.title ?: "", onClick = {
        // navigate to Webview
        navController.navigateToWebView(webViewDataArgs, null)
    })
}

/**
 * LinkRow draws a full-width row with the title taking the free width and a forward icon at the
 * trailing edge. A spacer follows every row, so consecutive rows are visually separated.
 */
@Composable
fun LinkRow(title: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here. The padding comes before clickable, so the click and ripple
        // area is the region inside the padding. The semantics block is on the same container, so
        // the whole row is announced as one element.
        Row(
            modifier = Modifier
                .background(
                    color = Color.Transparent,
                    shape = RectangleShape
                )
                .fillMaxWidth()
                .padding(
                    horizontal = FLTheme.dimens.paddingHorizontal,
                    vertical = FLTheme.dimens.paddingVertical
                )
                .semantics {
                    // The title becomes the row's content description, so screen readers announce
                    // the link by its visible text.
                    contentDescription = title
                }
                .clickable { onClick.invoke() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A weight of 1f with fill set to true makes this inner row take all width not used by
            // the icon, which pushes the icon to the end. Clearing its semantics stops the Text
            // from being announced a second time.
            Row(
                modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    // The outer row already describes the title for accessibility
                    .clearAndSetSemantics { },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The text uses the theme's onSurface colour and bodyLarge style with a W100 font
                // weight. Long titles wrap within the weighted width rather than overlapping the
                // icon.
                Text(
                    text = title,
                    color = FLTheme.colors.onSurface,
                    fontWeight = FontWeight.W100,
                    style = FLTheme.typography.bodyLarge
                )
            }

            // The forward icon signals that tapping the row leads somewhere. It sits outside the
            // weighted area, so it keeps its own width.
            RightNavigationIcon(icon = PelvaRelIcons.Forward)
        }

        // This spacer sits below each row and acts as the divider before the next row or the end
        // of the list.
        BackgroundSpacer()
    }
}

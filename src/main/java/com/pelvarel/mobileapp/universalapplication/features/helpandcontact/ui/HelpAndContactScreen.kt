/*
 * Renders the help and contact screen in Compose: a top bar with back navigation, tiles for
 * calling, live chat and a general FAQ, then a list of link rows. Which link rows appear depends
 * on the country repository's isSupported flag. Taps go to action objects built with distinct
 * numeric indices, and each is remembered against its inputs so recomposition reuses it until one
 * of those inputs changes. openContactUs collects URLs from the account view model's urlModifier
 * and opens each one in a custom tab.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.RightNavigationIcon
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.HelpAndContactNavAction
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.NavAndSemanticsAction
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.SingleCallbackInvoker
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.InfoTileComponent

import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the reservation and launch rows only when isSupported is false, and always shows the
 * accessibility row. Each row gets an invoker built from the same callbacks with index 0, 1 or 2.
 * The invoker is remembered against callbacks. With isSupported true the column holds one spacer
 * and one row. With false it holds three spacers and three rows.
 */
@Composable
fun FaqLinks(isSupported: Boolean, callbacks: WebViewCallbacks) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if(!isSupported) {
            BackgroundSpacer()
            NavigationRow(getComposeLocalizedString(R.string.reservation_faq), remember(callbacks) { HelpAndContactCallbackInvoker(callbacks, 0) })
            BackgroundSpacer()
            NavigationRow(getComposeLocalizedString(R.string.launch_procedure_details), remember(callbacks) { HelpAndContactCallbackInvoker(callbacks, 1) })
        }
        BackgroundSpacer()
        NavigationRow(getComposeLocalizedString(R.string.accessibility_statement), remember(callbacks) { HelpAndContactCallbackInvoker(callbacks, 2) })
    }
}

/**
 * Draws a row title in black at normal weight, using the theme's heading style.
 */
@Composable
fun SectionHeader(text: String) {
    Text(text = text, color = Color.Black, fontWeight = FontWeight.Normal, style = FLTheme.typography.heading)
}

/**
 * Draws a full-width white, padded row: the title on the left and a chevron icon on the right.
 */
@Composable
fun NavigationRow(title: String, clickAction: () -> Unit) {
    // Wraps clickAction in a SingleCallbackInvoker. Because it is remembered against clickAction,
    // a new wrapper is built only when a different action is passed.
    val onRowClick = remember(clickAction) { SingleCallbackInvoker(7, clickAction) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxWidth()
                .padding(horizontal = FLTheme.dimens.paddingHorizontal, vertical = FLTheme.dimens.paddingVertical)
                .semantics(mergeDescendants = false, properties = { NavAndSemanticsAction(17).invoke(this) })
                .clickable(onClick = { onRowClick.invoke() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionHeader(title)
            // A weighted spacer with fill set to true takes all the width left over, which pushes
            // the chevron to the row's right edge.
            Spacer(Modifier.weight(1f, true))
            RightNavigationIcon(PelvaRelIcons.chevronRight)
        }
    }
}

/**
 * Both view models default to hiltViewModel(), so a caller only has to supply navigation and the
 * bottom sheet callback.
 */
@Composable
fun HelpAndContactScreen(
    navController: NavController,
    sheetContent: (BottomSheetContent) -> Unit,
    viewModel: HelpAndContactViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel()
)
{
    // Because the key is Unit, this effect runs once each time the screen enters composition and
    // is not repeated on recomposition.
    LaunchedEffect(Unit) {
        accountViewModel.accountScreenCallAnalytics("Account: Help & Contact", "account")
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The flow is collected only while the lifecycle is at least started. A null value counts as
    // false, so FaqLinks then shows all three rows.
    val isSupported = viewModel.countryRepository.isSupported.collectAsStateWithLifecycle().value?:false

    Column(
        modifier = Modifier
            .background(FLTheme.palette.background, RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered against navController, so the back lambda keeps the same identity across
        // recompositions.
        val navigateBack: () -> Unit = remember(navController){
            { navController.popBackStack() }
        }
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.help_and_contact),
            actions = arrayListOf(),
            subtitle = getComposeLocalizedString(R.string.ic_content_description_back),
            showBack = true,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                FLTheme.colorSchemes.material.topBarContainer,
                FLTheme.colorSchemes.material.topBarContainer,
                FLTheme.colorSchemes.material.topBarNavigationIcon,
                FLTheme.colorSchemes.material.topBarTitle,
            ),
            onBackClick = { navigateBack() },
            textStyle = FLTheme.typography.heading,
            actionIconMaxWidth = FLTheme.colorSchemes.material.topBarTitle,
            )
        InfoTileComponent(
            iconRes = PelvaRelIcons.phone,
            title = getComposeLocalizedString(R.string.call) + " " + getComposeLocalizedString(R.string.customer_service_number),
            subtitle = getComposeLocalizedString(R.string.call) + " " + getComposeLocalizedString(R.string.customer_service_number).replace("-","",false).toCharArray().joinToString(" "),
            description = getComposeLocalizedString(R.string.customer_service_number_timings),
            onClick = remember(sheetContent , navController, viewModel, context) {
                HelpAndContactOptionsAction(
                    sheetContent,
                    navController,
                    viewModel,
                    context,
                    1
                )
            }
        )
        InfoTileComponent(
            iconRes = PelvaRelIcons.chat,
            title = getComposeLocalizedString(R.string.live_chat),
            description = getComposeLocalizedString(R.string.live_chat_timings),
            onClick = remember(accountViewModel, scope, viewModel,context) {
                // This is the only tile action that receives the account view model and a
                // coroutine scope tied to this composition. It uses index 0.
                HelpAndContactOptionsAction(
                    accountViewModel,
                    scope,
                    viewModel,
                    context,
                    0
                )
            }
        )

        InfoTileComponent(
            iconRes = PelvaRelIcons.faq,
            title = getComposeLocalizedString(R.string.general_faq),
            description = getComposeLocalizedString(R.string.general_faq_details),
            onClick = remember(navController, viewModel, context) {
                // The general FAQ tile uses HelpAndContactNavAction with index 2.
                HelpAndContactNavAction(navController, viewModel, context, 2)
            }
        )

        // The three link actions use indices 3, 4 and 5, and each is remembered on its own.
        // FaqLinks maps them to its rows through its own indices 0 to 2.
        FaqLinks(
            isSupported = isSupported,
            callbacks = WebViewCallbacks(
                remember(navController, viewModel, context) {
                    HelpAndContactNavAction(navController, viewModel, context, 3)
                },
                remember(navController, viewModel, context) {
                    HelpAndContactNavAction(navController, viewModel, context, 4)
                },
                remember(navController, viewModel, context) {
                    HelpAndContactNavAction(navController, viewModel, context, 5)

                },
            )

        )
    }
}

/**
 * Suspends for as long as the URL flow keeps running and returns only when that flow completes.
 * The tab is launched from the given context.
 */
suspend fun openContactUs(
    accountViewModel: AccountViewModel,
    viewModel: HelpAndContactViewModel,
    context: Context
) {
    val urlModifier = accountViewModel.urlModifier
    val isSupported = viewModel.countryRepository.isSupported.value
    val language = viewModel.countryRepository.getLanguage()

    // The base help page URL goes through urlModifier.redirectUrl, and each URL the returned flow
    // emits is handled below.
    val urlFlow = urlModifier.redirectUrl("https://help.retailer.example/hc/en-us/articles/360047275753-Contact-Us")
    // collectLatest cancels the block for an older URL when a newer one arrives. The block never
    // suspends, though, so each emitted URL still starts its own launch.
    urlFlow.collectLatest { url ->
        try {

            // Builds a custom tab that shows the page title and uses default colour scheme
            // parameters.
            val intentBuilder = CustomTabsIntent.Builder()
            intentBuilder.setShowTitle(true)

            intentBuilder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().build())
            val customTabsIntent: CustomTabsIntent = intentBuilder.build()
            // Setting the package limits the intent to that browser package. If that package
            // cannot handle the intent, launchUrl throws and the catch below handles it.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }catch (e:Exception){
            FlxLog.error("WebViewUtil", "openCustomTab: "+e.localizedMessage)
        }
    }
}

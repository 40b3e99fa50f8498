package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.mapper.getShopSubcategoryCallBacks
import com.pelvarel.mobileapp.universalapplication.common.ui.CustomTabBar
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenError
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.ActionItemData
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.CardTheme
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeWelcome
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.fetchAEMContent
import com.pelvarel.mobileapp.universalapplication.getLandingPageListProducts
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import java.util.Locale

/**
 * The Shop tab's start destination: the shop content MainViewModel loads (shop.mobile.json
 * sections, shopcategories.mobile.json categories), under a top bar with the search action.
 * Tapping a category calls onNavigate with its name; items and section CTAs run the shop CTA
 * handlers (SubCategoryAction, ShopSubCategoryActionHandler). stateManager, the store mode view
 * model, watches the store proximity.
 *
 * languageCode is the content's language segment; null takes the device language ("en" when the
 * device reports none).
 */
@Composable
fun shopLandingScreen(
    mainViewModel: MainViewModel,
    stateManager: StoreModeMainViewModel,
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    languageCode: String?,
) {
    val state by mainViewModel.collectAppStateWithLifecycle()
    val context = LocalContext.current
    val deepLinkRouter = LocalDeepLinkRouter.current
    val callBacks = remember(navController) { getShopSubcategoryCallBacks(navController) }

    // fetchAEMContent itself skips the request once the categories are loaded.
    LaunchedEffect(languageCode) {
        mainViewModel.fetchAEMContent(languageCode ?: Locale.getDefault().language.ifEmpty { "en" })
    }
    // While the shop is open, entering a store (store mode on) brings up the store mode welcome
    // screen the first time; the view model starts at most one proximity collector.
    LaunchedEffect(stateManager) {
        stateManager.observeProximityState { navController.navigateToStoreModeWelcome() }
    }

    Column(modifier = Modifier.fillMaxSize().background(FLTheme.palette.background)) {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(AppResources.string.title_nav_shop),
            actions = listOf(
                ActionItemData(
                    actionIconId = PelvaRelIcons.search,
                    actionItemClick = { callBacks.navigateToSearchGraph() },
                    actionIconContentDescriptionId = AppResources.string.accessibility_search,
                ),
            ),
            subtitle = null,
            actionsVisible = true,
        )

        val sections = state.shopData
        // A content request that failed (handleAEMError) ends the spinner when nothing loaded.
        val failure = state.fullScreenFailure ?: state.failure.takeIf { sections == null && !state.isLoading }
        if (failure != null) {
            ShowFullScreenError(failure = failure)
        } else if (sections == null) {
            // Nothing loaded yet: the spinner shows until the content or a failure arrives.
            ProgressIndicator()
        } else {
            // Category names key the tabs; the selected one opens the categories route.
            val categories = state.shopSubCategoryJsonData?.mapNotNull { it.name }.orEmpty()
            if (categories.isNotEmpty()) {
                CustomTabBar(
                    tabs = categories.associateWith { it },
                    validForm = true,
                    onTabSelectAtPosition = { index -> onNavigate(categories[index]) },
                    selectedTab = -1,
                )
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(sections) { section ->
                    ShopLandingSection(mainViewModel, state, section, callBacks, context, deepLinkRouter)
                }
            }
        }
    }
}

/**
 * One shop.mobile.json section: image carousels, icon grids and product carousels; other types
 * draw nothing. A product carousel asks MainViewModel for its mbox's products, which land in the
 * state's sub-category lists under "LandingPage|<section name>".
 */
@Composable
private fun ShopLandingSection(
    mainViewModel: MainViewModel,
    state: ShopLandingContentState,
    section: ShopData,
    callBacks: ShopSubCategoriesCallBacks,
    context: android.content.Context,
    deepLinkRouter: DeepLinkRouter?,
) {
    // Only the exact string "light" selects the light theme.
    val theme = if (section.theme == "light") CardTheme.LIGHT else CardTheme.DARK
    val items = section.items.orEmpty()
    val subCategorySection = section.transformToSubCategorySection()
    // Section CTAs go through the section branch of ShopSubCategoryActionHandler, item taps through
    // SubCategoryAction; both need the router, which MyApp provides.
    val onSectionClick = { sectionData: Any? ->
        deepLinkRouter?.let { ShopSubCategoryActionHandler(context, it, callBacks, 4)(sectionData) }
        Unit
    }
    val onItemClick = { item: com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData ->
        deepLinkRouter?.let { SubCategoryAction(context, it, callBacks, item, item.cta?.action.orEmpty()) }
        Unit
    }
    when (section.type) {
        "imageCarousel", "iconCarousel" -> {
            val params = HorizontalScrollableListParams(
                ctaAction = section.cta,
                cardTitleHeader = section.title ?: section.name ?: "",
                items = items,
                orientation = section.imageOrientation ?: "",
                cardTheme = theme,
            )
            HorizontalScrollableImagesComponent(params, { onSectionClick(subCategorySection) }, onItemClick = onItemClick)
        }

        "iconGrid" -> BrandSection(subCategorySection, items, onItemClick, theme, onSectionClick)

        "productCarousel" -> {
            LaunchedEffect(section.name, section.mbox) { mainViewModel.getLandingPageListProducts(section) }
            val products = state.subCategoryProductLists
                .firstOrNull { it.name == "LandingPage|${section.name}" }
                ?.items
                .orEmpty()
            productCarousel(
                products = products,
                cta = section.cta,
                title = section.title ?: section.name,
                cardComponentClick = { onSectionClick(subCategorySection) },
                navigateToProductDetails = { product ->
                    callBacks.navigateToProductDetails(ProductDetailsArg(product.sku, product.name), null)
                },
            )
        }
    }
}

/**
 * Opens url in the in-app web view with title as its title, the way SubCategoryAction opens a
 * link the deep link router declined.
 */
fun openWebView(
    url: String,
    title: String?,
    callBacks: ShopSubCategoriesCallBacks,
    context: android.content.Context,
) {
    val webViewData = WebViewData(
        url = url,
        title = title,
        accessibilityText = getLocalizedFormat(
            AppResources.string.title_webView_component_content_descrition,
            context,
            "%@",
            getLocalizedString(AppResources.string.title_webView_component, context)
        )
    )
    callBacks.navigateToWebView(WebViewDataArgs(webViewData = webViewData))
}

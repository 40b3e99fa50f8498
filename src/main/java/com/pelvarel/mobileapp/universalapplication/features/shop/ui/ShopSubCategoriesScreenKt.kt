/*
 * Renders a shop category screen with one tab per sub category, loads each tab's sections on
 * demand, and routes taps to deep links, web views, product lists or the clipboard.
 * ShopSubCategoriesScreen finds the category's sub categories in the app state, keeps the selected
 * tab index in MainViewModel under the category name, and caches each tab's loaded sections in
 * mainViewModel.tabDataCache. TabSelectionContent lists the sections, and SubCategorySections
 * picks a renderer from each section's type string. Header, card and row clicks go through
 * handleSubCategoryAction, which calls onNavigate first and then branches on the action string.
 * Product carousels find their products and promotions under a "category|tab|section" key.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import kotlinx.coroutines.flow.catch
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.StringUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.substringBeforeColon
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.data.shop.model.Item
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.CarouselList
import com.pelvarel.mobileapp.core.domain.shop.mapper.toHalfAndFullCardUI
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.getEldaraPromotion
import com.pelvarel.mobileapp.universalapplication.recordContentClickedEvents
import com.pelvarel.mobileapp.universalapplication.screenCallHomeAnalytic
import com.pelvarel.mobileapp.universalapplication.screenCallProductCarouselAnalytic
import com.pelvarel.mobileapp.universalapplication.setTabCategoryProductSections
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import unnamed.CardComponent
import com.pelvarel.mobileapp.universalapplication.common.copyText
import com.pelvarel.mobileapp.universalapplication.common.mapper.getShopSubcategoryCallBacks
import com.pelvarel.mobileapp.universalapplication.common.ui.CustomTabBar
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.ActionItemData
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductsRail
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.CardTheme
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter

/**
 * Renders an "iconGrid" section through BrandSection with the section's items, or an empty list
 * when they are null. Only the theme "light" gives CardTheme.LIGHT; any other value, including
 * null, gives DARK. The two click lambdas passed to BrandSection behave identically. Each offers
 * the item's cta value to the deep link router and opens a web view titled with the item name only
 * when the router declines it. A missing cta becomes an empty string, which is still offered to
 * the router first.
 */
@Composable
fun subCategoryIconGrid(
    subCategorySection: SubCategorySection,
    context: Context,
    deepLinkRouter: DeepLinkRouter,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
) {
    val jsonData = subCategorySection.items ?: emptyList()
    val cardTheme = if (subCategorySection.theme == "light") CardTheme.LIGHT else CardTheme.DARK

    BrandSection(
        subCategorySection,
        jsonData,
        { item ->
            val ctaValue = item.cta?.value ?: ""
            // tryNavigateDeepLink reports whether the router handled the value. False falls
            // through to the web view.
            if (!deepLinkRouter.tryNavigateDeepLink(ctaValue)) {
                openWebView(ctaValue, item.name, shopSubCategoriesCallBacks, context)
            }
        },
        cardTheme,
        { item ->
            val ctaValue = item.cta?.value ?: ""
            if (!deepLinkRouter.tryNavigateDeepLink(ctaValue)) {
                openWebView(ctaValue, item.name, shopSubCategoriesCallBacks, context)
            }
        }
    )
}

/**
 * Entry composable for one shop category. The selected tab index is stored in MainViewModel under
 * the category name through setShopSubCategoryName and read back through getShopSubCategoryName,
 * so the tab bar and the content read the same value.
 */
@Composable
fun ShopSubCategoriesScreen(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    categoryName: String?,
    subCategoryName: String?
) {

    // Collection is tied to the current lifecycle owner's lifecycle.
    val appState by mainViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // Becomes true only after the user taps a tab. The per-tab analytics effect below checks it,
    // so the first tab shown on entry records no content click.
    var screenLoadTracking = remember { mutableStateOf(false) }

    // The promotion lambda ignores its first argument and forwards only the page name to
    // getEldaraPromotion.
    val shopSubCategoriesCallBacks =
        getShopSubcategoryCallBacks(
            navController,
            { _, pageName ->
                mainViewModel.getEldaraPromotion(pageName)
            },
        )

    // The sub categories of the requested category, matched the way hasSubCategory matches names.
    val shopSubcategories = appState.shopSubCategoryJsonData
        ?.firstOrNull {
            StringUtils.toAlphanumericLowercase(it.name) == StringUtils.toAlphanumericLowercase(categoryName)
        }
        ?.shopSubcategories
    // Tab labels come from the sub category names in list order. Index i of this list and index i
    // of shopSubcategories name the same sub category, and the code below relies on that.
    val shopTabSequence = shopSubcategories?.map { it.name.toString() }

    // Keyed only on categoryName, so it runs once per category. A change to subCategoryName alone
    // does not rerun it. It chooses the starting tab and records the screen view.
    LaunchedEffect(categoryName) {
        var selectedIndex = 0
        // Position of the requested sub category inside its category, 0 when it is not found
        if (subCategoryName != null) {
            // A missing category, a missing sub category or indexOfFirst returning -1 all fall
            // back to tab 0.
            selectedIndex = shopSubcategories
                ?.indexOfFirst {
                    StringUtils.toAlphanumericLowercase(it.name) == StringUtils.toAlphanumericLowercase(subCategoryName)
                }
                ?.takeIf { it >= 0 } ?: 0
        }
        // An index already held in appState.subCategory wins over the one found by name. For
        // example, subCategory = 2 overrides a name match at index 1, and a null subCategory keeps
        // the name match.
        selectedIndex = appState.subCategory ?: selectedIndex
        // categoryName.toString() turns a null category into the key "null". The same conversion
        // is used for every read and write below, so they stay consistent.
        mainViewModel.setShopSubCategoryName(categoryName.toString(), selectedIndex)

        // Screen analytics name "Shop: <category>" under the "Shop" section.
        mainViewModel.screenCallHomeAnalytic("Shop: $categoryName", "Shop")
    }

    Column(
        modifier = Modifier.background(color = FLTheme.palette.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top
    ) {

        // A null category shows an empty title. The back button pops the navigation stack.
        CentreAlignedTopBarComponent(
            title = categoryName ?: "",
            actions = listOf(
                ActionItemData(
                    actionIconId = PelvaRelIcons.search,
                    actionItemClick = {
                        shopSubCategoriesCallBacks.navigateToSearchGraph()
                    },
                    actionIconContentDescriptionId = AppResources.string.accessibility_search,
                    actionIconModifier = Modifier.size(FLTheme.dimens.actionIconSize),
                )
            ),
            subtitle = null,
            showBack = true,
            actionsVisible = true,
            onBackClick = {
                navController.popBackStack()
            },
        )

        // Defaults to 0, so the tab bar highlights the first tab before an index is stored.
        val selectedTab = mainViewModel.getShopSubCategoryName(categoryName.toString(), 0)
        // associateWith maps each label to itself. Duplicate labels collapse into one map entry. A
        // tab tap sets the tracking flag first, then stores the new index for this category.
        CustomTabBar(
            tabs = shopTabSequence.orEmpty().associateWith { it },
            validForm = true,
            onTabSelectAtPosition = {
                screenLoadTracking.value = true
                mainViewModel.setShopSubCategoryName(categoryName.toString(), it)
            },
            selectedTab = selectedTab,
        )
        // Defaults to -1, unlike the tab bar's 0. Before an index is stored, the range check below
        // fails and no content is drawn.
        val currentSubCategoryIndex = mainViewModel.getShopSubCategoryName(
            categoryName.toString(),
            -1
        )

        // Both the tab sequence and the key lookup must succeed. A null entry in the cache leaves
        // data, iconData and jsonData null.
        if (shopTabSequence != null && shopTabSequence.indices.contains(currentSubCategoryIndex)) {
            // The tab label doubles as the key into tabDataCache.
            val currentKey = shopTabSequence.getOrNull(currentSubCategoryIndex)

            val currentSubCategory = shopSubcategories?.getOrNull(currentSubCategoryIndex)
            // A tab not in the cache yet loads its sections from its sectionUrl and is cached, and
            // its product carousels then load their products. A failed load leaves the tab empty.
            val tabData by produceState(mainViewModel.tabDataCache[currentKey], currentKey) {
                // The state outlives a tab switch, so it is reset to the new tab's cached value first.
                value = mainViewModel.tabDataCache[currentKey]
                // The sub category at the same index supplies the URL the tab's sections are
                // fetched from.
                val sectionUrl = currentSubCategory?.sectionUrl
                // Loads only when nothing is cached for the tab. A cached tab shows at once with
                // no request.
                if (value == null && currentKey != null && sectionUrl != null) {
                    // getSectionUrlData returns a Flow. Each emitted section list replaces the
                    // cached pair and the shown value.
                    mainViewModel.mainViewModelParams.shopLandingContentDataUseCase.getSectionUrlData(sectionUrl)
                        .catch { FlxLog.error("ShopSubCategoriesScreen", "sections of $currentKey: ${it.message}") }
                        .collect { sections ->
                            val loaded = Pair(currentSubCategory.copy(updatedData = sections), currentSubCategory.image)
                            // The cache is written before value, so returning to this tab later
                            // starts from this pair and skips the request.
                            mainViewModel.tabDataCache[currentKey] = loaded
                            value = loaded
                            // Runs after every emission with this category and the full tab
                            // sequence.
                            setTabCategoryProductSections(mainViewModel, false, categoryName.toString(), shopTabSequence)
                        }
                }
            }
            // Null while the tab is loading or after a failed load. TabSelectionContent then gets
            // a null section list and draws an empty column.
            val data = tabData?.first
            // The sections read the category and its tab sequence from the state (a carousel's
            // recommendation key is "category|tab|section"): this screen's category and tabs.
            val shopLandingContentState = appState.copy(category = categoryName, keysList = shopTabSequence)
            val iconData = tabData?.second
            val jsonData = data?.updatedData
            val subCategoryTitle = data?.name

            // Keyed on the loaded tab's title, so it fires when a newly loaded tab's title
            // appears. It records the header click and the screen "Shop: <category>: <title>" only
            // after a user tab tap.
            LaunchedEffect(subCategoryTitle) {
                if (subCategoryTitle != null && screenLoadTracking.value) {
                    mainViewModel.recordContentClickedEvents(
                        subCategoryTitle,
                        "Shop : $categoryName : $subCategoryTitle",
                        "header",
                    )
                    mainViewModel.screenCallHomeAnalytic("Shop: $categoryName: $subCategoryTitle", "Shop")
                }
            }

            // The index lets TabSelectionContent reset its scroll on a tab change.
            // SubCategorySections uses it to look up the tab label in keysList.
            TabSelectionContent(
                shopLandingContentState = shopLandingContentState,
                data = data,
                iconData = iconData,
                index = currentSubCategoryIndex,
                shopSubCategoriesCallBacks = shopSubCategoriesCallBacks,
                jsonData = jsonData,
                onProductCarouselAnalytic = { carouselName, carouselList ->
                    mainViewModel.screenCallProductCarouselAnalytic(
                        "Shop: $categoryName", carouselName, "Shop", CarouselData(carouselList), null
                    )
                }
            )
        }
    }

}

/**
 * Draws one tappable row for a ShopItemData: its name, a trailing chevron and a divider below. The
 * click builds a SubCategorySection from the item's cta, name and title. handleSubCategoryAction
 * is called with a null card item, so all of its section-based lookups read this item's cta.
 */
@Composable
fun subCategoryItem(
    item: ShopItemData,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks
) {
    val context = LocalContext.current

    // The composition must provide a DeepLinkRouter, otherwise the !! throws.
    val deepLinkRouter = LocalDeepLinkRouter.current!!

    val section = SubCategorySection(cta = item.cta, name = item.name, title = item.title)
    val openItemClick: (String, Item?) -> Unit = { action, cardItem ->
        handleSubCategoryAction(
            context,
            deepLinkRouter,
            shopSubCategoriesCallBacks,
            action,
            cardItem,
            section
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimens.spacingLarge, vertical = FLTheme.dimens.spacingMedium)
            .clickable {
                // A missing action becomes "", which matches no branch in handleSubCategoryAction.
                // In that case only the onNavigate callback runs.
                openItemClick(item.cta?.action ?: "", null)
            },
        verticalAlignment = Alignment.CenterVertically
    )
    {

        // With a null name no text is drawn, but the chevron and the click area remain.
        item.name?.let { name ->
            Text(
                color = FLTheme.palette.textPrimary,
                text = name,
                style = FLTheme.typography.bodyText
            )
        }

        // The weighted spacer takes the free width, which pushes the chevron to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        // The icon is decorative. The empty cleared semantics and the null contentDescription keep
        // screen readers on the row itself.
        Icon(
            imageVector = PelvaRelIcons.chevronRight,
            modifier = Modifier
                .size(FLTheme.dimens.iconSize)
                .clearAndSetSemantics {
                    contentDescription = ""
                },
            contentDescription = null,
            tint = FLTheme.palette.iconTint
        )
    }

    // A full-width spacer filled with the divider colour serves as the separator line under each
    // row.
    Spacer(
        modifier = Modifier
            .background(FLTheme.palette.divider)
            .fillMaxWidth()
            .height(FLTheme.dimens.dividerHeight)
    )

}

/**
 * Chooses a renderer from data.type. A null or unrecognised type draws nothing. Every header or
 * card click goes through sectionClick, which passes this section and a null item to
 * handleSubCategoryAction, so the section's own cta drives the action.
 */
@Composable
fun SubCategorySections(
    data: SubCategorySection,
    shopLandingContentState: ShopLandingContentState,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
    index: Int,
    onCaptureProductRecAnalytics: (List<CarouselList>) -> Unit
) {
    val context = LocalContext.current
    val deepLinkRouter = LocalDeepLinkRouter.current!!
    val sectionClick: (String, Item?) -> Unit = { action, item ->
        handleSubCategoryAction(
            context,
            deepLinkRouter,
            shopSubCategoriesCallBacks,
            action,
            item,
            data
        )
    }

    // Empty fallback used when a carousel section has no items.
    val subCategorySections: List<ShopItemData> = emptyList()

    when (data.type) {
        "iconCarousel" -> {
            // Same parameters as the "imageCarousel" branch. The only difference is that
            // FLTheme.typography.carouselTitle is passed as the third argument. Item taps try a
            // deep link first, then a web view.
            HorizontalScrollableImagesComponent(
                HorizontalScrollableListParams(
                    ctaAction = data.cta,
                    cardTitleHeader = data.name ?: "",
                    items = data.items ?: subCategorySections,
                    orientation = data.imageOrientation ?: "",
                    cardTheme = if (data.theme == "light") CardTheme.LIGHT else CardTheme.DARK
                ),
                { sectionClick(data.cta?.action ?: "", null) },
                FLTheme.typography.carouselTitle,
                { item ->
                    val ctaValue = item.cta?.value ?: ""
                    if (!deepLinkRouter.tryNavigateDeepLink(ctaValue)) {
                        openWebView(ctaValue, item.name, shopSubCategoriesCallBacks, context)
                    }
                }
            )
        }

        "imageCarousel" -> {

            HorizontalScrollableImagesComponent(

                HorizontalScrollableListParams(
                    ctaAction = data.cta,
                    cardTitleHeader = data.name ?: "",
                    items = data.items ?: subCategorySections,
                    orientation = data.imageOrientation ?: "",
                    cardTheme = if (data.theme == "light") CardTheme.LIGHT else CardTheme.DARK
                ),
                { sectionClick(data.cta?.action ?: "", null) },
                onItemClick = { item ->
                    val ctaValue = item.cta?.value ?: ""
                    if (!deepLinkRouter.tryNavigateDeepLink(ctaValue)) {
                        openWebView(ctaValue, item.name, shopSubCategoriesCallBacks, context)
                    }
                }
            )
        }

        "fullCard" -> {
            // "fullCard" and "halfCard" differ only in isFullWidth. Both map the section with
            // toHalfAndFullCardUI and route the card tap through sectionClick.
            CardComponent(
                context = context,
                cardData = data.toHalfAndFullCardUI(),
                isFullWidth = true,
                { sectionClick(data.cta?.action ?: "", null) }, true
            )
        }

        "halfCard" -> {
            CardComponent(
                context = context,
                cardData = data.toHalfAndFullCardUI(),
                isFullWidth = false,
                { sectionClick(data.cta?.action ?: "", null) }, true
            )
        }

        "iconGrid" -> {
            // Delegates to subCategoryIconGrid, which handles its own item taps.
            subCategoryIconGrid(
                subCategorySection = data,
                context = context,
                deepLinkRouter = deepLinkRouter,
                shopSubCategoriesCallBacks = shopSubCategoriesCallBacks
            )
        }

        "productCarousel" -> {

            // The tab label at the screen's current index, taken from the copied state's keysList.
            // For category "Women", tab "Shoes" and section "New In", the key is "Women|Shoes|New
            // In". A null part appears as "null" in the key.
            val sequence = shopLandingContentState.keysList?.get(index)
            val currentKey = "${shopLandingContentState.category}|$sequence|${data.name}"

            val promotion = PromotionPageType.Recommendation
            // Requests the recommendation promotion for this carousel, using the same key the
            // product lists are stored under.
            shopSubCategoriesCallBacks.onFetchEldaRaPromotions(promotion, currentKey)

            // Product lists are matched by exact name equality with the key. Only the first match
            // is used.
            val matchingProducts =
                shopLandingContentState.subCategoryProductLists.filter { productsList -> productsList.name == currentKey }
            val sectionProducts = matchingProducts.firstOrNull()

            if (sectionProducts != null) {
                // One entry per product with its sku, recToken and position.
                val carouselList: MutableList<CarouselList> = mutableListOf()

                // mapIndexed is used only for its side effect. Its index parameter shadows the tab
                // index and is the product's 0-based position in the carousel.
                sectionProducts.items.orEmpty().mapIndexed { index, aemProductsUi ->
                    carouselList.add(
                        CarouselList(
                            aemProductsUi.sku,
                            aemProductsUi.recToken,
                            index
                        )
                    )
                }

                // LaunchedEffect(Unit) runs once when this branch enters composition, so
                // recompositions do not resend the analytics. The branch exists only once a
                // matching list is present. A matching list with no items still reports an empty
                // carousel list.
                LaunchedEffect(Unit) {
                    onCaptureProductRecAnalytics(carouselList)
                }
            }

            // The carousel is drawn only when the first matching list has at least one product.
            if (matchingProducts.isNotEmpty() && !matchingProducts.first().items.isNullOrEmpty()) {

                val products = matchingProducts.first().items.orEmpty()

                productCarousel(products = products,
                    data.cta,
                    data.name,
                    cardComponentClick = { sectionClick(data.cta?.action ?: "", null) },
                    navigateToProductDetails = { product ->
                        shopSubCategoriesCallBacks.navigateToProductDetails(ProductDetailsArg(product.sku, product.name), null)
                    })
            }
        }
    }

}

/**
 * Shows the current tab's sections as a lazy list. Each section is handed to SubCategorySections
 * together with the tab index, and a carousel's analytics are tagged with that section's name.
 */
@Composable
fun TabSelectionContent(
    shopLandingContentState: ShopLandingContentState,
    data: ShopSubCategoryData?,
    iconData: ImageData?,
    index: Int,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
    jsonData: List<SubCategorySection>?,
    onProductCarouselAnalytic: (String?, List<CarouselList>) -> Unit
) {

    // The list state is remembered at this position, so the same scroll state carries across tabs.
    val lazyListState = rememberLazyListState()

    // Keyed on the tab index. Switching tabs scrolls back to the first section, while a
    // recomposition of the same tab keeps the scroll position.
    LaunchedEffect(index) {
        lazyListState.scrollToItem(index = 0, scrollOffset = 0)
    }

    Column {

        LazyColumn(
            state = lazyListState
        ) {

            // A null section list draws an empty column. Each section takes one lazy item.
            items(jsonData ?: emptyList()) { section ->

                SubCategorySections(
                    shopLandingContentState = shopLandingContentState,
                    data = section,
                    shopSubCategoriesCallBacks = shopSubCategoriesCallBacks,
                    index = index,
                    onCaptureProductRecAnalytics = { carouselList ->
                        onProductCarouselAnalytic(section.name, carouselList)
                    }
                )
            }

        }
    }

}

/**
 * Draws nothing for an empty product list. Otherwise a header row splits its width 60/40 between
 * the title and an optional view-all button, both aligned to the text baseline, above a
 * ProductsRail of the products.
 */
@Composable
fun productCarousel(
    products: List<AEMProductsUi>,
    cta: Cta?, title: String?,
    cardComponentClick: () -> Unit, navigateToProductDetails: (product: AEMProductsUi) -> Unit
) {

    if (products.isNotEmpty()) {
        Column(
            modifier = Modifier
                .background(FLTheme.palette.surface, shape = RectangleShape)
                .padding(vertical = FLTheme.dimens.spacingMedium)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = FLTheme.dimens.spacingMedium)
                    .padding(bottom = FLTheme.dimens.spacingSmall)
            ) {
                // A null title shows as empty text. The heading semantics let screen readers move
                // between sections by heading.
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .weight(.6f)
                        .alignByBaseline()
                        .withCustomAccessibility(title ?: "")
                        .semantics {
                            heading()
                        },
                    color = FLTheme.colorScheme.palette.textPrimary,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.sectionTitle,
                )

                // The view-all button exists only when the carousel has a cta.
                cta?.let {
                    // The localized view-all description receives the cta text as both of its
                    // format arguments.
                    val viewAllDescription = getComposeLocalizedString(
                        AppResources.string.btn_view_all_ada,
                        cta.text ?: "",
                        cta.text ?: ""
                    )
                    TertiaryButton(
                        cta.text ?: "",
                        modifier = Modifier
                            .weight(.4f)
                            .alignByBaseline()
                            .withCustomAccessibility(cta.text ?: "")
                            .clearAndSetSemantics {
                                // clearAndSetSemantics replaces the button's own semantics, so
                                // screen readers announce only the localized view-all description.
                                contentDescription = viewAllDescription
                            },
                        style = FLTheme.typography.buttonText.copy(textAlign = TextAlign.End),
                        onClick = { cardComponentClick() },
                        contentColor = FLTheme.colorScheme.palette.buttonTint
                    )
                }

            }

            // The product tap handler is passed straight through to ProductsRail.
            ProductsRail(
                title ?: "", products, false, navigateToProductDetails
            )
        }
    }
}

/**
 * Dispatches a tap by its action string. onNavigate always runs first, for every action, including
 * unknown ones. When item is non-null, only its cta and name are read and the section is ignored.
 * When item is null, the section's values are used. Any action other than "copy", "link" or
 * "productQuery" does nothing more.
 */
fun handleSubCategoryAction(
    context: Context,
    deepLinkRouter: DeepLinkRouter,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
    action: String,
    item: Item?,
    section: SubCategorySection?
) {

    val handleAnalyticClick = shopSubCategoriesCallBacks.onNavigate
    handleAnalyticClick()
    // This holds the product-list navigation callback, not a NavController. It takes a category id
    // and navigation options.
    val navController = shopSubCategoriesCallBacks.navigateToProductList

    when (action) {
        "copy" -> {
            // Copies the cta value, or an empty string when there is no cta.
            val ctaValue = if (item != null) item.cta?.value ?: "" else section?.cta?.value ?: ""
            copyText(context, ctaValue)
        }

        "link" -> {
            // A category id wins for "link". It opens the product list as single-top and returns
            // before any deep link or web view is tried.
            val navCatId = if (item == null) section?.cta?.categoryId else item.cta?.categoryId
            if (navCatId != null) {
                navController(navCatId, navOptions { launchSingleTop = true })
                return
            }

            // Without a category id, the cta value is offered to the deep link router first. A web
            // view titled with the item or section name opens only when the router declines.
            val ctaValue = if (item != null) item.cta?.value ?: "" else section?.cta?.value ?: ""
            val itemName = if (item != null) item.name else section?.name
            if (!deepLinkRouter.tryNavigateDeepLink(ctaValue)) {
                openWebView(ctaValue, itemName, shopSubCategoriesCallBacks, context)
            }
        }

        "productQuery" -> {
            // Uses the cta's categoryId. When that is null, it falls back to the part of the cta
            // value returned by substringBeforeColon, read from the same source, the item when
            // present and otherwise the section.
            val navCatId = (if (item == null) section?.cta?.categoryId else item.cta?.categoryId)
                ?: if (item != null) {
                    item.cta?.value?.substringBeforeColon()
                } else {
                    section?.cta?.value?.substringBeforeColon()
                }
            // The product list opens as single-top with whatever id was resolved, which may be
            // null.
            navController(navCatId, navOptions { launchSingleTop = true })
        }
    }
}

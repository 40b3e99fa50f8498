package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import app.lambda.ComposeSectionLambda
import app.navigation.callbacks.NavigationAction
import app.navigation.callbacks.NavigationActionHandler
import com.pelvarel.mobileapp.core.data.pdp.model.ProductStyleVariant
import com.pelvarel.mobileapp.core.designsystem.components.SwitchingComposableLambda
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda

/**
 * Groups the product page's callbacks with sortedStyleVarList, which is data rather than a
 * callback. Data-class equality compares the lambdas as values, so passing new lambda instances
 * makes two holders unequal even when the list is the same.
 */
data class ProductDetailsCallbacks(
    val onAddToBagClick: () -> Unit,
    val navigateToShopTab: () -> Unit,
    val navigateToKlarnaLearnMoreWebView: (String?) -> Unit,
    val navigateToClearpayLearnMoreWebView: (String?) -> Unit,
    val sortedStyleVarList: List<ProductStyleVariant>,
    val onEditStore: (ProductStyleVariant?) -> Unit,
    val updatedSizeCallback: (Boolean, ADAPProduct) -> Unit,
    val updateAmount: ComposeSectionLambda,
    val updateTo: ProductDetailsSelectionAction,
    val updateFrom: ProductDetailsSelectionAction,
    val updateEmail: ProductDetailsSelectionAction,
    val updateMessage: ViewModelAction,
    val onFetchNearestStore: (String) -> Unit,
    val onSelectedTapClick: (String) -> Unit,
    val onSelectedTapIndex: () -> Unit,
    val onJoinForFreeClick: NavigationAction,
    val navigateToReviewRating: ProductActionLambda,
    val navigateToProductDetails: NavigationActionHandler,
    val onUpdateOOSAnalytics: ViewModelAction,
    val onUpdateAnalyticsForViewedProduct: ViewModelAction,
    val onVariantProductClicked: SwitchingComposableLambda,
    val setAgeBuckets: ViewModelAction,
    val navigateToSizesChart: DispatchLambda,
    val onSelectedRegionTapIndex: ViewModelAction
)

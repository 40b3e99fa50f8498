/*
 * Draws the header above a product list, with the total result count on the left and a tappable
 * sort control on the right, and then draws the list itself. Sort choices go out through a bottom
 * sheet callback. A picked code is matched back to a sort, passed to params.onSortResults, and
 * then reported to this header's own analytics callback. The product list receives the same
 * params, with canPaginate replaced by the value passed here.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.core.designsystem.extensions.testTagAsId
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.clickableModifier
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg

/**
 * There are two analytics callbacks: the list-shaped sendDataToAnalytics parameter serves only the
 * sort change, while params.sendDataToAnalytics travels to the list inside params.
 */
@Composable
fun ProductSortHeader(
    params: ProductListScreenParams,
    productImageUrl: String,
    sheetContent: (BottomSheetContent) -> Unit,
    nestedScrollConnection: NestedScrollConnection,
    navigateToProductDetails: (ProductDetailsArg) -> Unit,
    canPaginate: Boolean,
    isAccessibilityEnabled: Boolean,
    sendDataToAnalytics: (List<ProductsUi>, String?) -> Unit,
) {
    val productSearchState = params.productSearchState
    // One sort list feeds both the sheet options and the selected label, so both come from the
    // same state read.
    val sort = productSearchState.sorts
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = FLTheme.dimens.grid_4,
                end = FLTheme.dimens.grid_4,
                top = FLTheme.dimens.grid_4,
                bottom = FLTheme.dimens.grid_3
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // totalResult is formatted into the localized results string, and the tag lets UI tests
        // find it.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .testTagAsId("total_results"),
            text = getComposeLocalizedString(R.string.text_plp_results, productSearchState.totalResult),
            color = FLTheme.colors.brand.title,
            style = FLTheme.typography.commonBody,
            textAlign = TextAlign.Left,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickableModifier {
                    // Tapping the row hands the sort list to sheetContent as a sort sheet, which
                    // reports the picked sort's code. The caller decides how the sheet is shown.
                    sheetContent(BottomSheetContent.Sort({ code ->
                        // The sort change is requested first, then analytics fires. It uses the
                        // products and query captured when this header was composed, not any
                        // results the new sort produces.
                        sort.firstOrNull { it.code == code }?.let {
                            // A code that matches no sort does nothing, and if codes repeat, the
                            // first matching sort wins.
                            params.onSortResults(it)
                            sendDataToAnalytics(
                                productSearchState.products, productSearchState.searchQuery
                            )
                        }
                    }, sort))
                },
            horizontalArrangement = Arrangement.spacedBy(
                space = FLTheme.dimens.grid_1, alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The currently selected sort, if any, is shown by name
            val selectedSortInitialPlp = sort.maxByOrNull { it.selected }
            // maxByOrNull returns null only for an empty sort list, and among equal selected
            // values it keeps the earliest entry, so a sort's name can show even when none ranks
            // above the rest.
            val sortName = selectedSortInitialPlp?.name
            // With no name, the sort label is skipped and the row shows only the icon.
            if (sortName != null) {
                Text(
                    modifier = Modifier.testTagAsId("sort_title"),
                    text = getComposeLocalizedString(R.string.text_plp_sort, sortName),
                    color = FLTheme.colors.brand.secondary,
                    style = FLTheme.typography.subtitle,
                )
            }

            Image(
                modifier = Modifier.testTagAsId("sort_icon"),
                painter = painterResource(PelvaRelIcons.ic_sort),
                contentDescription = getComposeLocalizedString(R.string.ic_content_desc_sort)
            )
        }

    }
    // The list is emitted after the header Row, in whatever layout calls this function; the copy
    // swaps in the canPaginate argument, so the params field's own value is not used.
    ProductListComponent(
        params = params.copy(canPaginate = canPaginate),
        nestedScrollConnection = nestedScrollConnection,
        isAccessibilityEnabled = isAccessibilityEnabled,
        imageBaseUrl = productImageUrl,
        navigateToProductDetails = navigateToProductDetails,
    )

}

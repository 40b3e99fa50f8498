/*
 * Filters shop items by store selection and membership, then shows them as a horizontal pager with
 * one card per item, chosen by the item's type. Cards that receive the shared modifier report
 * their laid-out width into listViewWidth, and the cards size themselves from that value on the
 * next recomposition. Page indicators are drawn under the pager only when there is more than one
 * page.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.components.PagerIndicators
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState

@Composable
internal fun ShopPager(
    list: List<ShopItemData>,
    announcementsComponentClick: (String) -> Unit,
    membersOnly: Boolean,
    flxState: FlxState,
    storeId: String,
    store: Store?,
) {
    // With no selected store, items of type "selectedStoreAnnouncement" are dropped, since there
    // is no store to show in them. Otherwise the full list is kept.
    var filteredList = list
    if (storeId.isEmpty()) filteredList =
        list.filter { it.type != "selectedStoreAnnouncement" }
    // Members see member and untagged items; everyone else sees non-member and untagged items
    val dataComponents =
        if (membersOnly) filteredList.filter { it.isMember != false } else filteredList.filter { it.isMember != true }
    // The page count comes from a lambda over the filtered list, so it follows dataComponents each
    // time the pager reads it.
    val pagerState = rememberPagerState { dataComponents.size }
    // Starts at 0.dp, so cards composed before the first layout pass get a zero width. Once a page
    // is positioned, the state updates and the cards recompose with the measured width.
    var listViewWidth by remember { mutableStateOf(0.dp) }
    val localDensity = LocalDensity.current

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.wrapContentHeight().semantics(mergeDescendants = true) {
            contentDescription = TestTags.TEST_TAG_SHOP_HORIZONTAL_PAGER
        },
        pageContent = { page ->

            val modifier = Modifier
                .padding(end = FLTheme.dimens.pageSpacing)
                .onGloballyPositioned {
                    with(localDensity) {
                        // Pixel width is converted with the current density; for example, 1080px
                        // at density 3 becomes 360.dp.
                        listViewWidth = it.size.width.toDp()
                    }
                }
            when (dataComponents[page].type) {
                // The card width is the measured page width scaled by CARD_WIDTH_PERCENT.
                ShopComponentTypes.TYPE_STATIC_1 ->
                    if (dataComponents[page].isMember == true) StaticComponent1(
                        data = dataComponents[page],
                        width = listViewWidth * ShopComponentTypes.CARD_WIDTH_PERCENT,
                        onClick = announcementsComponentClick
                    )
                    else StaticComponent1(
                        data = dataComponents[page],
                        width = listViewWidth * ShopComponentTypes.CARD_WIDTH_PERCENT,
                        onClick = announcementsComponentClick
                    )

                ShopComponentTypes.TYPE_ANNOUNCEMENT -> AnnouncementComponent(
                    modifier = modifier,
                    data = dataComponents[page],
                    listViewWidth = listViewWidth,
                    onClick = announcementsComponentClick
                )

                "selectedStoreAnnouncement" -> {
                    // When the store is null or has a null or empty name, this page stays empty
                    // but still counts toward the page total and the indicators.
                    if (!store?.name.isNullOrEmpty()) {
                        SelectedStoreAnnouncementComponent(
                            modifier = modifier,
                            data = dataComponents[page],
                            store = store,
                            left = dataComponents[page].uiSettings?.widthPercentage?.left,
                            right = dataComponents[page].uiSettings?.widthPercentage?.right,
                            listViewWidth = listViewWidth,
                            onClick = announcementsComponentClick
                        )
                    }
                }

                ShopComponentTypes.TYPE_FLX_SECTION -> FlxComponentView(
                    modifier = modifier,
                    data = dataComponents[page],
                    flxState = flxState,
                    listViewWidth = listViewWidth,
                    onClick = announcementsComponentClick
                )
            }
        },
        contentPadding = PaddingValues(
            start = FLTheme.dimens.pagerPaddingStart,
            top = FLTheme.dimens.pagerPaddingTop,
            end = FLTheme.dimens.contentPadding
        )
    )
    // With zero or one item there is nothing to page through, so no indicators are drawn.
    if (dataComponents.size > 1) {
        PagerIndicators(
            dataComponents.size,
            pagerState.currentPage,
            pagerState.currentPage + 1,
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = TestTags.TEST_TAG_SHOP_PAGER_INDICATORS
            },
            activeColor = FLTheme.palette.indicatorActive,
            0.dp,
            0.dp,
            0.dp,
            true
        )
    }
}

/*
 * Renders a list of banners as a full-width, swipeable row of colored cards that start a
 * sub-category action when tapped. Scrolling and the page indicator share one index: the list
 * state writes its first visible item into it, and a second effect scrolls the list to whatever it
 * holds. Card height is computed on each composition from the banner titles, and taps are passed
 * to handleSubCategoryAction.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.aemcomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.coolGray
import com.pelvarel.mobileapp.core.designsystem.theme.deepBlue
import com.pelvarel.mobileapp.core.designsystem.theme.taupe
import com.pelvarel.mobileapp.core.designsystem.theme.midGray
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.BannerCarousel
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ImagePager
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.handleSubCategoryAction

// Banner carousel: a horizontally scrolling row of banner cards. The selected
// index follows the first visible item, and an `ImagePager` indicator is shown
// only when more than one banner is configured. Each card background maps the
// banner's `color` token to a themed surface.
@Composable
fun bannerCarousel(
    banners: List<BannerCarousel>,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
) {
    // Read by the scroll-to effect and the ImagePager, written by the scroll observer; starts at 0
    // so the first banner is selected before any scrolling.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val instanceListState = rememberLazyListState()
    // Context and router are read at composable scope because composition locals cannot be read
    // inside the plain click lambda below.
    val context = LocalContext.current
    val deepLinkRouter = LocalDeepLinkRouter.current

    // Keyed on the remembered list state, so the collector starts once and runs while this
    // composable stays in composition; snapshotFlow emits only when the index value changes.
    LaunchedEffect(instanceListState) {
        snapshotFlow { instanceListState.firstVisibleItemIndex }.collect { index ->
            selectedIndex.intValue = index
        }
    }

    // Reading intValue here makes this composable recompose on every index change, which restarts
    // the effect below with the new key.
    val selected = selectedIndex.intValue
    LaunchedEffect(selected) {
        // After a swipe moves the first visible index from 0 to 2, this animates item 2 to the
        // row's start, so the row comes to rest on whole banners.
        instanceListState.animateScrollToItem(selectedIndex.intValue)
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = FLTheme.dimens.contentPadding),
    ) {
        // All cards share one height derived from the longest title
        // (1.2 per character).
        val maxLenString = banners.maxOfOrNull { it.title?.length ?: 0 } ?: 0
        // A longest title of 25 characters gives 30f, used as 30.dp; an empty list or all-null
        // titles give 0 and zero-height cards.
        val height = maxLenString * 1.2f
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = FLTheme.dimens.contentPadding),
            state = instanceListState,
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
        ) {
            // Count and lookup both come from banners, so index stays in range.
            items(banners.size) { index ->
                val banner = banners[index]
                // Exact, case-sensitive match; a null or unlisted token such as "Blue" falls
                // through to midGray.
                val colour = when (banner.color ?: "") {
                    "magenta" -> taupe
                    "green" -> deepBlue
                    "blue" -> coolGray
                    else -> midGray
                }
                // Each item spans the LazyRow's full width, so one banner fills the view and the
                // first visible index is the banner on screen.
                Box(modifier = Modifier.fillParentMaxWidth()) {
                    // The click lambda is remembered on banner, context, router and callbacks, so
                    // it is rebuilt only when one changes; a banner without a cta passes an empty
                    // action string.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height.dp)
                            .clickable(
                                onClick = remember(banner, context, deepLinkRouter, shopSubCategoriesCallBacks) {
                                    { handleSubCategoryAction(context, deepLinkRouter!!, shopSubCategoriesCallBacks, banner.cta?.action.orEmpty(), null, null) }
                                },
                            ),
                        shape = RectangleShape,
                        colors = CardDefaults.cardColors(containerColor = colour),
                        content = {
                            Column(
                                modifier = Modifier.fillMaxWidth().padding(FLTheme.dimens.contentPadding),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // A null title renders as empty text.
                                Text(
                                    text = banner.title?.uppercase() ?: "",
                                    maxLines = 2,
                                )
                            }
                        },
                    )
                }
            }
        }

        // With zero or one banner no indicator is drawn.
        if (banners.size > 1) {
            ImagePager(
                pageCount = banners.size,
                selectedIndex = selectedIndex.intValue,
                modifier = Modifier.padding(top = FLTheme.dimens.itemSpacing),
            )
        }
    }
}

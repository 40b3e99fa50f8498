/*
 * Renders the product detail image gallery: a horizontally scrolling row of product images with a
 * page indicator, a single zoomable slide that shows the last image, and a plain placeholder when
 * the product has no image variants. ImageGalleryComponent keeps a LazyListState and two pieces of
 * Compose state. One is the selected page, updated from the first visible item index. The other is
 * a scroll offset recorded at each index change, which a snapping effect compares against when
 * scrolling starts or stops. Drag gestures go through a scrollable modifier that scrolls the list
 * by a scaled delta from a coroutine. ZoomableProductImage needs the loaded image's intrinsic size
 * before zoom can work, so it reports that size from the image load callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.components.FLAsyncImageParams
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.ImageSize
import com.pelvarel.mobileapp.core.designsystem.components.PagerIndicators
import com.pelvarel.mobileapp.core.designsystem.extensions.setUpAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.R
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import kotlinx.coroutines.launch

/**
 * Shows one image from a URL with pinch and pan zoom; the zoom state is remembered, so the zoom
 * level survives recomposition.
 */
@Composable
fun ZoomableProductImage(imageUrl: String) {
    val zoomState = rememberZoomState()
    val modifier = Modifier
        .zoomable(zoomState = zoomState)

    PelvaRelAsyncImage(
        model = imageUrl,
        modifier = modifier,
        // Lets the zoom state know the size of the loaded image
        onSuccess = { zoomState.setContentSize(it.painter.intrinsicSize) },
        params = FLAsyncImageParams(ImageSize.NEUTRAL)
    )
}

/**
 * Draws the page dots for the gallery, passing the zero-based selected index and that index plus
 * one, so the first image gives 0 and 1.
 */
@Composable
fun ImagePager(
    pageCount: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier
        .padding(top = FLTheme.dimens.imagePagerTopPadding)
) {
    PagerIndicators(
        pageCount,
        selectedIndex,
        selectedIndex + 1,
        modifier,
        FLTheme.palette.pagerIndicatorColor,
        0.dp,
        0.dp,
        0.dp,
        true
    )
}

/**
 * Lays out the swipeable image row with its indicator, or a background-coloured Spacer of gallery
 * height when the variants are null or empty.
 */
@Composable
fun ImageGalleryComponent(
    productDetails: ProductDetails,
) {

    val images = productDetails.style?.imageUrl?.variants
    val deviceWidth = LocalConfiguration.current.screenWidthDp
    val listState = rememberLazyListState()
    val selectedIndex = remember { mutableStateOf(0) }
    // Offset of the first visible item, captured when its index last changed; the snap effect
    // resets it to 0 after each snap.
    val localLazyListSate = remember { mutableStateOf(0) }

    // Wrapping the index in a remembered derived state gives a key whose identity stays the same,
    // so the effect keyed on it is launched once and the flow inside it does the tracking.
    val lazyStateScrollProbe = remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }

    // Snaps to the nearest item whenever scrolling starts or stops
    LaunchedEffect(
        key1 = listState.isScrollInProgress,
    )
    {
        // A current offset larger than the recorded one means the row moved further into the
        // current item, so it snaps to the last visible item; for example, recorded 0 and current
        // 120 snaps forward, and otherwise the row returns to the first visible item.
        if (listState.firstVisibleItemScrollOffset > localLazyListSate.value) {
            listState.scrollToItem(
                listState.layoutInfo.visibleItemsInfo.last().index
            )
        } else {
            listState.scrollToItem(
                listState.firstVisibleItemIndex
            )
        }
        localLazyListSate.value = 0
    }


    val scope = rememberCoroutineScope()
    if (images != null && images.isNotEmpty()) {
        var previousScrollPosition = 0f

        LaunchedEffect(lazyStateScrollProbe) {
            // Emits each new first visible index; for each one, the current offset is stored for
            // the snap check and the selected page is set.
            snapshotFlow {
                listState.firstVisibleItemIndex
            }
                .collect {
                    localLazyListSate.value = listState.firstVisibleItemScrollOffset
                    // itemsIndexed yields indices below images.size, so the modulo leaves the
                    // index unchanged; for example, index 2 of 5 images stays 2.
                    selectedIndex.value = (it % images.size)
                }
        }

        // Each drag delta is reversed and divided by four before the list scrolls, so a 40 px drag
        // scrolls 10 px the other way; returning the whole delta reports it as consumed.
        val scrollAbleState = rememberScrollableState { delta ->
            scope.launch {
                listState.scrollBy(-delta / 4)
            }
            previousScrollPosition = delta
            delta
        }
        // TopStart alignment places the indicator over the top left of the row rather than below
        // it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyRow(
                modifier = Modifier.scrollable(
                    state = scrollAbleState,
                    orientation = Orientation.Horizontal
                ),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.imageGallerySpacing),
            ) {
                itemsIndexed(
                    items = images
                ) { index, _ ->
                    ProductImageItemContent(images, productDetails, deviceWidth, index)
                }
            }
            ImagePager(
                pageCount = images.size,
                selectedIndex = selectedIndex.value
            )
        }
    } else {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .height(FLTheme.dimens.imageGalleryHeight)
                .background(color = FLTheme.palette.imageBackground, shape = RectangleShape)
                .padding(FLTheme.dimens.imageGalleryPadding)
        )
    }
}

/**
 * Shows only the last image variant, at full screen width and gallery height, and draws nothing
 * when there are no variants.
 */
@Composable
fun ProductImageSlide(
    productDetails: ProductDetails
) {
    val images = productDetails.style?.imageUrl?.variants
    val deviceWidth = LocalConfiguration.current.screenWidthDp
    if (images != null && images.isNotEmpty()) {
        Box(modifier = Modifier
            .fillMaxSize()
            .clipToBounds(), contentAlignment = Alignment.BottomCenter) {

            Column(
                modifier = Modifier
                    .width(deviceWidth.dp)
                    .height(FLTheme.dimens.imageGalleryHeight)
                    .background(
                        color = FLTheme.palette.imageBackground,
                        shape = RectangleShape
                    )
                    .padding(FLTheme.dimens.imageGalleryPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val context = LocalContext.current
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .testTag("product_image ${images.size - 1}")
                        .setUpAccessibility(
                            count = images.size,
                            totalCount = images.size,
                            stringLabel = productDetails.model.name,
                            stringResId = R.string.desc_slide_of,
                            context = context
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ZoomableProductImage(imageUrl = images[images.size - 1])
                }
            }
        }
    }
}

/*
 * Loads an image through Coil's shared loader and rewrites image-service URLs to a size variant.
 * For a selected small image, it fetches the large variant and shows the small one in the loading
 * slot until the large one arrives. resolveImageUrl does the URL rewriting for each requested
 * size.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.decode.SvgDecoder
import coil.memory.MemoryCache
import coil.request.ImageRequest

@Composable
fun PelvaRelAsyncImage(
    model: Any?,
    modifier: Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    loading: @Composable (() -> Unit)? = null,
    error: @Composable (() -> Unit)? = null,
    params: FLAsyncImageParams = FLAsyncImageParams()
) {
    val context = LocalContext.current
    // Uses the app-wide loader, so its memory cache is the one checked below.
    val imageLoader = Coil.imageLoader(context)
    val imageSize = params.imageSize

    // A model that is not a String gives a null URL, so every resolved URL and the request data
    // are null.
    val urlText = model as? String
    val adjustedUrl = resolveImageUrl(urlText, imageSize)
    // Each URL is remembered per urlText, so the small and large URLs are recomputed only when the
    // source URL changes.
    val adjustedSmallUrl = remember(urlText) { mutableStateOf(resolveImageUrl(urlText, ImageSize.SMALL)) }
    val adjustedLargeUrl = remember(urlText) { mutableStateOf(resolveImageUrl(urlText, ImageSize.LARGE)) }

    // Set when the large image is requested without being cached, so the small one stands in while it loads
    var showSmallWhileLoading: Boolean? = null
    val largeImageUrl = adjustedLargeUrl.value
    val cacheKey = largeImageUrl?.let { MemoryCache.Key(it) }
    // This is false when there is no large URL or the loader has no memory cache. The key is built
    // from the large URL string alone.
    val isCached = cacheKey?.let { imageLoader.memoryCache?.get(it) != null } ?: false

    // A small, selected image whose large variant is not cached requests the large URL and shows
    // the small one meanwhile. A small image whose large variant is cached uses the large one at
    // once. Every other case uses the URL for the requested size.
    val finalUrl = when {
        isCached && imageSize == ImageSize.SMALL -> largeImageUrl
        !isCached && imageSize == ImageSize.SMALL && params.isCurrentlySelected -> {
            showSmallWhileLoading = true
            largeImageUrl
        }
        else -> adjustedUrl
    }

    val request = ImageRequest.Builder(context)
        .data(finalUrl)
        .decoderFactory(SvgDecoder.Factory())
        .crossfade(true)
        .build()

    val effectiveContentScale = contentScale ?: ContentScale.Fit

    SubcomposeAsyncImage(
        model = request,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        loading = {
            if (showSmallWhileLoading == true) {
                AsyncImage(
                    model = ImageRequest.Builder(context).data(adjustedSmallUrl.value).build(),
                    contentDescription = contentDescription,
                    imageLoader = imageLoader
                )
            } else {
                loading?.invoke()
            }
        },
        error = { error?.invoke() },
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = Alignment.Center,
        contentScale = effectiveContentScale,
        colorFilter = colorFilter
    )
}

fun resolveImageUrl(url: String?, size: ImageSize?): String? {
    if (url == null) return null
    return when {
        // Replaces any query string with the size suffix. substringBeforeLast returns the whole
        // URL when it has no question mark.
        url.startsWith("https://images.store.example/is/image/") && size != null ->
            url.substringBeforeLast('?', url) + size.suffix
        // Reached only when size is null, because the first prefix also covers this path. The
        // query then becomes a fixed 500 by 500 size.
        url.startsWith("https://images.store.example/is/image/EBFL2/") ->
            url.substringBeforeLast('?', url) + "?wid=500&hei=500"
        else -> url
    }
}

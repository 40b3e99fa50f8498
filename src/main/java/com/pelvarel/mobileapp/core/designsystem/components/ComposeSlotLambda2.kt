/*
 * Supplies the composable content for one of two slots, picked by kind on each invoke: the loading
 * state of an SVG image request, or one page of an announcement pager. The same seven constructor
 * fields are read with different types for each kind. For example, items is a Ref.ObjectRef of
 * Boolean in the loading slot and an ArrayList of ShopItemData in the pager, while state holds an
 * image data string in one and a Dp minimum height in the other.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.AnnouncementCard
import java.io.Serializable
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

/**
 * Composable slot content. Kind 0 is the loading slot of an SVG image; any other kind draws one page
 * of the announcement pager.
 */
class ComposeSlotLambda2(
    @JvmField val items: Serializable?,
    @JvmField val placeholder: Any?,
    @JvmField val context: Any?,
    @JvmField val description: Any?,
    @JvmField val loader: Any?,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * A null element in the shared Ref selects the placeholder path; any non-null value, true or
     * false, loads the image from state.value instead.
     */
    private val loadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        val visible = (items as Ref.ObjectRef<Boolean?>).element
        if (visible == null) {
            val customPlaceholder = placeholder as (@Composable () -> Unit)?
            if (customPlaceholder != null) customPlaceholder() else ImageProgressIndicator(null)
        } else {
            // Box draws its children in order, so the progress indicator added after the image
            // sits centered on top of it while the SVG loads.
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                // A new request is built on each composition, with the SVG decoder and crossfade
                // on, and it uses the shared loader; context must be an Android Context or the
                // cast fails.
                AsyncImage(
                    model = ImageRequest.Builder(context as Context).also { it.data(state.value as String?) }.also { it.decoderFactory(SvgDecoder.Factory()) }.also { it.crossfade(true) }.build(),
                    contentDescription = description as String?,
                    imageLoader = loader as ImageLoader,
                    modifier = Modifier.fillMaxSize(1f),
                )
                ImageProgressIndicator(null)
            }
        }
    }

    /**
     * Pages past the end of the list draw nothing: with 3 items, page 5 makes getOrNull return
     * null and the slot stays empty.
     */
    private val pageContent: @Composable PagerScope.(Int) -> Unit = { page ->
        val pages = items as ArrayList<ShopItemData>
        val value = pages.getOrNull(page)
        if (value != null) {
            // The same state is read here as a Dp and is also passed to the size-change handler
            // built below.
            val modifier = Modifier.defaultMinSize(minHeight = state.value as Dp)
            val density = placeholder as Density
            // Because remember is keyed on density, one handler instance is kept across
            // recompositions and a new one is built only when density changes.
            val onMeasured = remember(density) { DispatchLambda(16, density, state) }
            AnnouncementCard(
                item = value,
                currentPage = page,
                pageCount = pages.size,
                pagerState = context as FlxState,
                onCarouselFlowCtaClick = description as (ShopItemData) -> Unit,
                modifier = modifier.onSizeChanged(onMeasured as (IntSize) -> Unit),
                isPreview = false,
                store = loader as Store,
            )
        }
    }

    /**
     * kind is checked on every call, so both slot bodies exist on each instance but only the
     * chosen one runs, with the four arguments passed through unchanged.
     */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        // A composable lambda runs as a Function4 that takes the composer and the change flags last.
        val content = (if (kind == 0) loadingContent else pageContent) as Function4<Any?, Any?, Any?, Any?, Any?>
        return content.invoke(scope, page, composer, changed)
    }
}

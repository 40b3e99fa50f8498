/*
 * Combines two three-argument callbacks behind a kind code. Kind 0 treats target as the bag view
 * model and asks it for size availability. Any other kind treats target as an image URL and shows
 * it as product card content. The type target must have depends on kind and is checked only by
 * casts at call time.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel

/**
 * Shared three-argument callback; [kind] selects between the size lookup and the product image card content.
 */
class BagProductCardLambda(
    val kind: Int,
    val target: Any,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val bagViewModel = target as BagViewModel
                // Throws ClassCastException unless the current state is an UpdatedBagState; after
                // the preferred store, the arguments are passed in the order p3, p1, p2.
                bagViewModel.getSizeAvailability((bagViewModel.currentState as UpdatedBagState).preferredStore, p3 as String, p1 as String, p2 as String)
            }
            else -> Box(Modifier.fillMaxSize(1.0f)) {
                // ContentScale.Fit keeps the whole image visible inside the padded box, centred,
                // and the test tag lets UI tests find it.
                PelvaRelAsyncImage(
                    imageUrl = target as String,
                    modifier = Modifier.fillMaxSize(1.0f).padding(horizontal = FLTheme.dimens.dimen12).align(Alignment.Center).testTag("product_image"),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

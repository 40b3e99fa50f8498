/*
 * Provides one four-argument function for three uses chosen by kind, with placeholder carrying the
 * captured value each use needs. Kind 0 forwards to a subcategory mapper and passes placeholder as
 * the inner lambda. Kind 1 is the error content of a Coil SubcomposeAsyncImage. Any other kind
 * casts placeholder to ProductListScreenParam and reports a product selection to its product
 * callbacks.
 */
package app.navigation.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.designsystem.components.NoImagePlaceholder
import com.pelvarel.mobileapp.core.domain.plp.model.ProductsUi
import com.pelvarel.mobileapp.universalapplication.common.mapper.invokeSubCategoryLambda
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParam

class SubcomposeImageLambda(val kind: Int, val placeholder: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> invokeSubCategoryLambda(
            placeholder as Function4<*, *, *, *, *>,
            p1 as PromotionPageType,
            p2 as String,
            p3 as Composer,
            p4 as Int
        )

        1 -> {
            // p1 and p2 are cast only to check their types, and the error state itself is never
            // read.
            p1 as SubcomposeAsyncImageScope
            p2 as AsyncImagePainter.State.Error
            val composer = p3 as Composer
            val changed = p4 as Int
            // The two values passed come from changed. For example, changed = 129 gives 1 and
            // true, while changed = 128 gives 0 and false.
            if (composer.t(changed and 1, (changed and 0x81) != 128)) {
                // Shows the given error content, or the default placeholder when there is none
                val content = placeholder as ComposableLambdaImpl?
                val shown: Unit?
                if (content == null) {
                    composer.R(-759892043)
                    composer.L()
                    shown = null
                } else {
                    composer.R(-1548533300)
                    content.invoke(composer, 0)
                    composer.L()
                    shown = Unit
                }
                if (shown == null) {
                    composer.R(-1548532904)
                    NoImagePlaceholder(composer, 0)
                } else {
                    composer.R(-1548533493)
                }
                // This closing call is reached from both sides of the shown check.
                composer.L()
            } else {
                composer.J()
            }
            Unit
        }

        else -> {
            (placeholder as ProductListScreenParam).callbacks.productCallbacks.onProductSelected(
                p1 as ProductsUi,
                p2 as Int,
                p3 as Int,
                p4 as String
            )
            Unit
        }
    }
}

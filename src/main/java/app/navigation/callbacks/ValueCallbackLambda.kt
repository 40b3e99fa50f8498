/*
 * Adapts a one-argument callback into a single Function1 whose handling of the argument depends on
 * kind. Each kind casts p1 to the type its caller passes, then forwards it. Kinds 0 and 2 return
 * the callback's own result and kind 1 returns what invokeOnCheckedChange gives. Every other kind
 * returns Unit, and kinds above 18 or below 0 read p1 as AEMProductsUi.
 */
package app.navigation.callbacks

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.invokeOnCheckedChange
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.ui.NextScreenParams

/**
 * callback is typed Function1<Any?, Any?>, so the casts below are the only type checks. A
 * mismatched argument throws ClassCastException before callback runs.
 */
class ValueCallbackLambda(val kind: Int, val callback: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // getShopSubcategoryCallBacks' { identifier: String -> onSubCategorySelection(identifier) }.
        0 -> callback.invoke(p1 as String)

        1 -> {
            invokeOnCheckedChange(callback, p1 as Boolean)
        }

        2 -> {
            // SameAsShippingCheckboxView's { onCheckedChange(it) }.
            callback.invoke(p1 as Boolean)
        }

        3 -> {
            callback.invoke(p1 as String)
            Unit
        }

        4 -> {
            callback.invoke(p1 as NextScreenParams)
            Unit
        }

        5 -> {
            // Kinds 5 and 6 drop any string longer than six characters. For example, "123456"
            // reaches callback, "1234567" is ignored, and an empty string passes.
            if ((p1 as String).length <= 6) {
                callback.invoke(p1)
            }
            Unit
        }

        6 -> {
            if ((p1 as String).length <= 6) {
                callback.invoke(p1)
            }
            Unit
        }

        7 -> {
            // Kinds 7 to 10 behave the same way, each forwarding a Boolean and returning Unit.
            callback.invoke(p1 as Boolean)
            Unit
        }

        8 -> {
            callback.invoke(p1 as Boolean)
            Unit
        }

        9 -> {
            callback.invoke(p1 as Boolean)
            Unit
        }

        10 -> {
            callback.invoke(p1 as Boolean)
            Unit
        }

        11 -> {
            // Kinds 11, 13 and 14 behave the same way, and so do kinds 15, 17 and 18 with a
            // String.
            callback.invoke(p1 as WebViewDataArgs)
            Unit
        }

        12 -> {
            callback.invoke(p1 as LaunchedProducts)
            Unit
        }

        13 -> {
            callback.invoke(p1 as WebViewDataArgs)
            Unit
        }

        14 -> {
            callback.invoke(p1 as WebViewDataArgs)
            Unit
        }

        15 -> {
            callback.invoke(p1 as String)
            Unit
        }

        16 -> {
            // A Facet is forwarded as is, with nothing checked beyond its type.
            callback.invoke(p1 as Facet)
            Unit
        }

        17 -> {
            callback.invoke(p1 as String)
            Unit
        }

        18 -> {
            callback.invoke(p1 as String)
            Unit
        }

        else -> {
            callback.invoke(p1 as AEMProductsUi)
            Unit
        }
    }
}

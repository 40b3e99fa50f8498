package app.navigation.callbacks

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.AddXtraBoostsArgs

/**
 * Two-argument navigation callback; [actionId] selects which navigation is performed.
 */
class NavigationPairActionHandler(
    @JvmField val navController: NavController,
    @JvmField val actionId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments are cast to fixed types for each action, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (actionId) {

            0 -> {
                // Only action 0 returns the navigation result (null for a null p1), and p2 may be
                // null. This is getShopSubcategoryCallBacks' navigateToProductDetails lambda: it
                // takes the options and opens the product without them.
                p2 as NavOptions?
                return (p1 as ProductDetailsArg?)?.let { navController.navigateToProductDetails(it) }
            }

            1 -> {
                // Both sku and title may be null.
                navController.navigateToProductDetails(
                    ProductDetailsArg(sku = p1 as String?, title = p2 as String?)
                )
            }

            else -> {
                // Every id other than 0 and 1 takes this path, and both arguments must be
                // non-null.
                val args = AddXtraBoostsArgs(p1 as LaunchedProducts, p2 as String)
                navController.navigate(args, null)
            }
        }
        return Unit
    }
}

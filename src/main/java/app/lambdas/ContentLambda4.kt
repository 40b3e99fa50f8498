/*
 * Implements a four-argument function whose behaviour is picked by caseIndex, with the four
 * captured values kept untyped and cast to what each case needs. Case 0 is destination content: it
 * wraps ScreenLambda3 case 0, given the same navigation controller, shop state and view models, in
 * an AnimatedVisibility that fades in. Every other index handles one filter toggle. It updates the
 * selected filters through updateSelectedFilters, then publishes a regrouped copy of them into the
 * state held in filterModel.
 */
package app.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.updateSelectedFilters
import java.util.LinkedHashMap
import java.util.LinkedHashSet

@Suppress("UNCHECKED_CAST")
class ContentLambda4(
    val primary: Any?,
    val state: Any?,
    val model: Any?,
    val filterModel: Any?,
    val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val `this` = p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // The fade starts 100 ms after entry and lasts 300 ms, so the content is fully
                // shown about 400 ms in.
                val enter = fadeIn(tween(durationMillis = 300, delayMillis = 100))
                val shopLandingContentState = state as ShopLandingContentState
                val mainViewModel = model as MainViewModel
                val filterViewModel = filterModel as FilterViewModel
                val navController = primary as NavController
                // Visibility is fixed at true, and the captured values go straight on to the
                // remembered ScreenLambda3 content, which builds the search screen.
                AnimatedVisibility(
                    true,
                    null,
                    enter,
                    null,
                    null,
                    rememberComposableLambda(
                        789128163,
                        ScreenLambda3(navController, shopLandingContentState, mainViewModel, filterViewModel, 0),
                        composer,
                    ),
                    composer,
                    196998,
                    26,
                )
                Unit
            }

            else -> {
                val filterName = p1 as String
                val categoryName = p2 as String
                val sizeName = p3 as String
                val isSelected = p4 as Boolean
                // The recorded value joins category and size with a colon. For example, category
                // "Tops" and size "M" give "Tops:M".
                val filterValue = "$categoryName:$sizeName"
                val selectedCount = state as MutableIntState
                val selectionState = model as MutableState<Any?>
                val selectedFilters = primary as MutableState<Map<String, Set<String>>>
                // Runs before the regrouping, so the grouping below reads the selection as it
                // stands after this toggle.
                updateSelectedFilters(selectedFilters, selectedCount, selectionState, filterName, filterValue, isSelected)
                // Group "category:size" entries by (filter key, category)
                val groupedSizes = LinkedHashMap<Pair<String, String>, MutableSet<String>>()
                // For example, a value of {"size" to {"M:A1", "M:B2", "L"}} yields {("size","M")
                // to {"A1","B2"}}, and "L" has no colon so it is dropped. The linked map and sets
                // keep first-insertion order.
                selectedFilters.value.forEach { (categoryKey, sizeStrings) ->
                    sizeStrings.forEach { sizeWithBrand ->
                        if (sizeWithBrand.contains(":")) {
                            // With limit = 2 the split happens only at the first colon, so
                            // "M:A1:X" gives "M" and "A1:X", and the destructuring always finds
                            // two parts.
                            val (sizeValue, brandCode) = sizeWithBrand.split(":", limit = 2)
                            groupedSizes.getOrPut(categoryKey to sizeValue) { LinkedHashSet() }
                                .add(brandCode)
                        }
                    }
                }
                (filterModel as MutableState<Any?>).value = groupedSizes
                Unit
            }
        }
    }
}

// Parked statements of the navigation graph (app/navigation4 and the MainActivity chain), moved here verbatim
// from the file and place each comment names. Each one registers or shows a destination whose content class
// or screen cannot compile yet (README, "Left out of the build"); this file stays out of the build, and each
// piece goes back to its place once what it names compiles.

// ---- from app/navigation4/RouteLambda.kt, after line 318: kind 9: new arrivals items of the shop landing (SubCategoryItemAction, CheckoutActionLambda2, addNewArrivalsItems)
                val obtainedArg = p1 as LazyListScope
                val state = first as ShopLandingContentState
                // The CTA and title feed the section here and are passed to addNewArrivalsItems
                // again below. Both must come from the same state.
                val section = SubCategorySection(state.recommendationsCta, title = state.recommendationsTitle)
                val deepLinkRouter = third as DeepLinkRouter
                val callbacks = fourth as ShopSubCategoriesCallBacks
                val context = second as Context
                val subCategoryCallback = SubCategoryItemAction(context, deepLinkRouter, callbacks, section, 1)
                val primaryAction = CheckoutActionLambda2(29, subCategoryCallback, state)
                val rawCallback = PdpReviewCallbackDispatcher(3, fifth as Function2<Any, Any, Any>)
                obtainedArg.addNewArrivalsItems(state.recommendationProducts, state.recommendationsCta, state.recommendationsTitle, primaryAction, rawCallback)

// ---- from app/navigation4/RouteLambda.kt, after line 170: kind 2: a copy of navigation-runtime's internal restore-state callback (NavControllerImpl.addEntryToBackStack is internal to the library); no project file creates this kind
                // Setting the flag records that this callback ran at least once.
                val popEntry = p1 as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                val entries = second as ArrayList<NavBackStackEntry>
                val indexOf = entries.indexOf(popEntry)
                // When popEntry is in entries, it is handed over together with every entry after
                // the last one handed over, up to and including itself. For example, with entries
                // [A,B,C,D] and the index at 0, B gives [A,B] and moves the index to 2, then D
                // gives [C,D] and moves it to 4.
                val intermediateEntries: List<NavBackStackEntry> = if (indexOf != -1) {
                    val lastNavigatedIndex = third as Ref.IntRef
                    val nextIndex = indexOf + 1
                    // Entries must arrive in increasing index order. If indexOf + 1 is below the
                    // stored index, subList throws. The result is a view backed by entries, not a
                    // copy.
                    val subList = entries.subList(lastNavigatedIndex.element, nextIndex)
                    lastNavigatedIndex.element = nextIndex
                    subList
                } else {
                    // An entry not found in entries gets no intermediates, and the stored index
                    // stays unchanged.
                    emptyList()
                }
                (fourth as NavControllerImpl).addEntryToBackStack(popEntry.destination, fifth as Bundle?, popEntry, intermediateEntries)

// ---- from app/navigation4/RouteLambda.kt, after line 86: import
import app.navigation.NavScreenContent

// ---- from app/navigation4/RouteLambda.kt, after line 67: import
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeRouteContent

// ---- from app/navigation4/RouteLambda.kt, after line 61: import
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.addNewArrivalsItems

// ---- from app/navigation4/RouteLambda.kt, after line 56: import
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SubCategoryItemAction

// ---- from app/navigation4/RouteLambda.kt, after line 38: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutActionLambda2

// ---- from app/navigation4/RouteLambda.kt, after line 34: import
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation.ShippingAddressScreenLambda

// ---- from app/navigation4/RouteLambda.kt, after line 22: import
import androidx.navigation.internal.NavControllerImpl



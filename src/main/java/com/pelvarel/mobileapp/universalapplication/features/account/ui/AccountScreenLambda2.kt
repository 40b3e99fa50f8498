package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ItemsIndexedContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ItemsIndexedContentType
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListContentType
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListItemContent
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListKey
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParams
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ReviewRatingUiLambda
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.listComponentLambda
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesSavedCard
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesSavedCardContentType
import app.ui.composables.CardComposableLambda

// One class backs several screen lambdas; kind selects which body runs.
class AccountScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any,
    @JvmField val flag: Boolean,
    @JvmField val state: Any,
    @JvmField val extra: Any,
    @JvmField val data: Any,
    @JvmField val action: Any
) : Function1<Any, Any?> {

    /**
     * Kind 2 builds a product list. When flag is true, one extra item (listComponentLambda) is
     * appended after the products.
     */
    constructor(
        subject: SnapshotStateList<*>,
        flag: Boolean,
        state: ProductListScreenParams,
        extra: Function1<*, *>,
        data: State<*>,
        action: String
    ) : this(2, subject, flag, state, extra, data, action)

    /**
     * Kind 0 ties a sheet observer to the lifecycle owner. It is meant to run as a disposable
     * effect, not as list content.
     */
    constructor(
        subject: LifecycleOwner,
        state: MutableState<*>,
        data: SheetContent,
        flag: Boolean,
        action: Function0<*>,
        extra: MutableState<*>
    ) : this(0, subject, flag, state, extra, data, action)

    /**
     * Kind 3 has no branch of its own. It and any other unknown kind fall through to the
     * saved-card/payment branch.
     */
    constructor(
        subject: AddPaymentState,
        state: CardDataDetails,
        extra: Function1<*, *>,
        data: AddPaymentViewModel,
        action: NavController,
        flag: Boolean
    ) : this(3, subject, flag, state, extra, data, action)

    /**
     * Kind 1 renders an indexed option list. Here data carries the base URL string and extra
     * carries the Density.
     */
    constructor(
        subject: List<*>,
        extra: Density,
        flag: Boolean,
        data: String,
        action: Function1<*, *>,
        state: MutableState<*>
    ) : this(1, subject, flag, state, extra, data, action)

    /**
     * What p1 must be depends on kind: a DisposableEffectScope for kind 0 and a LazyListScope for
     * every other kind. A mismatch fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val lifecycleOwner = subject as LifecycleOwner
                val sheetVisible = state as MutableState<Boolean>
                val sheetSize = extra as MutableState<*>
                val onDismiss = action as () -> Unit
                val content = data as SheetContent
                val hasBackgroundOverlay = flag
                val observer = SheetLifecycleObserver(sheetVisible, content, hasBackgroundOverlay, onDismiss, sheetSize)
                // The observer is added each time the effect runs and removed in onDispose. This
                // keeps one observer per composition, and none stays on the lifecycle after the
                // effect leaves.
                lifecycleOwner.lifecycle.addObserver(observer)
                return (p1 as DisposableEffectScope).onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            1 -> {
                val items = p1 as LazyListScope
                val list = subject as List<*>
                val size = list.size
                val contentType = ItemsIndexedContentType(list)
                val onClick = action as Function1<*, *>
                val selectedOptionIndex = state as MutableState<*>
                val density = extra as Density
                val isDarkMode = flag
                val networkBaseUrl = data as String
                val itemsIndexedContent = ItemsIndexedContent(list, density, isDarkMode, networkBaseUrl, onClick, selectedOptionIndex)
                // With a null key, items are identified by position, so reordering the list reuses
                // slots by index.
                items.items(size, null, contentType, composableLambdaInstance(-1091073711, true, itemsIndexedContent))
                return Unit
            }
            2 -> {
                // LazyList items
                val lazyScope = p1 as LazyListScope
                // Keys come from ReviewRatingUiLambda(5) combined with the products. Content type
                // is derived from the same snapshot list.
                val keyContentType = ReviewRatingUiLambda(5)
                val products = subject as SnapshotStateList<*>
                val itemsCount = products.size
                val key = ProductListKey(keyContentType, products)
                val contentType = ProductListContentType(products)
                val screenParams = state as ProductListScreenParams
                val uiState = data as State<*>
                val networkBaseUrl = action as String
                val onItemClick = extra as Function1<*, *>
                val productListItemContent = ProductListItemContent(products, screenParams, onItemClick, uiState, products, networkBaseUrl)
                lazyScope.items(itemsCount, key, contentType, composableLambdaInstance(-1091073711, true, productListItemContent))
                // The trailing item is added only after all products, so it always renders last.
                if (flag) {
                    lazyScope.item(content = listComponentLambda)
                }
                return Unit
            }
            else -> {
                // Saved card items, then the trailing payment item
                val lazyScope = p1 as LazyListScope
                val addPaymentState = subject as AddPaymentState
                val savedCards = addPaymentState.savedCards
                // With no saved cards, no card rows are emitted, but the payment item below is
                // still added.
                if (savedCards.isNotEmpty()) {
                    val size = savedCards.size
                    val contentType = ReleasesSavedCardContentType(savedCards)
                    val selectedCard = state as CardDataDetails
                    val onCardSelected = extra as Function1<*, *>
                    val savedCardContent = ReleasesSavedCard(savedCards, selectedCard, onCardSelected)
                    lazyScope.items(size, null, contentType, composableLambdaInstance(-1091073711, true, savedCardContent))
                }
                val navController = action as NavController
                val isCountryMX = flag
                val viewModel = data as AddPaymentViewModel
                val cardComposableLambda = CardComposableLambda(2, viewModel, navController, addPaymentState, isCountryMX)
                // This single item is appended unconditionally after any saved cards. The list
                // therefore always ends with it, even when savedCards is empty.
                lazyScope.item(content = composableLambdaInstance(-948528850, true, cardComposableLambda))
                return Unit
            }
        }
    }
}

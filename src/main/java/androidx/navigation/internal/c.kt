/*
 * Runs one of seven single-argument functions chosen by [a], with their captured values in c, d,
 * e, f and b: a back stack pop callback, a focus change handler, two setters of semantics text, a
 * lazy list of filter chips, a bag tab selection handler and the product review list. The
 * secondary constructors fix or pass the branch and reorder their arguments into the fields each
 * branch reads. Captures are cast only inside invoke, so a value of the wrong type for a branch
 * fails with ClassCastException when the function runs, not when it is built.
 */
package androidx.navigation.internal

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.l
import androidx.compose.ui.semantics.v
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.truncateWithEllipsis
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.selectTab
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewProductModel
import com.pelvarel.mobileapp.universalapplication.common.ui.FilterChipItem
import com.pelvarel.mobileapp.universalapplication.features.ScreenNames
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ComposableLambdaDispatcher
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.sendCardViewedAnalytic
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ComposableSingletons
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.CriticalReviewContent
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.CriticalReviewKey
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.CriticalReviewType
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.MostReviewContent
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.MostReviewKey
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.MostReviewType
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.RecentReviewContent
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.RecentReviewKey
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.RecentReviewType
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ReviewKeySelector
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ReviewRatingUiLambda
import lambdas.ContentLambda
import kotlin.jvm.internal.Ref

// Several lambdas merged into one class; [a] selects which one runs and the other fields hold its captures.
class c(
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val b: Boolean
) : Function1<Any?, Any?> {

    /**
     * Used for branches 2 and 3: kind becomes a, title goes to c, fallbackTitle to d, description
     * to e, info to f and showInfo to b.
     */
    constructor(title: Any?, fallbackTitle: String?, showInfo: Boolean, description: Ref.ObjectRef<*>, info: String?, kind: Int) :
        this(kind, title, fallbackTitle, description, info, showInfo)

    /**
     * Always builds branch 4, with chips in c, selectedIndex in d, onSelect in e, textStyle in f
     * and enabled in b.
     */
    constructor(chips: Map<*, *>, selectedIndex: MutableIntState, onSelect: Function1<*, *>, textStyle: TextStyle, enabled: Boolean) :
        this(4, chips, selectedIndex, onSelect, textStyle, enabled)

    /**
     * Always builds branch 0; the controller goes to e and the saved-state deque to f, the order
     * in which branch 0 casts them back.
     */
    constructor(receivedPop: Ref.BooleanRef, popped: Ref.BooleanRef, navController: NavControllerImpl, saveState: Boolean, savedState: ArrayDeque<*>) :
        this(0, receivedPop, popped, navController, savedState, saveState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (a) {
            // Sets both captured flags for every entry it receives, then calls the controller's t
            // with that entry, the saveState flag and the deque of NavBackStackEntryState.
            0 -> { val entry = p1 as NavBackStackEntry
        (c as Ref.BooleanRef).element = true
        (d as Ref.BooleanRef).element = true
        (e as NavControllerImpl).t(entry, b, f as ArrayDeque<NavBackStackEntryState>)
        return Unit }
            // With b false, the text in e and the callback d are left untouched and f is set to
            // false; with b true, c is truncated according to focusState.a(), stored in e, and d
            // receives focusState.b().
            1 -> { val focusState = p1 as FocusState
        val focused: Boolean
        if (b) {
            val isFocused = focusState.a()
            val truncated = truncateWithEllipsis(c as String, isFocused)
            (e as MutableState<Any?>).value = truncated
            val hasFocus = focusState.b()
            (d as Function1<Any?, Any?>).invoke(hasFocus)
            // focusState.a() is read again here, after the callback has run, and that value is the
            // one written to f.
            focused = focusState.a()
        } else {
            focused = false
        }
        (f as MutableState<Any?>).value = focused
        return Unit }
            2 -> { val receiver = p1 as SemanticsPropertyReceiver
        val title = c as String?
        v(receiver, title ?: d as String)
        val description = e as Ref.ObjectRef<*>
        // With b set, the description and f are joined by a comma and a space, so 'Size' and 'M'
        // give 'Size, M'; otherwise the description alone is used and must be a String.
        l(receiver, if (b) "${description.element}, ${f as String?}" else description.element as String)
        return Unit }
            3 -> { val receiver = p1 as SemanticsPropertyReceiver
        // The localized input_field string, read through the Context in c, is followed by a space
        // and then d.
        v(receiver, getLocalizedString(DrawableResources.string.input_field, c as Context) + " " + (d as String?))
        val description = e as Ref.ObjectRef<*>
        // Unlike branch 2, f is appended with no separator when b is set, so 'Size' and 'M' give
        // 'SizeM'.
        l(receiver, if (b) "${description.element}${f as String?}" else description.element as String)
        return Unit }
            4 -> { val scope = p1 as LazyListScope
        val chips = c as Map<*, *>
        // One lazy item is emitted per map entry; all items share a single FilterChipItem content
        // built from the whole map, the selection state, the callback, the style and the enabled
        // flag.
        val size = chips.size
        val textStyle = f as TextStyle
        val enabled = b
        val selectedIndex = d as MutableIntState
        val onSelect = e as Function1<*, *>
        val chipContent = FilterChipItem(chips, selectedIndex, onSelect, textStyle, enabled)
        scope.items(size, itemContent = ComposableLambdaImpl(-1035820108, chipContent, true))
        return Unit }
            5 -> { val index = p1 as Int
        // The label is 'cart' only for index 0, so the card-viewed analytic is sent only when
        // index 0 is chosen and b is false; index 1 or any other skips it.
        if ((if (index == 0) "cart" else "Cart: Save For Later") == "cart" && !b) {
            val bagState = d as UpdatedBagState
            sendCardViewedAnalytic(c as BagViewModel, bagState)
        }
        (e as Function1<Any?, Any?>).invoke(index)
        val screenNames = ScreenNames.values()
        selectTab(f as MainViewModel, "bag_screen", index)
        return Unit }
            else -> { val scope = p1 as LazyListScope
        // Items are added in a fixed order: a header from the state, a static item, the rating
        // summary, the review count, an optional user review, the most and critical review groups,
        // and the plain list last.
        val state = c as PdpReviewRatingState
        val headerContent = ContentLambda(7, state)
        scope.item(content = ComposableLambdaImpl(1373644789, headerContent, true))
        scope.item(content = ComposableSingletons.staticItemContent)
        val callBack = e as PdpCallBack
        val summaryContent = ReviewRatingUiLambda(state, callBack)
        scope.item(content = ComposableLambdaImpl(1184885037, summaryContent, true))
        val reviewCount = f as Int?
        val countContent = ContentLambda(8, reviewCount)
        scope.item(content = ComposableLambdaImpl(1242867310, countContent, true))
        val hasCompletedReview = b
        // The user review item appears when b is set or the state already holds a userReview.
        if (hasCompletedReview || state.userReview != null) {
            val userReviewContent = ReviewRatingUiLambda(callBack, state)
            scope.item(content = ComposableLambdaImpl(-1457818864, userReviewContent, true))
        }
        val mostReviewModel: ReviewProductModel? = state.mostReviews
        // A null group becomes an empty list, so the items call that follows adds nothing for it;
        // critical reviews below are handled the same way.
        val mostReviewList: List<*> = mostReviewModel?.results ?: emptyList<Any?>()
        val mostKeySelector = ComposableLambdaDispatcher(29)
        val mostSize = mostReviewList.size
        val mostKey = MostReviewKey(mostKeySelector, mostReviewList)
        val mostType = MostReviewType(mostReviewList)
        val mostContent = MostReviewContent(mostReviewList, state, callBack)
        scope.items(mostSize, mostKey, mostType, ComposableLambdaImpl(-1091073711, mostContent, true))
        val criticalReviewModel: ReviewProductModel? = state.criticalReviews
        val criticalReviewList: List<*> = criticalReviewModel?.results ?: emptyList<Any?>()
        val criticalKeySelector = ReviewKeySelector(0)
        val criticalSize = criticalReviewList.size
        val criticalKey = CriticalReviewKey(criticalKeySelector, criticalReviewList)
        val criticalType = CriticalReviewType(criticalReviewList)
        val criticalContent = CriticalReviewContent(criticalReviewList, state, callBack)
        scope.items(criticalSize, criticalKey, criticalType, ComposableLambdaImpl(-1091073711, criticalContent, true))
        // Without grouped reviews, fall back to the plain review list.
        if (mostReviewModel == null && criticalReviewModel == null) {
            // The plain list comes from d, is treated as empty when null, and its content also
            // receives the review count and the b flag.
            val recentReviewList: List<*> = (d as List<*>?) ?: emptyList<Any?>()
            val recentKeySelector = ReviewKeySelector(1)
            val recentSize = recentReviewList.size
            val recentKey = RecentReviewKey(recentKeySelector, recentReviewList)
            val recentType = RecentReviewType(recentReviewList)
            val recentContent = RecentReviewContent(recentReviewList, state, callBack, reviewCount, hasCompletedReview)
            scope.items(recentSize, recentKey, recentType, ComposableLambdaImpl(-1091073711, recentContent, true))
        }
        return Unit }
        }
    }
}

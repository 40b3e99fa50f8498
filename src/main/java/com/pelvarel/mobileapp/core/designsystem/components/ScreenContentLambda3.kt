/*
 * Holds three captured values and an index, and when invoked as a two-argument function it either
 * renders one of 29 composables or handles a typed search string. The constructors differ only in
 * parameter order: each puts its values into firstArg, secondArg and thirdArg, and some fix
 * screenIndex at 5 or 8. invoke then casts those three slots to the types that the selected branch
 * expects. Only the final branch reads the invocation arguments; the composable branches ignore
 * them. Every path returns Unit.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavController
import app.lambdas.SwitchingLambda
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGfPaymentInfo
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.releases.model.LoyaltyInfoResponse
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ProductIncludes
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountDetailsScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.CashRewardsItems
import com.pelvarel.mobileapp.universalapplication.features.account.ui.ClickableAgreementText
import com.pelvarel.mobileapp.universalapplication.features.account.ui.FlxRewardsScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.RewardsItems
import com.pelvarel.mobileapp.universalapplication.features.account.ui.SheetContent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.ordersSection
import com.pelvarel.mobileapp.universalapplication.features.account.ui.sheetContentEffect
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.navigationRow
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.AddGiftPaymentModeScreen
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.GiftCardSuccessView
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.savedCardsSection
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.ui.ConfirmYourEmailScreen
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel.ConfirmYourAccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentFirstLastNameScreen
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FacetItem
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.Header
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetUIData
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.ValuePill
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.FLXDetailsComponent
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel.HelpAndContactViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.PaymentScreen
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.RatingSnapShotView
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.SortReviewFilterSheet
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.privacy.ui.PrivacyScreen
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.LoginInfoScreen
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.ProfileScreen
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.phoneField
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.AvailableEntryOptionsUiComponent
import com.pelvarel.mobileapp.universalapplication.features.search.popularsearch.state.PopularSearchState
import com.pelvarel.mobileapp.universalapplication.features.search.ui.PopularSearchComponent
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel

// Shared body of several screen contents and of the typeahead text callback; screenIndex picks the branch.
class ScreenContentLambda3(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val screenIndex: Int,
) : Function2<Any?, Any?, Any?> {

    // The leading int is not used.
    constructor(unused: Int, screenIndex: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) :
        this(firstArg, secondArg, thirdArg, screenIndex)

    // The leading int is not used.
    constructor(unused: Int, screenIndex: Int, firstArg: Any?, secondArg: Any?, thirdArg: Function1<*, *>?) :
        this(firstArg, secondArg, thirdArg, screenIndex)

    // The fourth int is not used.
    constructor(list: List<*>?, firstArg: Any?, thirdArg: Function1<*, *>?, unused: Int, screenIndex: Int) :
        this(firstArg, list, thirdArg, screenIndex)

    // The last int is not used.
    constructor(list: List<*>?, thirdArg: Function1<*, *>?, viewModel: FlxRewardsViewModel?, unused: Int) :
        this(viewModel, list, thirdArg, 8)

    // The last int is not used.
    constructor(thirdArg: Function1<*, *>?, appUrls: AppUrls?, url: String?, unused: Int) :
        this(appUrls, url, thirdArg, 5)

    /**
     * p1 and p2 are read only by the else branch; indexes 0 to 28 render from the captured slots
     * alone. The casts are checked on each invocation. A slot holding the wrong concrete type
     * throws ClassCastException here. Casts to a function or list type are only checked against
     * the raw class, so a mismatch there shows up later, inside the callee.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index not listed below, including negative values and 29 or higher, reaches the
        // search-text branch. That branch then casts p1 and the slots under its own assumptions.
        when (screenIndex) {
            // The captured list is passed as pairs of strings. The callback receives a pair that
            // combines a Month with a String.
            0 -> MonthListItem(
                firstArg as TimeUtils.Month,
                secondArg as List<Pair<String, String>>,
                thirdArg as (Pair<TimeUtils.Month, String>) -> Unit
            )

            // The MutableState value is read when invoke runs. A later change to that state takes
            // effect only when this lambda is invoked again. thirdArg must also be a
            // MutableState<Boolean>, and it is handed to the content lambda together with
            // secondArg.
            1 -> AnimatedVisibility(
                visible = (firstArg as MutableState<Boolean>).value,
                modifier = Modifier.semantics(properties = SwitchingLambda(19)),
                enter = fadeIn(),
                content = SwitchingComposableLambda(
                    1,
                    secondArg as () -> Unit,
                    thirdArg as MutableState<Boolean>
                )
            )

            // The navigator is firstArg and the two view models follow in slot order.
            2 -> AccountDetailsScreen(
                targetNavigator = firstArg as NavController,
                accountViewModel = secondArg as AccountViewModel,
                helpAndContactViewModel = thirdArg as HelpAndContactViewModel
            )

            // isVisible receives the MutableState itself rather than its current value, so
            // sheetContentEffect can read or write it.
            3 -> sheetContentEffect(
                isVisible = firstArg as MutableState<Boolean>,
                sheetContent = secondArg as SheetContent,
                onBottomSheetHidden = thirdArg as () -> Unit
            )

            // thirdArg is cast to Modifier here, so a caller that builds this index must store a
            // Modifier in the third slot, not a callback.
            4 -> ordersSection(
                state = firstArg as SignInState,
                targetNavigator = secondArg as NavController,
                modifier = thirdArg as Modifier
            )

            // The slots are used out of parameter order: thirdArg is the click callback, firstArg
            // the AppUrls and secondArg the URL string. This matches the constructor that takes
            // (callback, appUrls, url) and fixes screenIndex at 5.
            5 -> ClickableAgreementText(
                onPrivacyClick = thirdArg as (String) -> Unit,
                appUrls = firstArg as AppUrls,
                privacyUrl = secondArg as String
            )

            // secondArg is passed first as the list. The list-first constructor stores its list in
            // secondArg, so this index pairs with that constructor.
            6 -> CashRewardsItems(
                secondArg as List<Any?>,
                firstArg as LoyaltyInfoResponse,
                thirdArg as (Any?) -> Unit
            )

            // firstArg is cast to a no-argument callback and thirdArg to the view model. This is
            // the reverse of index 8, where the view model sits in firstArg.
            7 -> FlxRewardsScreen(
                onNavigateToDetails = firstArg as () -> Unit,
                targetNavigator = secondArg as NavController,
                viewModel = thirdArg as FlxRewardsViewModel
            )

            // Matches the constructor that takes (list, callback, FlxRewardsViewModel) and fixes
            // screenIndex at 8. It stores the view model in firstArg, the list in secondArg and
            // the callback in thirdArg. Each list element and the callback argument are nullable
            // Triples.
            8 -> RewardsItems(
                secondArg as List<Triple<Int?, String?, String?>?>,
                thirdArg as (Triple<Int?, String?, String?>?) -> Unit,
                firstArg as FlxRewardsViewModel
            )

            // Plain mapping: the title string, then an ImageVector, then the click callback.
            9 -> navigationRow(
                title = firstArg as String,
                icon = secondArg as ImageVector,
                onClick = thirdArg as () -> Unit
            )

            // secondArg is the back-navigation callback and thirdArg the AddPaymentViewModel.
            10 -> AddGiftPaymentModeScreen(
                targetNavigator = firstArg as NavController,
                navigateBack = secondArg as () -> Unit,
                addPaymentVM = thirdArg as AddPaymentViewModel
            )

            // balance is cast to a nullable Double, so a null second slot is passed through rather
            // than rejected.
            11 -> GiftCardSuccessView(
                sourceCard = firstArg as CartGfPaymentInfo,
                balance = secondArg as Double?,
                callback = thirdArg as () -> Unit
            )

            // The parameter named isSignedIn receives the List<Card> from secondArg. model
            // receives the single Card from firstArg, and onSendIntent takes a Card.
            12 -> savedCardsSection(
                isSignedIn = secondArg as List<Card>,
                model = firstArg as Card,
                onSendIntent = thirdArg as (Card) -> Unit
            )

            // secondArg must hold the email address as a String.
            13 -> ConfirmYourEmailScreen(
                targetNavigator = firstArg as NavController,
                emailAddress = secondArg as String,
                viewModel = thirdArg as ConfirmYourAccountViewModel
            )

            // Same slot layout as index 10: navigator, back callback, then view model.
            14 -> EnrollmentFirstLastNameScreen(
                navigationController = firstArg as NavController,
                navigateBack = secondArg as () -> Unit,
                viewModel = thirdArg as EnrollmentViewModel
            )

            // thirdArg is a callback that receives the Facet.
            15 -> FacetItem(
                filterVM = firstArg as FilterViewModel,
                facet = secondArg as Facet,
                onRangeValueClick = thirdArg as (Facet) -> Unit
            )

            // Here the FilterViewModel sits in secondArg and the Facet in thirdArg, which is the
            // opposite order from index 15.
            16 -> ValuePill(
                value = firstArg as Value,
                filterVM = secondArg as FilterViewModel,
                facet = thirdArg as Facet
            )

            // inputStr is cast from thirdArg to a non-null String, so a null third slot throws
            // here.
            17 -> Header(
                filterSelectionVM = firstArg as FilterSelectionViewModel,
                headerData = secondArg as SelectionBottomSheetUIData,
                inputStr = thirdArg as String
            )

            // Both callbacks take no arguments: the join-now action is in secondArg and the back
            // action in thirdArg.
            18 -> FLXDetailsComponent(
                state = firstArg as FlxState,
                onJoinNowButtonClick = secondArg as () -> Unit,
                onBackCallback = thirdArg as () -> Unit
            )

            // Same slot layout as index 25, except that the middle slot holds a
            // PaymentInfoViewModel.
            19 -> PaymentScreen(
                targetNavigator = firstArg as NavController,
                paymentInfoViewModel = secondArg as PaymentInfoViewModel,
                accountViewModel = thirdArg as AccountViewModel
            )

            // thirdArg goes to sortByFilter and secondArg to sortFilterBy. Swapping the slots at
            // construction would swap the two string callbacks without any cast failure.
            20 -> SortReviewFilterSheet(
                state = firstArg as PdpReviewRatingState,
                sortByFilter = thirdArg as (String) -> Unit,
                sortFilterBy = secondArg as (String) -> Unit
            )

            // The callback in thirdArg takes a Double, and the shared state sits in secondArg.
            21 -> RatingSnapShotView(
                item = firstArg as ProductIncludes,
                onStarClick = thirdArg as (Double) -> Unit,
                state = secondArg as PdpReviewRatingState
            )

            // thirdArg must be a SignInViewModel instance.
            22 -> PrivacyScreen(
                navController = firstArg as NavController,
                privacyViewModel = secondArg as PrivacyViewModel,
                signInViewModel = thirdArg as SignInViewModel
            )

            // The parameter named signInViewModel receives thirdArg, cast to a (Boolean) -> Unit
            // callback. The no-argument callback in secondArg goes to updateLoading.
            23 -> LoginInfoScreen(
                fromWhere = firstArg as String,
                signInViewModel = thirdArg as (Boolean) -> Unit,
                updateLoading = secondArg as () -> Unit
            )

            // onUpdateContent receives two MutableStates, a non-null String state and a nullable
            // String state.
            24 -> phoneField(
                state = firstArg as ProfileState,
                title = secondArg as String,
                onUpdateContent = thirdArg as (MutableState<String>, MutableState<String?>) -> Unit
            )

            // Same slot layout as index 19, except that the middle slot holds a ProfileViewModel.
            25 -> ProfileScreen(
                navController = firstArg as NavController,
                profileViewModel = secondArg as ProfileViewModel,
                accountViewModel = thirdArg as AccountViewModel
            )

            // Two view models follow the params object: ReleasesViewModel in secondArg and
            // AddPaymentViewModel in thirdArg.
            26 -> ReleasesEntryScreen(
                params = firstArg as ReleasesEntryScreenParams,
                vm = secondArg as ReleasesViewModel,
                addPayVm = thirdArg as AddPaymentViewModel
            )

            // Both flags are cast to nullable Booleans, so null in either slot is passed on
            // unchanged.
            27 -> AvailableEntryOptionsUiComponent(
                onNavigateToPaymentScreen = firstArg as () -> Unit,
                payPerTicketState = secondArg as Boolean?,
                payPerTicketFFValue = thirdArg as Boolean?
            )

            // As in index 20, thirdArg and secondArg are wired in reverse order. The
            // popular-search callback is thirdArg and the recent-search callback is secondArg.
            28 -> PopularSearchComponent(
                state = firstArg as PopularSearchState,
                onClickPopularSearch = thirdArg as (String) -> Unit,
                onClickRecentSearch = secondArg as (String) -> Unit
            )

            else -> {
                // p1 must be a non-null String. A null value or another type throws before either
                // state is written.
                val mobileSearchText: String = p1 as String
                // p2 is cast to a non-null Boolean and is forwarded unchanged as the callback's
                // third argument. Both view-model states are assigned before the callback runs, so
                // the callback sees the new text already stored. For example, p1 = "shoe" and p2 =
                // true set queryState and typeAheadText to "shoe", then call the callback with
                // ("shoe", "typeahead", true).
                val isSearch: Boolean = p2 as Boolean
                (firstArg as SearchViewModel).queryState.value = mobileSearchText
                (secondArg as ProductListViewModel).typeAheadText.value =
                    mobileSearchText
                (thirdArg as (String, String, Boolean) -> Unit).invoke(
                    mobileSearchText,
                    "typeahead",
                    isSearch
                )
            }
        }
        // Every branch returns Unit, including the search-text branch, so callers of this
        // Function2 always receive Unit.
        return Unit
    }
}

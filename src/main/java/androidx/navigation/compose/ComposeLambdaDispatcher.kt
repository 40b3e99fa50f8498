/*
 * Packs the arguments of one of thirty composable calls into a single object that can be invoked
 * like a composable lambda taking a Composer and an Int. A constructor records a case number and
 * up to four arguments in the slots first through fourth. When invoke runs, render switches on
 * that number, casts each slot back to the type its target expects and makes the call. invoke
 * routes the composer through the private content lambda, so render runs inside the caller's
 * composition. All fields are vals, so every invocation makes the same call with the same slot
 * contents.
 */
package androidx.navigation.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.braintreepayments.api.PayPalMessagingPageType
import com.pelvarel.mobileapp.core.common.CurrencyParseResult
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGiftCardPaymentInfo
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.storepickup.callback.AddPersonInfoCallback
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.PaypalMessage
import com.pelvarel.mobileapp.universalapplication.features.account.ui.SheetContent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.StoreModeBottomSheet
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.GiftCardStatusDetails
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodViewUIData
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.paymentTypeRows
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.utils.GiftCardPaymentStatus
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.EmptyBagScreen
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreenCallBacks
import com.pelvarel.mobileapp.universalapplication.features.biometrics.ui.FastAccessScreenDialog
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.addShippingAddressScreenComposable
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.alertMessageComposable
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.recomposePromoCodeView
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.renderPickUpStorePart
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.invokePickupPersonFirstLastView
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.BottomSheet
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.DrawFilterScreenUIData
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.SelectionBottomSheetUIData
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.drawFilterScreenComponent
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterSelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreen
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenCallBacks
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInBody
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenData
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenParams
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.GiftCardAmountInput
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsBodyParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDesignBodyView
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ShareButton
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SizeSelector
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.TrendingSection
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.editStoreButton
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.SeeAllReviewsButton
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParam
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.productBodyView
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleasesEntryScreenParams
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.SubmitEntryView
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.UpcomingReleasesScreen
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.state.ReleasesPDPState
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasePDPWaitList
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenContentParams
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.ui.SearchTopBar
import com.pelvarel.mobileapp.universalapplication.features.search.ui.VisualProductsUi
import com.pelvarel.mobileapp.universalapplication.features.search.viewmodel.SearchViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HorizontalScrollableListParams
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HorizontalScrollableListWithStyle

/**
 * Because it implements Function2<Composer, Int, Any?>, an instance can be handed wherever a
 * (Composer, Int) -> Any? function is expected, and nothing is rendered until invoke is called.
 */
class ComposeLambdaDispatcher : Function2<Composer, Int, Any?> {

    /**
     * Selects the branch of render. Values 0 to 28 pick the numbered cases; any other value falls
     * to the else branch, including the 29 set by the HorizontalScrollableListWithStyle
     * constructor.
     */
    val caseIndex:Int
    /**
     * The four slots are typed Any? so one class can carry the parameters of every target. What
     * each slot means depends on caseIndex, and only render's casts restore the types, so a slot
     * holding the wrong type is accepted here and fails later, when it is cast.
     */
    val first:Any?
    val second:Any?
    val third:Any?
    val fourth:Any?
    val flags:Int

    /**
     * Wrapping render in a composable lambda makes the when expression run as composable code with
     * the composer passed to invoke. render reads the fields at call time, not when content is
     * created.
     */
    private val content: @Composable () -> Any? = { render() }

    // A composable lambda is compiled to a (Composer, Int) function, so the composable body
    // can be run with the composer handed to this function.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? =
        (content as (Composer, Int) -> Any?)(composer, changed)

    /**
     * Each branch casts its slots with as. A cast to a non-null type throws if the slot is null,
     * while casts to nullable types such as Double? let null through. Casts to generic types such
     * as List<Store> or function types check only the outer class or interface, so wrong element
     * or parameter types surface later, inside the target. The target's result is returned as
     * Any?.
     */
    @Composable
    private fun render():Any? = when(caseIndex){
        // Case 0 requires non-null values in every slot: a NavHostController, a start destination
        // String, a Modifier and the graph builder function.
        0 -> {
            NavHost(
                navController = first as NavHostController,
                startDestination = second as String,
                modifier = third as Modifier,
                builder = fourth as Function1<NavGraphBuilder, kotlin.Unit>,
            )
        }
        // The arguments are named out of slot order: text comes from second, a String slot, which
        // fits the constructors that take second as a String. Every cast here is nullable, so any
        // slot may be null.
        1 -> {
            PaypalMessage(
                amount = first as Double?,
                paypalLearnMoreData = third as PaypalLearnMoreData?,
                payPalMessagingPageType = fourth as PayPalMessagingPageType?,
                text = second as String?,
            )
        }
        // The first two slots must hold ComposableLambdaImpl instances specifically. A plain
        // function of another class fails the cast even if it has a matching shape.
        2 -> {
            StoreModeBottomSheet(
                composableLambdaImplTriggerContent = first as ComposableLambdaImpl,
                composableLambdaImplSheetContent = second as ComposableLambdaImpl,
                sheetContent = third as SheetContent,
                onDismiss = fourth as () -> kotlin.Unit,
            )
        }
        // Only amount may be null; the payment status, gift card info and balance result must be
        // non-null.
        3 -> {
            GiftCardStatusDetails(
                paymentStatus = first as GiftCardPaymentStatus,
                giftCardInfo = second as CartGiftCardPaymentInfo,
                amount = third as Double?,
                giftCardUserBalanceAvailable = fourth as CurrencyParseResult,
            )
        }
        // The cast to ArrayList needs an actual ArrayList instance in first. A list of another
        // implementation class fails, even if it holds PaymentRowList elements.
        4 -> {
            paymentTypeRows(
                paymentMethodRows = first as ArrayList<PaymentMethodViewUIData.PaymentRowList>,
                currentScreenData = second as PaymentMethodViewUIData,
                giftCardPaymentStatus = third as GiftCardPaymentStatus,
                navController = fourth as NavController,
            )
        }
        // shopStoresResult is checked only as a List. A list of other element types passes this
        // cast and fails only where EmptyBagScreen reads a Store.
        5 -> {
            EmptyBagScreen(
                bagViewModel = first as BagViewModel,
                onClick = second as () -> kotlin.Unit,
                navController = third as NavController,
                shopStoresResult = fourth as List<Store>,
            )
        }
        6 -> {
            FastAccessScreenDialog(
                activity = first as AppCompatActivity,
                onClick = second as () -> kotlin.Unit,
                fastAccessCta = third as FastAccessScreenCallBacks,
                mainViewModel = fourth as MainViewModel,
            )
        }
        // The third slot must be a function taking one argument. Only the Function1 interface is
        // checked here, not that its parameter is a NavDeepLinkBuilder.
        7 -> {
            addShippingAddressScreenComposable(
                backStackEntry = first as NavBackStackEntry,
                navController = second as NavController,
                onNavigate = third as (NavDeepLinkBuilder) -> kotlin.Unit,
                shippingAddressViewModel = fourth as ShippingAddressViewModel,
            )
        }
        // All three text slots are cast to non-null String, so second, third and fourth must each
        // hold a String. Example: with the String-second constructor below, (vm, message,
        // buttonText, title, f, 8) stores title in second, which becomes the title argument.
        8 -> {
            alertMessageComposable(
                viewModel = first as ShippingAddressViewModel,
                title = second as String,
                message = third as String,
                buttonText = fourth as String,
            )
        }
        // stores may be null, while the delivery state and both callbacks may not.
        9 -> {
            renderPickUpStorePart(
                stores = first as List<Store>?,
                estimateDeliveryState = second as EstimateDeliveryState,
                navigationCallback = third as CheckoutNavigationCallback,
                callback = fourth as CheckoutCallback
            )
        }
        // The arguments are named out of slot order: the promo code comes from second, and the
        // selection callback from first. Callers must fill the slots by these positions, not by
        // the order the parameters are written in.
        10 -> {
            recomposePromoCodeView(
                promoCode = second as String?,
                localSelectedPromoCode = first as (String?) -> kotlin.Unit,
                lambdaOnReset = third as () -> kotlin.Unit,
                lambdaOnApply = fourth as (String) -> kotlin.Unit,
            )
        }
        // first carries a ColumnScope receiver rather than a plain value, so the caller must place
        // the scope it is composing in into that slot.
        11 -> {
            invokePickupPersonFirstLastView(
                parentRow = first as ColumnScope,
                callback = second as AddPersonInfoCallback,
                pickupPersonContactState = third as PickupPersonContactState,
                profileState = fourth as ProfileState,
            )
        }
        // Case 12 needs four non-null objects: the filter state, two view models and the screen
        // data.
        12 -> {
            drawFilterScreenComponent(
                filterState = first as FilterState,
                filterViewModel = second as FilterViewModel,
                productListViewModel = third as ProductListViewModel,
                drawFilterScreenUIData = fourth as DrawFilterScreenUIData,
            )
        }
        13 -> {
            BottomSheet(
                filterItemClicked = first as Facet,
                filterViewModel = second as FilterViewModel,
                selectionBottomSheetUIData = third as SelectionBottomSheetUIData,
                viewModel = fourth as FilterSelectionViewModel,
            )
        }
        14 -> {
            WelcomeScreen(
                navArgs = first as WelcomeScreenNavArgs,
                welcomeScreenCallbacks = second as WelcomeScreenCallBacks,
                mainViewModel = third as MainViewModel,
                signInViewModel = fourth as SignInViewModel,
            )
        }
        15 -> {
            SignInBody(
                signInScreenData = first as SignInScreenData,
                forgotPasswordViewModel = second as ForgotPasswordViewModel,
                signInScreenParams = third as SignInScreenParams,
                mainViewModel = fourth as MainViewModel,
            )
        }
        // The store pickup callback is checked only as a one-argument function. The product
        // details and the selected store may be null.
        16 -> {
            editStoreButton(
                fulfillmentOption = first as FulfillmentOptionUi,
                onStorePickupModeClick = second as (Any?) -> kotlin.Unit,
                productDetails = third as ProductInfo?,
                selectedStore = fourth as Store?,
            )
        }
        17 -> {
            GiftCardAmountInput(
                productDetailsParams = first as ProductDetailsParams,
                productDetailsState = second as ProductDetailsState,
                callbacks = third as ProductDetailsCallbacks,
                keyboardController = fourth as SoftwareKeyboardController?,
            )
        }
        // items is cast to List<Nothing>. Only the List class is checked, so any list passes here,
        // and its contents are left to SizeSelector.
        18 -> {
            SizeSelector(
                productDetailsParams = first as ProductDetailsParams,
                productDetailsState = second as ProductDetailsState,
                callbacks = third as ProductDetailsCallbacks,
                items = fourth as List<Nothing>,
            )
        }
        19 -> {
            TrendingSection(
                shopLandingContentState = first as ShopLandingContentState,
                mainViewModel = second as MainViewModel,
                callbacks = third as ProductDetailsCallbacks,
                shopSubCategoriesCallBacks = fourth as ShopSubCategoriesCallBacks,
            )
        }
        // Like case 18, items passes with any list contents. The other three slots must be
        // non-null.
        20 -> {
            ProductDesignBodyView(
                parameters = first as ProductDetailsBodyParams,
                mainViewModel = second as MainViewModel,
                shopSubCategoriesCallBacks = third as ShopSubCategoriesCallBacks,
                items = fourth as List<Nothing>,
            )
        }
        // productTitle is read from first and productTitle1 from second, so the two titles are
        // swapped relative to the order they are written in. doesProductHaveImages is the only
        // slot that may be null.
        21 -> {
            ShareButton(
                productTitle1 = second as String,
                productTitle = first as String,
                productUrl = third as String,
                doesProductHaveImages = fourth as Boolean?,
            )
        }
        // productidPdp comes from the String slot second, while the count in third may be null and
        // the navigation controller in fourth may not.
        22 -> {
            SeeAllReviewsButton(
                pdpReviewRatingState = first as PdpReviewRatingState,
                currentCount = third as Int?,
                navController = fourth as NavController,
                productidPdp = second as String,
            )
        }
        // content must be a one-argument function. Its PaddingValues parameter type is not
        // verified by the cast.
        23 -> {
            productBodyView(
                productSearchState = first as ProductSearchState,
                params = second as ProductListScreenParam,
                content = third as (PaddingValues) -> kotlin.Unit,
                shopLandingContentState = fourth as ShopLandingContentState,
            )
        }
        24 -> {
            SubmitEntryView(
                state = first as ReleasesState,
                addPaymentState = second as AddPaymentState,
                viewModel = third as ReleasesViewModel,
                content = fourth as ReleasesEntryScreenParams,
            )
        }
        // Both release lists are cast to List<Nothing>, which accepts any list instance. The
        // element types are left to UpcomingReleasesScreen.
        25 -> {
            UpcomingReleasesScreen(
                navController = first as NavController,
                upcomingReleases = second as List<Nothing>,
                inProgressReleases = third as List<Nothing>,
                releasesViewModel = fourth as ReleasesViewModel,
            )
        }
        // userSizeId may be null. The dialog callback, state and content parameters may not.
        26 -> {
            ReleasePDPWaitList(
                userSizeId = first as Int?,
                showUserSpecificDataDialog = second as () -> kotlin.Unit,
                state = third as ReleasesPDPState,
                content = fourth as ReleasesPDPScreenContentParams,
            )
        }
        // keyword is read from second and the dispatch function from first. The function cast
        // checks only that first implements a three-argument function type.
        27 -> {
            SearchTopBar(
                keyword = second as String,
                dispatchAction = first as (String, Boolean, Any?) -> kotlin.Unit,
                searchViewModel = third as SearchViewModel,
                navController = fourth as NavController,
            )
        }
        // Both function slots are checked only by arity: one argument for performActions and two
        // for setShowRapidDevDialog.
        28 -> {
            VisualProductsUi(
                state = first as SearchState,
                keyword = second as String,
                performActions = third as (Any?) -> kotlin.Unit,
                setShowRapidDevDialog = fourth as (String, String) -> kotlin.Unit,
            )
        }
        else -> {
            // The else branch catches every caseIndex outside 0 to 28, not only 29. An unexpected
            // type from the generic constructors lands here and fails the first cast unless its
            // slots happen to fit this target.
            HorizontalScrollableListWithStyle(
                params = first as HorizontalScrollableListParams,
                horizontalScrollableList = second as () -> kotlin.Unit,
                textStyle = third as TextStyle,
                rowContent = (fourth as ((RowScope) -> kotlin.Unit)?) ?: {},
            )
        }
    }

    /**
     * Fixes caseIndex at 0, so this overload can only build the NavHost call, and the caller does
     * not need to know the case number. Its changed argument is not stored.
     */
    constructor(navController:NavHostController,
                startDestination:String,
                modifier:Modifier,
                builder:Function1<NavGraphBuilder, kotlin.Unit>,
                changed:Int,
                flags:Int){
        caseIndex = 0
        this.first = navController
        this.second = startDestination
        this.third = modifier
        this.fourth = builder
        this.flags = flags
    }

    /**
     * rowContent is accepted as nullable here, and render passes empty row content when it is
     * null.
     */
    constructor(params:HorizontalScrollableListParams,
                horizontalScrollableList:() -> kotlin.Unit,
                textStyle:TextStyle,
                rowContent:Function1<RowScope,kotlin.Unit>?,
                changed:Int,
                flags:Int){
        // 29 is outside the numbered cases, so render sends this instance to the else branch.
        caseIndex = 29
        this.first = params
        this.second = horizontalScrollableList
        this.third = textStyle
        this.fourth = rowContent
        this.flags = flags
    }

    /**
     * The general constructor, where type becomes caseIndex and the caller must place each
     * argument in the slot that case reads. Overload resolution prefers the most specific match. A
     * call whose fourth argument is statically a String therefore binds to the next constructor,
     * and that String lands in second. A call whose first argument is a String binds to the last
     * one.
     */
    constructor(
        first:Any?,
        second:Any?,
        third:Any?,
        fourth:Any?,
        flags:Int,
        type:Int
    ){
        caseIndex = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.flags = flags
    }

    /**
     * Takes the arguments positionally as first, third, fourth, then second as a String, for cases
     * whose String parameter sits in second. Example: (dispatch, viewModel, navController,
     * keyword, f, 27) stores keyword in second, which becomes SearchTopBar's keyword.
     */
    constructor(
        first:Any?,
        third:Any?,
        fourth:Any?,
        second:String,
        flags:Int,
        type:Int
    ){
        caseIndex = type
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
        this.flags = flags
    }

    /**
     * Takes the String for second as the leading argument and the other slots after it. Example:
     * (productId, state, count, navController, f, 22) fills second with the product id that case
     * 22 reads as productidPdp.
     */
    constructor(
        second:String,
        first:Any?,
        third:Any?,
        fourth:Any?,
        flags:Int,
        type:Int
    ){
        caseIndex = type
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.flags = flags
    }
}

/*
 * Chooses which bag screen to compose from an UpdatedBagState, and runs side effects that check
 * sign-in and start the move to checkout. HandleScreenNavigation tests the state's flags in a
 * fixed order: the saved-for-later view, then a loaded cart, a network error, a general error, and
 * otherwise nothing. errorCodesFor supplies the code list that the general-error branch passes to
 * UIErrorHandler.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.updateGoToCheckout
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.viewCurrentBag
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToNextEnrollmentScreen
import com.pelvarel.mobileapp.universalapplication.navigation.navigateIfNotCurrent

@Composable
fun HandleScreenNavigation(
    updatedBagState: UpdatedBagState,
    sheetContent: (@Composable () -> Unit) -> Unit,
    navController: NavController,
    mainViewModel: MainViewModel,
    showSnackBar: Boolean,
    bagViewModel: BagViewModel,
    googlePayManagerWrapper: GooglePayManagerWrapper,
    onCheckout: () -> Unit
) {

    // The scroll state is remembered here, outside the when, so BagWithItemScreen keeps its scroll
    // position when the branch is left and composed again.
    val scrollState = rememberScrollState()
    // Keyed on Unit, this runs once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { bagViewModel.isLoggedIn() }
    // The effect restarts whenever goToCheckout changes value. The if skips the restart that
    // happens when the flag turns false.
    LaunchedEffect(updatedBagState.goToCheckout) {
        if (updatedBagState.goToCheckout) {
            // onCheckout runs first, then updateGoToCheckout, and only then the navigation to the
            // "checkout" route.
            onCheckout()
            bagViewModel.updateGoToCheckout()
            navController.navigateIfNotCurrent("checkout")
        }
    }
    when {
        // Branches are tested top to bottom, so the saved-for-later view wins even when a cart is
        // loaded. Its trailing lambda calls viewCurrentBag(true).
        updatedBagState.isViewingSavedForLater -> SavedForLaterScreen(
            bagViewModel = bagViewModel,
            navigateToShopScreen = NavigationAction(navController),
            navigateToProductDetails = NavigationCallback(navController),
            uiState = updatedBagState,
            navController = navController
        ) { bagViewModel.viewCurrentBag(true) }

        // A cart is shown only after loading ends. While isLoading is true, the later flags decide
        // what is shown.
        updatedBagState.cartResponse != null && !updatedBagState.isLoading ->
            BagWithItemScreen(
                bagViewModel = bagViewModel,
                mainViewModel = mainViewModel,
                uiState = updatedBagState,
                sheetContent = sheetContent,
                updateBagResponse = updatedBagState.cartResponse,
                recentlyViewedProducts = updatedBagState.recentlyViewedProducts,
                navController = navController,
                dotVisibility = showSnackBar,
                scrollState = scrollState,
                googlePayManagerWrapper = googlePayManagerWrapper,
            )

        // A network error composes nothing in this function.
        updatedBagState.isNetworkError -> {}
        // The general-error branch stacks three parts: the sign-in prompt, the empty bag, and the
        // error handler.
        updatedBagState.isError -> {
            SignInOrCreateAccount(
                isUserSignedIn = updatedBagState.isUserLoggedIn,
                navigateToSignInScreen = { navController.navigateToSignInScreen() },
                navigateToCreateAccountScreen = { navController.navigateToNextEnrollmentScreen() }
            )
            EmptyBagScreen(
                bagViewModel = bagViewModel,
                navigateToShopScreen = NavigationAction(navController),
                navController = navController,
                recentlyViewedProducts = updatedBagState.recentlyViewedProducts
            )
            UIErrorHandler(
                failure = updatedBagState.failure,
                codes = errorCodesFor(updatedBagState)
            )
        }

        else -> {}
    }
}


/**
 * Returns a new list on each call, starting with 10003 and 10054 and appending 90006 only when
 * isIncreasedQuantityError is true. In that case the result is [10003, 10054, 90006].
 */
fun errorCodesFor(updatedBagState: UpdatedBagState): ArrayList<Int> {
    val list = arrayListOf(10003, 10054)

    if (updatedBagState.isIncreasedQuantityError) {
        list.add(90006)
    }

    return list
}

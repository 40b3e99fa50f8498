package com.pelvarel.mobileapp.universalapplication

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCaseParams
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.copyWithFlag
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun MainViewModel.getPreferredStore() {
    viewModelScope.launch {
        val isLoggedIn = userEventParams.sessionDataManager.isLoggedIn()
        // onCompletion sits before catch, so it runs on both success and error and receives the
        // cause; catch then handles the error so it does not cancel viewModelScope.
        getPreferredStoreUseCase.execute(GetPreferredStoreUseCaseParams(isLoggedIn))
            .onEach { handlePreferredStore(it, this@getPreferredStore) }
            .onCompletion { onPreferredStoreCompletion(it) }
            .catch { onPreferredStoreError(it) }
            .collect()
    }
}

fun MainViewModel.isAppInitialLaunch(initialLaunch: Boolean?, value: String) {
    viewModelScope.launch {
        // A null flag counts as not the initial launch, so the first launch date is saved only for
        // an explicit true.
        if (initialLaunch!=null && initialLaunch) {
            mainViewModelParams.dataStoreUtility.save(PreferencesKeys.firstLaunchDate, value = value)
        }
    }
}

suspend fun MainViewModel.isFirstLaunch(): Boolean {
    // A missing key yields true, so a fresh install reads as the first launch.
    return mainViewModelParams.dataStoreUtility.getBooleanPreference(
        key = "shop_landing_initial_launch",
        default = true
    ).first()
}

// Falls back to the stored app region when no country was selected.
suspend fun MainViewModel.getStoredRegion(): String? {
    var region: String? = dataStoreUtility.getStringPreference(
        PreferencesKeys.userSelectedCountry.name,
        null
    ).first()

    // Returns null when neither key has been stored.
    if (region == null) {
        region = dataStoreUtility.getStringPreference("app_region", null).first()
    }

    return region
}

fun MainViewModel.handleAEMError(error: Throwable) {
    setState {
        val failure = error.toFailure()
        copy(
            isRefreshing = false,
            contentNotFound = false,
            isShopLandingSelected = false,
            failure = failure,
            isPageViewLoggedOnResume = false
        )
    }
}

fun MainViewModel.handleError(error: Throwable) {
    setState {
        withFailure(error.toFailure())
    }
}

fun MainViewModel.handleError(failure: Failure) {
    setState {
        withLoading(false)
        when (failure) {
            is Failure.NetworkConnectionFailure -> {
                // Network failures also clear the login popup and logged-out flags, which the
                // other branches leave unchanged.
                copy(
                    isRefreshing = false,
                    failure = failure,
                    isPageViewLoggedOnResume = false,
                    isNeedLoginPopup = false,
                    isLoggedOut = false
                )
            }
            is Failure.ApiRequestFailure -> {
                withFailure(failure)
            }
            else -> {
                withFailure(failure)
            }
        }
    }
}

suspend fun MainViewModel.onLogoutResponse() {
    setState {
        copyWithFlag(
            withLoading(true),
            isNeedLoginPopup = false
        )
    }
}

/**
 * Sets the failure first, then clears loading on the resulting state.
 */
fun ShopLandingContentState.logoutFailureState(error: Throwable) =
    withFailure(error.toFailure()).withLoading(false)

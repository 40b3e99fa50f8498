/*
 * Refreshes the bag's login state, VAT messaging and pay messaging, then reads the stored user
 * secrets and passes whether a meaningful user id exists to the sign-in navigation handling.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.handleSignInScreenNavigation
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.shouldShowVatMessaging
import com.pelvarel.mobileapp.universalapplication.features.biometrics.utils.getUserSecrets

internal suspend fun loadBiometricSecrets(
    bagViewModel: BagViewModel,
    mainViewModel: MainViewModel
) {
    bagViewModel.isLoggedIn()
    bagViewModel.shouldShowVatMessaging()
    bagViewModel.updateClearPayMessaging()

    // A null secrets result gives a null userId, and isMeaningful decides the flag for that case
    // too.
    val secrets = mainViewModel.mainViewModelParams.dataStoreUtility.getUserSecrets()
    val hasEmail = secrets?.userId.isMeaningful()

    bagViewModel.handleSignInScreenNavigation(hasEmail)
}

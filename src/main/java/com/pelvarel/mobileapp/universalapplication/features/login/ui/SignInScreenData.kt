/*
 * Pairs the sign-in view model with a SignInState value, so the two can be passed together as one
 * immutable object.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel

data class SignInScreenData(
    val signInViewModel: SignInViewModel,
    val signInState: SignInState
)

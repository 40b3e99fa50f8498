package com.pelvarel.mobileapp.universalapplication

/**
 * The sign-in screen's hooks on the main view model: opening the screen starts a sign-in that is
 * not completed yet (the sign-in body marks it completed on success), and a successful sign-in
 * raises the logged-in flag, as the splash screen does for a user who is already signed in.
 */
fun MainViewModel.onSignInScreenOpened() {
    commonData.setSignInCompleted(false)
}

/** Whether a user is signed in now, as the auth state holds it. */
fun MainViewModel.currentUser(): Boolean = authApi.isLoggedIn()

fun MainViewModel.onSignInSuccess() {
    mutableIsLoggedIn.value = true
}

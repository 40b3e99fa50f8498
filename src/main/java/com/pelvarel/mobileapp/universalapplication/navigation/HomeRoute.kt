package com.pelvarel.mobileapp.universalapplication.navigation

/**
 * Start destination of the app's NavHost: the splash screen, which NavHostGraph registers under
 * this route and which routes on to country selection, welcome, sign-in, a pending deep link or
 * the Shop tab.
 */
const val HomeRoute = "splash"

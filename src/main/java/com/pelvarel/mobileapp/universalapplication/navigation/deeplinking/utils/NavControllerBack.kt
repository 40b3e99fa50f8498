package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils

import androidx.navigation.NavController

/**
 * Goes back one destination, as the system back button does inside the nav host.
 */
fun NavController.onBackPressed() {
    popBackStack()
}

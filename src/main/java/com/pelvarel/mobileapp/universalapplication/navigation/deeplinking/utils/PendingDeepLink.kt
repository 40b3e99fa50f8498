package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavHostController

/**
 * Hands the deep link that the hosting activity was started with to this controller. Without one
 * (no activity or no link data), it navigates up instead.
 */
fun NavHostController.handlePendingDeepLink() {
    var ctx: Context = context
    while (ctx !is Activity && ctx is ContextWrapper) {
        ctx = ctx.baseContext
    }
    val intent = (ctx as? Activity)?.intent
    if (intent?.data != null) {
        handleDeepLink(intent)
    } else {
        navigateUpSafely()
    }
}

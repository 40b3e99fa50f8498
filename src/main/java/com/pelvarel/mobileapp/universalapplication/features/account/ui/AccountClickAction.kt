/*
 * Two zero-argument callbacks for the account screen. One maps a guest item's position to its
 * handler in the screen params. The other recolors the status bar and picks the icon contrast from
 * that color's luminance.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import android.app.Activity
import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat

import com.pelvarel.mobileapp.universalapplication.features.account.model.AccountScreenParams

class AccountClickAction(
    private val index: Int,
    private val accountScreenParams: AccountScreenParams
) : Function0<Unit> {
    override fun invoke() {
        val clickActions = accountScreenParams.clickActionAroundGuestItems
        // Picks the guest item's click handler by the item's position
        val action = when (index) {
            0 -> clickActions.onAppSettings
            1 -> clickActions.onPrivacy
            2 -> clickActions.onCustomerSupport
            else -> null
        }
        // Positions beyond 2, and handlers left null, do nothing.
        action?.invoke()
    }
}

class StatusBarColorAction(
    private val bgColor: Int,
    private val view: View
) : Function0<Unit> {
    override fun invoke() {
        val activity = view.context as Activity
        activity.window.statusBarColor = bgColor
        // Light backgrounds get dark status bar icons
        val lightStatusBars = ColorUtils.calculateLuminance(bgColor) > 0.5
        // Here true means dark icons. For example, white has luminance 1.0 and gives true, while
        // black has 0.0 and gives false.
        WindowInsetsControllerCompat(activity.window, view).isAppearanceLightStatusBars =
            lightStatusBars
    }
}

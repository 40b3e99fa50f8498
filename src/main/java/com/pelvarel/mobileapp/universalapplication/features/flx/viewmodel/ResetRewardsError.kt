/*
 * Gives the reset form of a rewards state by delegating wholly to reset.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxCashRewardsState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.reset

private fun FlxCashRewardsState.resetRewardsError(): FlxCashRewardsState {
    return reset()
}

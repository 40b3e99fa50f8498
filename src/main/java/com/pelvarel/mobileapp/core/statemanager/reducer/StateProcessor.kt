/*
 * Declares an empty interface typed by app state and side-effect kinds, which
 * SingleChannelProcessor implements.
 */
package com.pelvarel.mobileapp.core.statemanager.reducer

import com.pelvarel.mobileapp.core.statemanager.side_effects.SideEffect
import com.pelvarel.mobileapp.core.statemanager.state.AppState

interface StateProcessor<S : AppState, SIDE_EFFECT: SideEffect>

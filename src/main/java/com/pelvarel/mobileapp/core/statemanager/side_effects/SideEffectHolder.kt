/*
 * Marker interface for holders of side effects of one type.
 */
package com.pelvarel.mobileapp.core.statemanager.side_effects

interface SideEffectHolder<SIDE_EFFECT : SideEffect>

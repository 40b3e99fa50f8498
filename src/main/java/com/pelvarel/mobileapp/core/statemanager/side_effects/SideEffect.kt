/*
 * Marker interface for one-off effects a state store can emit.
 */
package com.pelvarel.mobileapp.core.statemanager.side_effects

interface SideEffect

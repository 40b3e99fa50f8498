/*
 * Marker interface that every state type used by the state manager implements.
 */
package com.pelvarel.mobileapp.core.statemanager.state

interface AppState

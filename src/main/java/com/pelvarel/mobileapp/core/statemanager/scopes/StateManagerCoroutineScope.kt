/*
 * Empty abstract base type for the state manager's coroutine scope wrapper.
 */
package com.pelvarel.mobileapp.core.statemanager.scopes

abstract class StateManagerCoroutineScope

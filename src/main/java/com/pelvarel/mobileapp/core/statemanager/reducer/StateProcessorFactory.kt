/*
 * Declares StateProcessorFactory as a class with no members.
 */
package com.pelvarel.mobileapp.core.statemanager.reducer

class StateProcessorFactory {
}

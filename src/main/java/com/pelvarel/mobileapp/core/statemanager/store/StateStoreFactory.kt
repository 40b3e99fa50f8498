/*
 * Factory class with an empty constructor and no members.
 */
package com.pelvarel.mobileapp.core.statemanager.store

class StateStoreFactory()

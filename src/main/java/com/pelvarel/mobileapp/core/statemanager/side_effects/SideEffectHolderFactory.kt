/*
 * Factory class with an empty constructor and no members.
 */
package com.pelvarel.mobileapp.core.statemanager.side_effects

class SideEffectHolderFactory()

/*
 * Declares an empty interface; BehaviourAlternate and BehaviourImpl implement it for the type
 * alone.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour;

public interface Behaviour {
}

/*
 * Empty final class with no members, fields or methods.
 */
package com.pelvarel.mobileapp.core.statemanager;

final public class StateManagerResources {
}

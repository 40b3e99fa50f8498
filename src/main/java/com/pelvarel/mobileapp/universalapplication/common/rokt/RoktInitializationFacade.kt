/*
 * Declares RoktInitializationFacade as an interface with no members.
 */
package com.pelvarel.mobileapp.universalapplication.common.rokt

interface RoktInitializationFacade {
}

/*
 * Declares AccessibilityCoordinator as an empty class with no members.
 */
package com.pelvarel.mobileapp.universalapplication.common.accessibility

class AccessibilityCoordinator

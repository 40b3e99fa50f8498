/*
 * Declares an empty class with no members, state or behavior.
 */
package com.pelvarel.mobileapp.core.common.analytics

class FirebaseConstants

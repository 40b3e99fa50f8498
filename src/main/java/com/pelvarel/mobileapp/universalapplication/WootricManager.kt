/*
 * Declares an empty class with no members or behavior.
 */
package com.pelvarel.mobileapp.universalapplication

class WootricManager

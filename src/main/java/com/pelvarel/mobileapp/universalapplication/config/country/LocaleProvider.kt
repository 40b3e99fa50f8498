/*
 * Declares a class with no members, so an instance carries no state or behaviour.
 */
package com.pelvarel.mobileapp.universalapplication.config.country

class LocaleProvider {
}

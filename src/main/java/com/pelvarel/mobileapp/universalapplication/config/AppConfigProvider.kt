/*
 * Supplies a config of type T; out lets subtype providers substitute for supertype ones.
 */
package com.pelvarel.mobileapp.universalapplication.config

interface AppConfigProvider<out T> {
    fun getConfig(): T
}

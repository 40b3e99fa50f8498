/*
 * Reified wrappers that key by the type argument, so registration and lookup must name the same
 * type.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate

inline fun <reified CONFIG> FeatureInjectableConfigProvider.registerConfig(config: CONFIG) {
    registerConfig(CONFIG::class.java, config as Any)
}

inline fun <reified CONFIG> FeatureInjectableConfigProvider.getConfig(): CONFIG =
    getConfig(CONFIG::class.java) as CONFIG

/*
 * Registry that maps a config's Class to one instance; the constructor block registers configs,
 * and a lookup throws when its class is absent.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate

open class FeatureInjectableConfigProvider(block: FeatureInjectableConfigProvider.() -> Unit) {

    private val configs: MutableMap<Class<*>, Any> by lazy { mutableMapOf() }

    init {
        block()
    }

    fun getConfig(configType: Class<*>): Any =
        configs[configType] ?: throw IllegalArgumentException("$configType not found!")

    fun registerConfig(configType: Class<*>, config: Any) {
        // Registering the same class twice fails, so each type holds at most one config.
        require(configs[configType] == null) {
            "Feature configuration (${config.javaClass}) already registered!"
        }
        configs[configType] = config
    }
}

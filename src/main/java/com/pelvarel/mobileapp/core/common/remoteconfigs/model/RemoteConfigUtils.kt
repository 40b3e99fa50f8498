/*
 * Reports whether a remote config key is one of four fixed keys treated as forced on; the match is
 * exact and case-sensitive, and any other key gives false.
 */
package com.pelvarel.mobileapp.core.common.remoteconfigs.model

class RemoteConfigUtils {
    companion object {
        fun isForcedOnKey(key: String): Boolean {
            return when (key) {
                "enable_shop_preferences" -> true
                "X-API-SIMULATION" -> true
                "enable_chucker" -> true
                "monetate_uat_environment" -> true
                else -> false
            }
        }
    }
}

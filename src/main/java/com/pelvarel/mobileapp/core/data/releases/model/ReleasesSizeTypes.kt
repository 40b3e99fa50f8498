/*
 * Fixed set of release size types, each paired with its lowercase string value.
 */
package com.pelvarel.mobileapp.core.data.releases.model

enum class ReleasesSizeTypes(val type: String) {
    ONLINE("online"),
    STORE("store"),
    BOTH("both")
}

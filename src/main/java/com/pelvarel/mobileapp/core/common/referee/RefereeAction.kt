package com.pelvarel.mobileapp.core.common.referee

/**
 * Debugging actions a referee deep link (pelvarel://referee/<action>) can turn on. Stored in
 * preferences by their lower-case names.
 */
enum class RefereeAction {
    NETWORK_INSPECTION;

    override fun toString(): String = name.lowercase()

    companion object {
        fun fromString(value: String): RefereeAction? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}

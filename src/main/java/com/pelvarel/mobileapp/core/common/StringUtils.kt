package com.pelvarel.mobileapp.core.common

object StringUtils {
    // Utility method to remove special characters and convert to lowercase
    fun toAlphanumericLowercase(input: String?): String? {
        // Null stays null, and "Air Max-90" becomes "airmax90".
        return input?.lowercase()?.replace("[^a-zA-Z0-9]".toRegex(), "")
    }
}

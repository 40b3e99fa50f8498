/*
 * Decides whether a version string matches a pattern: "**" matches anything, "&&" clauses must all
 * hold, "||" clauses need any one, a lone comparison goes to SingleRangeMatcher, and other
 * patterns need an exact match.
 */
package com.solraren.android.core.utils

internal object VersionMatcher {

    fun matches(pattern: String, versionStr: String): Boolean {
        if (pattern == "**") {
            return true
        }

        // "&&" is checked first, so a pattern containing both "&&" and "||" is split only on "&&".
        return when {
            pattern.contains("&&") -> pattern.split("&&").map { it.trim() }
                .all { SingleRangeMatcher.satisfies(it, versionStr) }

            pattern.contains("||") -> pattern.split("||").map { it.trim() }
                .any { SingleRangeMatcher.satisfies(it, versionStr) }

            pattern.contains(">") || pattern.contains("<") -> SingleRangeMatcher.satisfies(
                pattern,
                versionStr
            )

            else -> {
                val v1 = Version.parse(pattern.trim())
                val v2 = Version.parse(versionStr.trim())
                // Uses Version.equals, so "1.2" does not match "1.2.0".
                val result = v1 == v2
                Version.recycle(v1)
                Version.recycle(v2)
                result
            }
        }
    }
}

package com.pelvarel.mobileapp.core.common.versioning

/**
 * A "major.minor.patch" app version; versions compare part by part, so 9.3.4 < 9.4.0 < 10.0.0.
 */
data class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<SemanticVersion> {

    override fun compareTo(other: SemanticVersion): Int =
        compareValuesBy(this, other, SemanticVersion::major, SemanticVersion::minor, SemanticVersion::patch)

    companion object {
        /** Parses "9.4" or "9.4.1" (missing parts are 0); null when a part is not a number or there are more than three. */
        fun toSemanticVersion(version: String): SemanticVersion? {
            val parts = version.trim().split(".")
            if (parts.isEmpty() || parts.size > 3) return null
            val numbers = parts.map { it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: return null }
            return SemanticVersion(numbers[0], numbers.getOrElse(1) { 0 }, numbers.getOrElse(2) { 0 })
        }
    }
}

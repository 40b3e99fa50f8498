/*
 * Evaluates one comparison pattern such as "<=1.2" or ">3.0-beta" against a version string,
 * returning a Boolean. The operator is taken from the pattern's prefix, and the rest is parsed
 * into a pooled Version and compared with the parsed app version.
 */
package com.solraren.android.core.utils

internal object SingleRangeMatcher {

    fun satisfies(patternStr: String, versionStr: String): Boolean {
        val appVersion = Version.parse(versionStr)
        val np = patternStr.trim()

        val op: RangeOperator
        val pattern: Version
        when {
            // "<=" and ">=" are tested before "<" and ">"; otherwise "<=1.2" would match "<" and
            // parse "=1.2".
            np.startsWith("<=") -> {
                op = RangeOperator.LTE
                pattern = Version.parse(np.drop(2))
            }

            np.startsWith("<") -> {
                op = RangeOperator.LT
                pattern = Version.parse(np.drop(1))
            }

            np.startsWith(">=") -> {
                op = RangeOperator.GTE
                pattern = Version.parse(np.drop(2))
            }

            else -> {
                op = RangeOperator.GT
                pattern = Version.parse(np.drop(1))
            }
        }

        val result = when (op) {
            RangeOperator.LT -> appVersion.compareTo(pattern, op) < 0
            RangeOperator.LTE -> appVersion.compareTo(pattern, op) <= 0
            RangeOperator.GT -> appVersion.compareTo(pattern, op) > 0
            RangeOperator.GTE -> appVersion.compareTo(pattern, op) >= 0
        }
        // Both parsed versions are recycled only after the result is computed, since their parts
        // return to shared pools.
        Version.recycle(pattern)
        Version.recycle(appVersion)
        return result
    }
}

/*
 * Parses version strings such as "4.6.8-beta" into pooled Version objects and compares them. Each
 * parse takes a Version and one NumberWithPattern per dot segment and prerelease from recycler
 * pools, so every parsed Version has to be handed back to recycle once it is no longer used.
 * compareTo pads the shorter number list with a shared zero and then compares prerelease parts,
 * while equals compares the number lists and prerelease structurally.
 */
package com.solraren.android.core.utils

internal class Version {
    /**
     * The intermediate numbers of the version (e.g: 4, 6, 8 are in the version: 4.6.8-beta)
     */
    lateinit var numbers: Any

    /**
     * The prerelease part of the version (e.g: beta in the version: 4.6.8-beta)
     */
    var preRelease: NumberWithPattern? = null

    companion object {
        internal fun parse(version: String): Version {
            // limit = 2 splits only at the first hyphen, so "1.0-rc-2" gives numbers "1.0" and
            // prerelease "rc-2".
            val parts = version.trim().split("-", limit = 2)

            return recycler.obtain(factory).apply {
                this@apply.numbers = parts[0].split(".").map { segment ->
                    NumberWithPattern.recycler.obtain(NumberWithPattern.factory).apply { value = segment }
                }
                this@apply.preRelease = parts.getOrNull(1)?.let {
                    NumberWithPattern.recycler.obtain(NumberWithPattern.factory).apply { value = it }
                }
            }
        }

        internal fun recycle(version: Version) {
            (version.numbers as List<NumberWithPattern>).forEach(NumberWithPattern.Companion::recycle)
            version.preRelease?.let(NumberWithPattern.Companion::recycle)
            recycler.recycle(version)
        }


        private val recycler = Recycler<Version>()
        private val factory = object : Recycler.Factory<Version> {
            // Nothing to reset here because parse assigns both numbers and preRelease on every
            // reuse.
            override fun recycle(`object`: Version) {}

            override fun getInstance(): Version {
                return Version()
            }
        }

        /**
         * One shared pooled zero is substituted for missing number and prerelease parts and is
         * never recycled.
         */
        private val zero = NumberWithPattern.recycler.obtain(NumberWithPattern.factory).apply { value = "0" }
    }

    // Compares the numbers one by one (a missing number counts as zero), then the prerelease parts.
    fun compareTo(otherVersion: Version, op: RangeOperator): Int {
        val numbers = this.numbers as List<NumberWithPattern>
        val otherNumbers = otherVersion.numbers as List<NumberWithPattern>

        val maxSize = maxOf(numbers.size, otherNumbers.size)
        for (index in 0 until maxSize) {
            val number = numbers.getOrNull(index) ?: zero
            val otherNumber = otherNumbers.getOrNull(index) ?: zero

            if (number != otherNumber) {
                return number.compareTo(otherNumber, op)
            }
        }

        // A version without a prerelease is compared as if its prerelease were "0", e.g. "1.0" vs
        // "1.0-beta" compares zero with beta.
        val preRelease = this.preRelease ?: zero
        val otherPreRelease = otherVersion.preRelease ?: zero

        return preRelease.compareTo(otherPreRelease, op)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Version) {
            // List equality requires equal sizes, so "1.2" and "1.2.0" are unequal here even
            // though compareTo pads them.
            other.numbers == this.numbers && other.preRelease == this.preRelease
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Combines the same two fields equals uses, keeping equal versions at equal hashes.
        return (numbers.hashCode() * 31) + (preRelease?.hashCode() ?: 0)
    }
}

package com.solraren.android.core.utils

/**
 * One part of a version ("4", "12", "beta"), pooled like Version. A wildcard part ("x", "X" or
 * "*") matches any other part. Parts that are both numbers compare as numbers, others as text.
 */
internal class NumberWithPattern {
    var value: String = ""

    private val isWildcard: Boolean get() = value == "x" || value == "X" || value == "*"

    fun compareTo(other: NumberWithPattern, op: RangeOperator): Int {
        if (isWildcard || other.isWildcard) return 0
        val number = value.toLongOrNull()
        val otherNumber = other.value.toLongOrNull()
        return if (number != null && otherNumber != null) {
            number.compareTo(otherNumber)
        } else {
            value.compareTo(other.value)
        }
    }

    override fun equals(other: Any?): Boolean = other is NumberWithPattern && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        val recycler = Recycler<NumberWithPattern>()
        val factory = object : Recycler.Factory<NumberWithPattern> {
            override fun recycle(`object`: NumberWithPattern) {
                `object`.value = ""
            }

            override fun getInstance(): NumberWithPattern = NumberWithPattern()
        }

        fun recycle(numberWithPattern: NumberWithPattern) {
            recycler.recycle(numberWithPattern)
        }
    }
}

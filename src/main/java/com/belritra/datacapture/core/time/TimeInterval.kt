package com.belritra.datacapture.core.time

/** A span of time, kept in milliseconds. */
class TimeInterval private constructor(private val millis: Long) {

    fun asMillis(): Long = millis

    fun asSeconds(): Float = millis / 1000f

    override fun equals(other: Any?): Boolean = other is TimeInterval && other.millis == millis

    override fun hashCode(): Int = millis.hashCode()

    override fun toString(): String = "${millis}ms"

    companion object {
        @JvmStatic
        fun millis(millis: Long): TimeInterval = TimeInterval(millis)

        @JvmStatic
        fun milliseconds(millis: Long): TimeInterval = TimeInterval(millis)

        @JvmStatic
        fun seconds(seconds: Float): TimeInterval = TimeInterval((seconds * 1000).toLong())

        @JvmStatic
        fun of(millis: Long): TimeInterval = TimeInterval(millis)
    }
}

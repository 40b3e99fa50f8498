/*
 * Name/value pairs for analytics, in two data-class forms and a screen-event marker whose name and
 * value are always null.
 */
package com.pelvarel.mobileapp.analyticsmanager

interface AnalyticsProperty {
    val name: String?
    val value: String?

    data class GlobalProperty(
        override val name: String,
        override val value: String?
    ) : AnalyticsProperty
    /**
     * A DynamicProperty never equals a GlobalProperty with the same fields, because data-class
     * equals also checks the class.
     */
    data class DynamicProperty(
        override val name: String,
        override val value: String?
    ) : AnalyticsProperty
    /**
     * All ScreenEventProperty instances are equal and share one class-based hash, so they act as a
     * single value in sets and map keys.
     */
    @Suppress("EqualsOrHashCode")
    class ScreenEventProperty : AnalyticsProperty {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ScreenEventProperty
        }
        override fun hashCode(): Int = ScreenEventProperty::class.hashCode()
        override val name: String?
            get() = null
        override val value: String?
            get() = null
        override fun toString(): String = "ScreenEventProperty(name=null, value=null)"
    }
}

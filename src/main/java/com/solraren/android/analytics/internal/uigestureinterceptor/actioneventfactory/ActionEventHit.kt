package com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory

import android.view.View

/**
 * A touch resolved to what it hit: the view that hosts the touched element and the element itself ([target], or
 * [NO_TARGET] when no element of the host could be told). [isFallbackTarget] is true when the target was not a
 * clickable element but the deepest one the touch reached.
 */
class ActionEventHit(
    val view: View,
    val target: Target,
    val isFallbackTarget: Boolean
) {
    /** What a touch hit inside its host view (a Compose node or a UI node). */
    interface Target

    companion object {
        @JvmField
        val NO_TARGET: Target = object : Target {
            override fun toString(): String = "NO_TARGET"
        }
    }
}

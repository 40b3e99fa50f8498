/*
 * Defines the two style states a component can be in: normal or transitioning.
 */
package com.raltetia.core.uicomponent

internal enum class StyleState {
    Normal,
    Transition,
}

/*
 * Sealed set of transitions whose single variant fades in and out over an integer duration.
 */
package com.raltetia.core.model.layout

sealed class TransitionModel {
    class FadeInOut(val duration: Int) : TransitionModel()
}

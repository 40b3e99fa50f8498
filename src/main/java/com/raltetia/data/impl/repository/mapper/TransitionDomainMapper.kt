/*
 * Maps a network transition to its core model; fade in/out passes its duration through.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.TransitionModel
import com.raltetia.network.model.Transition

internal fun Transition.toTransitionModel(): TransitionModel {
    return when(val it = this){
        is Transition.FadeInOut -> TransitionModel.FadeInOut(duration = it.settings.duration)
    }
}

package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.TransitionModel

/**
 * Exit delay defaults to zero, and both animation types default to FadeInOutWithTween.
 */
internal data class TransitionUiModel(
    val enterDuration: Int,
    val exitDuration: Int,
    val enterDelay: Int,
    val exitDelay: Int = 0,
    val enterAnimationType: AnimationType = AnimationType.FadeInOutWithTween,
    val exitAnimationType: AnimationType = AnimationType.FadeInOutWithTween
)

/**
 * The when is exhaustive, so a new TransitionModel subtype needs its own branch here.
 */
internal fun TransitionModel.toTransitionUiModel(): TransitionUiModel =
    when (this) {
        is TransitionModel.FadeInOut -> {
            // Half the total duration each for enter and exit, with enter delayed by the same half
            val halfDuration = duration / 2
            // Integer division drops an odd remainder: a duration of 1001 gives 500 for each part.
            TransitionUiModel(
                enterDuration = halfDuration,
                exitDuration = halfDuration,
                enterDelay = halfDuration
            )
        }
    }

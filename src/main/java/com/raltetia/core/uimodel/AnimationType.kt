package com.raltetia.core.uimodel

/**
 * How a transition animates its enter and exit; TransitionUiModel defaults both to a tweened fade.
 */
internal enum class AnimationType {
    FadeInOutWithTween
}

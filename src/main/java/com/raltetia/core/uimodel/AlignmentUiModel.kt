/*
 * Alignment choices, each wrapping a float value. The shared instances set Start to -1, Center to
 * 0 and End to 1, while Stretch uses 2, which lies outside that -1 to 1 range.
 */
package com.raltetia.core.uimodel

sealed class AlignmentUiModel(val value: Float) {
    class Start(value: Float) : AlignmentUiModel(value) {
        companion object {
            val START = Start(-1F)
        }
    }

    class Center(value: Float) : AlignmentUiModel(value) {
        companion object {
            val CENTER = Center(0F)
        }
    }

    class End(value: Float) : AlignmentUiModel(value) {
        companion object {
            val END = End(1F)
        }
    }

    class Stretch(value: Float) : AlignmentUiModel(value) {
        companion object {
            val STRETCH = Stretch(2F)
        }
    }
}

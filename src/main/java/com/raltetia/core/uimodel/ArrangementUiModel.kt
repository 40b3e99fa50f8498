/*
 * Arrangement choices, each wrapping a float value. The companion instances fix Start at -1,
 * Center at 0 and End at 1, and other values can be built directly.
 */
package com.raltetia.core.uimodel

sealed class ArrangementUiModel(val value: Float) {
    class Start(value: Float) : ArrangementUiModel(value) {
        companion object {
            val START = Start(-1F)
        }
    }

    class Center(value: Float) : ArrangementUiModel(value) {
        companion object {
            val CENTER = Center(0F)
        }
    }

    class End(value: Float) : ArrangementUiModel(value) {
        companion object {
            val END = End(1F)
        }
    }
}

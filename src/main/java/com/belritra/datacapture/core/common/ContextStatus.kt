package com.belritra.datacapture.core.common

/** The state of a data capture context: a code, its message and whether the context can capture. */
class ContextStatus(val message: String, val code: Int, val isValid: Boolean) {

    override fun toString(): String = "ContextStatus(code=$code, message=$message, isValid=$isValid)"

    companion object {
        const val SUCCESS_CODE: Int = 1

        @JvmStatic
        fun success(): ContextStatus = ContextStatus("", SUCCESS_CODE, true)
    }
}

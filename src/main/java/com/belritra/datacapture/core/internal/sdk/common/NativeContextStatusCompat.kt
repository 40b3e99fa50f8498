package com.belritra.datacapture.core.internal.sdk.common

import com.belritra.datacapture.core.common.ContextStatus

/** Reads the status codes of a data capture context. */
object NativeContextStatusCompat {

    /** True for the success code and for codes that no status here carries; such a status shows no error. */
    @JvmStatic
    fun isSuccessOrUnknown(code: Int): Boolean =
        code == ContextStatus.SUCCESS_CODE || !ContextStatus.isKnownErrorCode(code)
}

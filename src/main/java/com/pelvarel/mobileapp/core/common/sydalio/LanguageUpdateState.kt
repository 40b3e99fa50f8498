package com.pelvarel.mobileapp.core.common.sydalio

/**
 * Represents the different states of the language update process
 */
sealed class LanguageUpdateState  {
    object Idle : LanguageUpdateState()
    object Success : LanguageUpdateState()

    /**
     * errorType defaults to SYDALIO_ERROR when only a message is given.
     */
    data class Error(
        val message: String,
        val errorType: SydalioErrorType = SydalioErrorType.SYDALIO_ERROR
    ) : LanguageUpdateState()
}

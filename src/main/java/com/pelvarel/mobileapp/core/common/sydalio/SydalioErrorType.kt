package com.pelvarel.mobileapp.core.common.sydalio

/**
 * Kinds of failure of a language update.
 */
enum class SydalioErrorType {
    SYDALIO_ERROR,
}

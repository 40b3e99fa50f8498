package com.pelvarel.mobileapp.core.common.usecase

/**
 * Params of a use case that needs no input.
 */
object None

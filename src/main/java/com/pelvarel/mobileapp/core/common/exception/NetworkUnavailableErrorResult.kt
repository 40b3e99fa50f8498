/*
 * Singleton error result for an unavailable network; toFailure maps it to
 * NetworkConnectionFailure.
 */
package com.pelvarel.mobileapp.core.common.exception

data object NetworkUnavailableErrorResult : ErrorResult()

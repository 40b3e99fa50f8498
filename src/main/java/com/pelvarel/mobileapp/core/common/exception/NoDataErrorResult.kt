/*
 * Singleton error result for missing data; toFailure maps it to NoFailure.
 */
package com.pelvarel.mobileapp.core.common.exception

data object NoDataErrorResult : ErrorResult()

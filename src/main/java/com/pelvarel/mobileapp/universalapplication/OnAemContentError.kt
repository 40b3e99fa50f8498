/*
 * Routes an AEM content failure into the view model's handleError.
 */
package com.pelvarel.mobileapp.universalapplication

fun MainViewModel.onAemContentError(error: Throwable) {
	handleError(error)
}

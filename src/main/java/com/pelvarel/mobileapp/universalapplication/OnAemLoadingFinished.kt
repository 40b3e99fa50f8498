/*
 * Turns the loading flag off in state via setAemNotLoadingState.
 */
package com.pelvarel.mobileapp.universalapplication

fun MainViewModel.onAemLoadingFinished() {
	setState {
		setAemNotLoadingState(this)
	}
}

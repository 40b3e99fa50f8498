/*
 * Gives back a copy of FlxState with only isLoading changed.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.state

internal fun FlxState.withLoading(isLoading: Boolean) = copy(isLoading = isLoading)

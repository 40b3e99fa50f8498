/*
 * Copy helper that changes only the loading flag and keeps everything else.
 */
@file:JvmName("ShoppingPrefsStateKt")

package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state

fun ShoppingPrefsState.withLoading(isLoading: Boolean) = copy(
    isLoading = isLoading
)

/*
 * Untyped data-provider composition local; reading it unprovided throws IllegalStateException.
 */
package com.raltetia.data.api

import androidx.compose.runtime.compositionLocalOf

/*Composition Locals*/
val LocalDataProvider = compositionLocalOf<Any> {
    throw IllegalStateException("No data provider found!")
}

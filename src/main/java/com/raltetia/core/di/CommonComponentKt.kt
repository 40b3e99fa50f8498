/*
 * Reading localFontFamilyStore with no value provided above throws IllegalStateException.
 */
package com.raltetia.core.di

import androidx.compose.runtime.compositionLocalOf
import com.raltetia.common.api.FontFamilyStore

val localFontFamilyStore = compositionLocalOf<FontFamilyStore> { error("No FontFamilyStore found!") }

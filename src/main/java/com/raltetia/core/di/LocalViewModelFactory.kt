package com.raltetia.core.di

import androidx.compose.runtime.compositionLocalOf

/**
 * When you need to use an @Inject constructor ViewModel using
 * injectable constructor args, use this local.
 */
object LocalViewModelFactory {
    /**
     * Defaults to null, so reading it outside Inject gives null rather than throwing.
     */
    val localViewModelFactory =
        compositionLocalOf<ViewModelFactory?> { null }
}

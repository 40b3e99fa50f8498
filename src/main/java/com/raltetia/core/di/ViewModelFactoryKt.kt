package com.raltetia.core.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun Inject(
    viewModelFactory: ViewModelFactory,
    content: @Composable () -> Unit,
) {
    // Makes the factory available to currentViewModelFactory and daggerViewModel inside content.
    CompositionLocalProvider(
        LocalViewModelFactory.localViewModelFactory provides viewModelFactory,
        content = content,
    )
}

/**
 * When you need to use an @Inject constructor ViewModel using
 * injectable constructor args, use this composition local.
 */
@Composable
inline fun currentViewModelFactory(): ViewModelFactory =
    LocalViewModelFactory.localViewModelFactory.current?.let {
        it
    } ?: error("No ViewModelFactory was provided via LocalViewModelFactory")

/**
 * Returns a [ViewModel] of type [VM] created through the current [ViewModelFactory]
 * with a [androidx.lifecycle.SavedStateHandle] built from the creation extras.
 */
@Composable
inline fun <reified VM : ViewModel> daggerViewModel(): VM {
    // This is read here because composition locals cannot be read inside the non-composable
    // viewModel initializer.
    val factory = currentViewModelFactory()
    // The initializer runs only when no ViewModel of this type exists yet, so the handle is built
    // once per instance.
    return viewModel {
        val handle = createSavedStateHandle()
        factory.create(VM::class.java, handle)
    }
}

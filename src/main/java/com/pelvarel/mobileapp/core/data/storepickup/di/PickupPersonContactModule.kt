package com.pelvarel.mobileapp.core.data.storepickup.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Declares no bindings yet. Anything added here is scoped to a ViewModel's lifetime.
 */
@Module
@InstallIn(ViewModelComponent::class)
class PickupPersonContactModule

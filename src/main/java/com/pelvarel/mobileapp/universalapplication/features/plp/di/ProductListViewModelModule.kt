package com.pelvarel.mobileapp.universalapplication.features.plp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt module for ProductListViewModel.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ProductListViewModelModule

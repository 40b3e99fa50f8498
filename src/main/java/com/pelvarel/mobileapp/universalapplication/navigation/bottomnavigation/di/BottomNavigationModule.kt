package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.di

import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Binds the bottom navigation API for BottomNavigationViewModel, its only consumer; installed in
 * the view-model component so the view model can reach it.
 */
@Module
@InstallIn(ViewModelComponent::class)
class BottomNavigationModule {

    @Provides
    fun provideBottomNavigationApi(bottomNavigationApiImpl: BottomNavigationApiImpl): BottomNavigationApi =
        bottomNavigationApiImpl
}

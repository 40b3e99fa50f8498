package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt module installed in the activity component; it declares no bindings.
 */
@Module
@InstallIn(ActivityComponent::class)
class BottomNavigationModule

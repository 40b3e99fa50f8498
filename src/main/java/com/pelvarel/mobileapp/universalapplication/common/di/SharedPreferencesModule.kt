/*
 * Gives Hilt the app's private app_preferences SharedPreferences file.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    /**
     * Unscoped, but getSharedPreferences returns the same object for a given name within a
     * process, so every injection shares app_preferences.
     */
    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return context.getSharedPreferences(
            "app_preferences",
            Context.MODE_PRIVATE
        )
    }

}

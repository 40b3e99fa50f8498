package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.universalapplication.common.rudderStack.RudderStackManager
import com.rudderstack.sdk.kotlin.android.Analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RudderClientModule {

    /**
     * Unscoped: each get() returns the client RudderStackManager holds now, which
     * updateConfiguration may have rebuilt. It exists once the application has initialized it.
     */
    @Provides
    fun provideAnalytics(): Analytics = RudderStackManager.analytics!!
}

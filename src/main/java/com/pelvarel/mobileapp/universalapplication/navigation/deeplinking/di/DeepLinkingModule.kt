package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di

import android.content.Context
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@InstallIn
@Module
internal object DeepLinkingModule {
    @Provides
    @Singleton
    fun provideDeepLinkRouter(
        deepLinkManager: DeepLinkManager,
        sessionDataManager: SessionDataManager,
        preprocessorChain: DeepLinkPreprocessorChain,
        dataStoreUtility: DataStoreUtility,
        @ApplicationContext context: Context
    ): DeepLinkRouter {
        return DeepLinkRouter(
            deepLinkManager,
            sessionDataManager,
            preprocessorChain,
            dataStoreUtility,
            context
        )
    }
}

/*
 * Wires the deep-link pipeline into the app-wide Hilt graph: one router and one manager for the
 * whole app, plus a preprocessor chain built from two preprocessors that are told apart only by
 * their @Named qualifiers. The chain provider picks those preprocessors by the same names, so a
 * qualifier renamed on one side and not the other breaks the graph. The chain's order is the order
 * the preprocessors are passed to ImmutableSet.of, because that set keeps insertion order. The
 * router receives the manager, session data, chain, data store and application context.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.di

import android.content.Context
import com.google.common.collect.ImmutableSet
import com.pelvarel.mobileapp.core.common.DeepLinkHostUtils
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManager
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.manager.DeepLinkManagerImpl
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkLanguagePreprocessor
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkNormalizerPreprocessor
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessor
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.preprocessor.DeepLinkPreprocessorChain
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal object DeepLinkingModule {
    /**
     * The router is a singleton, so the unscoped chain and preprocessors injected into it are
     * created once for the app's lifetime through this path.
     */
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

    /**
     * One manager for the app, so a link stored before sign-in is still there afterwards.
     */
    @Provides
    @Singleton
    fun provideDeepLinkManager(): DeepLinkManager = DeepLinkManagerImpl()

    /**
     * This provider is unscoped, so each injection point asking for it gets a new instance, which
     * works because the preprocessor keeps no state.
     */
    @Provides
    @Named("language")
    fun provideDeepLinkLanguagePreprocessor(): DeepLinkPreprocessor = DeepLinkLanguagePreprocessor()

    /**
     * Relative links are completed with the web shop's production host of the default country (US).
     */
    @Provides
    @Named("normalizer")
    fun provideDeepLinkNormalizerPreprocessor(dataStoreUtility: DataStoreUtility): DeepLinkPreprocessor =
        DeepLinkNormalizerPreprocessor(
            basePath = "https://" + DeepLinkHostUtils.generateHost("US", DeepLinkHostUtils.Environment.PRODUCTION),
            insecureScheme = "http",
            dataStore = dataStoreUtility,
        )

    /**
     * The normalizer runs first, so the language step always sees a full link with a host.
     */
    @Provides
    fun provideDeepLinkPreprocessorChain(
        @Named("normalizer") normalizer: DeepLinkPreprocessor,
        @Named("language") language: DeepLinkPreprocessor,
    ): DeepLinkPreprocessorChain = DeepLinkPreprocessorChain(ImmutableSet.of(normalizer, language))
}

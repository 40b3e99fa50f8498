package com.drararix.mobileapp.universalapplication.config.di

import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.drararix.mobileapp.universalapplication.ChampsColorsProvider
import com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig
import com.drararix.mobileapp.universalapplication.ChampsEnrollmentStringConfig
import com.drararix.mobileapp.universalapplication.ChampsLocationPermissionStringConfig
import com.drararix.mobileapp.universalapplication.ChampsTypographyProvider
import com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl
import com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This app's theme, strings and UI hooks, for the activity and the view models that ask for them.
 */
@Module
@InstallIn(SingletonComponent::class)
class ChampsCommonConfigModule {

    @Provides
    fun provideColorsProvider(): ChampsColorsProvider = ChampsColorsProvider()

    @Provides
    fun provideTypographyProvider(): ChampsTypographyProvider = ChampsTypographyProvider()

    @Provides
    fun provideUiConfig(): ChampsUiConfigImpl = ChampsUiConfigImpl()

    @Provides
    fun provideAppUiConfig(uiConfig: ChampsUiConfigImpl): AppUiConfig = uiConfig

    @Provides
    fun provideCommonStringConfig(): ChampsCommonStringConfig = ChampsCommonStringConfig()

    @Provides
    fun provideFeatureConfigProvider(): ChampFeatureConfigProviderImpl =
        ChampFeatureConfigProviderImpl(ChampsEnrollmentStringConfig(), ChampsLocationPermissionStringConfig())
}

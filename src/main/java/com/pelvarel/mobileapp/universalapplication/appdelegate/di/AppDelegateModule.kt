/*
 * Wires feature configs into Hilt's singleton component. One provider method builds a config
 * registry holding a default implementation for each of six feature interfaces. Two more pull the
 * bag and account configs back out of that registry through getConfig, whose type argument is
 * inferred from each method's declared return type. The registry provider has no scope annotation,
 * so every injection of a bag or account config makes Dagger build a fresh registry with all six
 * defaults first, and each injection site gets its config from its own registry.
 */
package com.pelvarel.mobileapp.universalapplication.appdelegate.di

import com.pelvarel.mobileapp.universalapplication.appdelegate.AccountInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.BagInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.CheckoutInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.ReleasesInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.ShopInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultAccountInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultBagInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultCheckoutInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultFeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultOnboardingInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultReleasesInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultShopInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.getConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module for dependencies that vary per app delegate.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppDelegateModule {
    /**
     * Unscoped: each injection gets a new provider holding the default config of every feature.
     */
    @Provides
    fun provideFeatureConfigProvider(): FeatureInjectableConfigProvider =
        DefaultFeatureInjectableConfigProvider {
            // Each registration pairs a feature interface's Class object with its default
            // implementation; the two provider methods below ask for configs by interface type,
            // never by the default class.
            registerConfig(BagInjectableConfig::class.java, DefaultBagInjectableConfig())
            registerConfig(CheckoutInjectableConfig::class.java, DefaultCheckoutInjectableConfig())
            registerConfig(AccountInjectableConfig::class.java, DefaultAccountInjectableConfig())
            registerConfig(ReleasesInjectableConfig::class.java, DefaultReleasesInjectableConfig())
            registerConfig(OnboardingInjectableConfig::class.java, DefaultOnboardingInjectableConfig())
            registerConfig(ShopInjectableConfig::class.java, DefaultShopInjectableConfig())
        }

    /** The bag feature's config, as registered in the feature config provider. */
    @Provides
    fun provideBagInjectableConfig(featureConfigProvider: FeatureInjectableConfigProvider): BagInjectableConfig =
        featureConfigProvider.getConfig()

    /** The account feature's config, as registered in the feature config provider. */
    @Provides
    fun provideAccountInjectableConfig(featureConfigProvider: FeatureInjectableConfigProvider): AccountInjectableConfig =
        featureConfigProvider.getConfig()
}

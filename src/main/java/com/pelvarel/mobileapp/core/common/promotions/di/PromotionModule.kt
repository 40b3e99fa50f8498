/*
 * Hilt module that provides the promotion objects. It creates the Eldara client, builds a
 * MonetatePromotionManager from the badging repository, and assembles a PromotionManagerProvider
 * from both promotion managers plus the feature flags and build values. Only the Eldara client is
 * cached; the other two bindings are rebuilt on every request.
 */
package com.pelvarel.mobileapp.core.common.promotions.di

import com.eldara.sdk.config.EldaraConfig
import com.eldara.sdk.core.Eldara
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager
import com.pelvarel.mobileapp.core.common.promotions.IMonetateBadgingRepository
import com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager
import com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.UUID
import javax.inject.Singleton

/**
 * Anything added here is scoped to the application-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
class PromotionModule {

    /**
     * One Eldara client for the process, for this build's container; the visitor id is drawn once
     * per process.
     */
    @Provides
    @Singleton
    fun provideEldara(buildConfigValues: BuildConfigValues): Eldara =
        Eldara(EldaraConfig(containerId = buildConfigValues.eldaraContainerId, visitorId = UUID.randomUUID()))

    /**
     * Unscoped, so each injection point gets a new manager around whatever
     * IMonetateBadgingRepository binding the graph supplies.
     */
    @Provides
    fun provideMonetatePromotionManager(repository: IMonetateBadgingRepository): MonetatePromotionManager =
        MonetatePromotionManager(repository)

    /**
     * Also unscoped: both promotion managers are always built and passed in, together with the
     * flags and build values.
     */
    @Provides
    fun providePromotionManagerProvider(
        monetatePromotionManager: MonetatePromotionManager,
        eldaraPromotionManager: EldaraPromotionManager,
        featureFlagsManager: FeatureFlagsManager,
        buildConfigValues: BuildConfigValues,
    ): PromotionManagerProvider =
        PromotionManagerProvider(monetatePromotionManager, eldaraPromotionManager, featureFlagsManager, buildConfigValues)
}

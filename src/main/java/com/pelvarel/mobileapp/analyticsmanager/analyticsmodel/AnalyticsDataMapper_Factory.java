/*
 * Builds AnalyticsDataMapper instances for Dagger from seven providers covering account info,
 * session data, user info, build config values, feature flags, Monetate config and country data.
 * The providers are stored by create or the constructor and are only resolved inside get, which
 * hands the freshly obtained values to newInstance. Each get call constructs a new mapper, since
 * nothing in this class caches the result.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel;

import com.pelvarel.mobileapp.core.common.CountryRepository;
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues;
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager;
import com.pelvarel.mobileapp.core.common.session.SessionDataManager;
import com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig;
import com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase;
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsDataMapper_Factory implements Factory<AnalyticsDataMapper> {
    /**
     * Fields are declared alphabetically, but the constructor, create and newInstance take these
     * dependencies in a different order, so match them by type, not by position.
     */
    private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;
    private final Provider<BuildConfigValues> buildConfigValuesProvider;
    private final Provider<CountryRepository> countryRepositoryProvider;
    private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;
    private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;
    private final Provider<MonetateInjectableConfig> monetateInjectableConfigProvider;
    private final Provider<SessionDataManager> sessionDataManagerProvider;

    @Override
    public AnalyticsDataMapper get() {
        // Calls get on every provider each time, so a provider without its own scoping yields new
        // dependency objects per mapper; argument order follows the AnalyticsDataMapper
        // constructor.
        return newInstance(this.accountInfoUseCaseProvider.get(), this.sessionDataManagerProvider.get(), this.getUserInfoUseCaseProvider.get(), this.buildConfigValuesProvider.get(), this.featureFlagsManagerProvider.get(), this.monetateInjectableConfigProvider.get(), this.countryRepositoryProvider.get());
    }

    /**
     * Parameters are positional: provider is AccountInfoUseCase, provider2 SessionDataManager,
     * through provider7 CountryRepository. Their distinct generic types make a swapped argument
     * fail to compile.
     */
    public AnalyticsDataMapper_Factory(Provider<AccountInfoUseCase> provider, Provider<SessionDataManager> provider2, Provider<GetUserInfoUseCase> provider3, Provider<BuildConfigValues> provider4, Provider<FeatureFlagsManager> provider5, Provider<MonetateInjectableConfig> provider6, Provider<CountryRepository> provider7) {
        this.accountInfoUseCaseProvider = provider;
        this.sessionDataManagerProvider = provider2;
        this.getUserInfoUseCaseProvider = provider3;
        this.buildConfigValuesProvider = provider4;
        this.featureFlagsManagerProvider = provider5;
        this.monetateInjectableConfigProvider = provider6;
        this.countryRepositoryProvider = provider7;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it only wraps the
     * providers and resolves none of them.
     */
    public static AnalyticsDataMapper_Factory create(Provider<AccountInfoUseCase> provider, Provider<SessionDataManager> provider2, Provider<GetUserInfoUseCase> provider3, Provider<BuildConfigValues> provider4, Provider<FeatureFlagsManager> provider5, Provider<MonetateInjectableConfig> provider6, Provider<CountryRepository> provider7) {
        return new AnalyticsDataMapper_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds a mapper from already resolved instances, bypassing the providers; in this class it
     * is the only caller of the AnalyticsDataMapper constructor.
     */
    public static AnalyticsDataMapper newInstance(AccountInfoUseCase accountInfoUseCase, SessionDataManager sessionDataManager, GetUserInfoUseCase getUserInfoUseCase, BuildConfigValues buildConfigValues, FeatureFlagsManager featureFlagsManager, MonetateInjectableConfig monetateInjectableConfig, CountryRepository countryRepository) {
        return new AnalyticsDataMapper(accountInfoUseCase, sessionDataManager, getUserInfoUseCase, buildConfigValues, featureFlagsManager, monetateInjectableConfig, countryRepository);
    }
}

/*
 * Supplies FilterAnalytics for Dagger by routing through FilterModule's provideFilterAnalytics
 * rather than a constructor. A factory built by create holds a UserEventParams provider, and each
 * get() pulls one value from it and hands it to the static provideFilterAnalytics. That method
 * calls the FilterModule.INSTANCE singleton and checks the result before returning it.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.events;

import com.pelvarel.mobileapp.universalapplication.common.UserEventParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterModule_ProvideFilterAnalyticsFactory implements Factory<FilterAnalytics> {
  private final Provider<UserEventParams> userEventParamsProvider;

  public FilterModule_ProvideFilterAnalyticsFactory(
      Provider<UserEventParams> userEventParamsProvider) {
    this.userEventParamsProvider = userEventParamsProvider;
  }

  @Override
  public FilterAnalytics get() {
    return provideFilterAnalytics(userEventParamsProvider.get());
  }

  public static FilterModule_ProvideFilterAnalyticsFactory create(
      Provider<UserEventParams> userEventParamsProvider) {
    return new FilterModule_ProvideFilterAnalyticsFactory(userEventParamsProvider);
  }

  public static FilterAnalytics provideFilterAnalytics(UserEventParams userEventParams) {
    FilterAnalytics analytics = FilterModule.INSTANCE.provideFilterAnalytics(userEventParams);
    // A null returned by the module method makes Dagger's check throw here, so null is never
    // handed back to the graph.
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}

/*
 * Builds FilterAnalytics objects for Dagger from a provider of UserEventParams. The create method
 * wraps the provider in a factory, and each get() call asks the provider for its value and passes
 * it to newInstance, which calls the FilterAnalytics constructor, so every call makes a new
 * object. newInstance can also be called directly with a ready UserEventParams when no provider is
 * at hand.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.events;

import com.pelvarel.mobileapp.universalapplication.common.UserEventParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class FilterAnalytics_Factory implements Factory<FilterAnalytics> {
  private final Provider<UserEventParams> userEventParamsProvider;

  public FilterAnalytics_Factory(Provider<UserEventParams> userEventParamsProvider) {
    this.userEventParamsProvider = userEventParamsProvider;
  }

  @Override
  public FilterAnalytics get() {
    return newInstance(userEventParamsProvider.get());
  }

  public static FilterAnalytics_Factory create(Provider<UserEventParams> userEventParamsProvider) {
    return new FilterAnalytics_Factory(userEventParamsProvider);
  }

  public static FilterAnalytics newInstance(UserEventParams userEventParams) {
    return new FilterAnalytics(userEventParams);
  }
}

/*
 * Turns an injected BVSDK into a conversations client. get() pulls the BVSDK from its provider
 * when it is called and passes it to the static provideBVConversationsClient, which callers can
 * also use directly with a BVSDK they already hold.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk.di;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the Bazaarvoice SDK's BVConversationsClient for BazaarVoiceModule, built on the BVSDK
 * its provider gives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BazaarVoiceModule_ProvideBVConversationsClientFactory implements Factory<BVConversationsClient> {
  /**
   * Read only inside get(), so no BVSDK exists until the first client is requested.
   */
  private final Provider<BVSDK> bvsdkProvider;

  public BazaarVoiceModule_ProvideBVConversationsClientFactory(Provider<BVSDK> bvsdkProvider) {
    this.bvsdkProvider = bvsdkProvider;
  }

  @Override
  public BVConversationsClient get() {
    // The provider is queried again on each call, and a new client is built each time unless the
    // provider or the component caches.
    return provideBVConversationsClient(bvsdkProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so BVSDK creation waits until get().
   */
  public static BazaarVoiceModule_ProvideBVConversationsClientFactory create(Provider<BVSDK> bvsdkProvider) {
    return new BazaarVoiceModule_ProvideBVConversationsClientFactory(bvsdkProvider);
  }

  /**
   * A null result from the builder raises a NullPointerException here instead of reaching the
   * injection sites.
   */
  public static BVConversationsClient provideBVConversationsClient(BVSDK bvsdk) {
    return Preconditions.checkNotNullFromProvides(new BVConversationsClient.Builder(bvsdk).build());
  }
}

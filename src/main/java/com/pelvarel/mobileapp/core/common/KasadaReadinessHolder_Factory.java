/*
 * Dagger factory that creates the holder type from its no-argument constructor, so it needs no
 * other bindings.
 */
package com.pelvarel.mobileapp.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KasadaReadinessHolder_Factory implements Factory<KasadaReadinessHolder> {
  @Override
  public KasadaReadinessHolder get() {
    // Yields a fresh holder on every call, because the factory keeps no field to reuse.
    return new KasadaReadinessHolder();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies UrlModifier to the dependency graph; the type needs no dependencies, so get calls its
 * no-argument constructor and returns a new instance on every call.
 */
package com.pelvarel.mobileapp.universalapplication.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UrlModifier_Factory implements Factory<UrlModifier> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final UrlModifier get() {
        return new UrlModifier();
    }
}

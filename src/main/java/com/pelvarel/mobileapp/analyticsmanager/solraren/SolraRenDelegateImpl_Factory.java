package com.pelvarel.mobileapp.analyticsmanager.solraren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for SolraRenDelegateImpl. Rebuilding regenerates it, so hand edits
 * are lost.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SolraRenDelegateImpl_Factory implements Factory<SolraRenDelegateImpl> {
    @Override
    public final SolraRenDelegateImpl get() {
        throw null;
    }
}

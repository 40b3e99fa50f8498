/*
 * A Dagger Factory of Boolean whose get method returns Boolean.TRUE on every call, with no inputs;
 * the nested InstanceHolder class is empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ConfirmYourAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    /**
     * No caching or state is involved, so every caller gets the same boxed TRUE.
     */
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }
}

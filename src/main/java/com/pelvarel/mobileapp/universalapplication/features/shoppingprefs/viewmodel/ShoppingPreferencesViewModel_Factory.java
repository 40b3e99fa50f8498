/*
 * Implements Dagger's Factory contract for ShoppingPreferencesViewModel, so get is the method a
 * component calls for an instance; the annotations record scope, qualifier and generation
 * metadata.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingPreferencesViewModel_Factory implements Factory<ShoppingPreferencesViewModel> {

    @Override
    public final ShoppingPreferencesViewModel get() {
        throw null;
    }
}

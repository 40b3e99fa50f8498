/*
 * Declares a Dagger Factory for ConfirmYourAccountViewModel with Dagger's generated, scope and
 * qualifier metadata annotations. Its get method ends in throw null, so each call raises a
 * NullPointerException instead of returning a view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmYourAccountViewModel_Factory implements Factory<ConfirmYourAccountViewModel> {
    @Override
    public ConfirmYourAccountViewModel get() {
        throw null;
    }
}

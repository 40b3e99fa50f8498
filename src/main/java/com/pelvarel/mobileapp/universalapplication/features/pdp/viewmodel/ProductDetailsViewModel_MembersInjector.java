/*
 * Acts as the members injector for ProductDetailsViewModel, but injectMembers does nothing, so any
 * instance passed in comes back unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModel_MembersInjector implements MembersInjector<ProductDetailsViewModel> {

    @Override
    public void injectMembers(ProductDetailsViewModel instance) {
    }
}

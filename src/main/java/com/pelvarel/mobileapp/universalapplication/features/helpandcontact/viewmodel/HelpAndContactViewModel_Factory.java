/*
 * Dagger factory type declared for HelpAndContactViewModel; it carries Dagger's generated,
 * qualifier and scope metadata annotations, with get as its single entry point.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HelpAndContactViewModel_Factory implements Factory<HelpAndContactViewModel> {
    @Override
    public final HelpAndContactViewModel get() {
        throw null;
    }
}

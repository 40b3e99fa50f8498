/*
 * Dagger factory type declared for ForgotPasswordViewModel; it carries Dagger's generated,
 * qualifier and scope metadata annotations, with get as its single entry point.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
    @Override
    public final ForgotPasswordViewModel get() {
        throw null;
    }
}

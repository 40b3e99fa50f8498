/*
 * Holds the full class name of AddressVerificationViewModel as a string for the lazy class key on
 * BindsModule.binds. The string must stay equal to that class's fully qualified name.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddressVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static AddressVerificationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.AddressVerificationViewModel";
}

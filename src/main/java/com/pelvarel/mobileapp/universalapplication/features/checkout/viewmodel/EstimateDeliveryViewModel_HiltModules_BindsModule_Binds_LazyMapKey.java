/*
 * Holds the class key for BindsModule as a string, plus a field whose type keeps
 * EstimateDeliveryViewModel referenced.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EstimateDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static EstimateDeliveryViewModel keepFieldType;
    /**
     * Must equal the class's fully qualified name, so moving or renaming the class requires
     * changing it.
     */
    public static String lazyClassKeyName = "com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel";
}

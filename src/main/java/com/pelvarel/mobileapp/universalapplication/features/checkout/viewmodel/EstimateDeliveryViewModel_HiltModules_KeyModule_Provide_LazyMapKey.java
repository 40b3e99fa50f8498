/*
 * Holds the class key for KeyModule as a string, plus a field whose type keeps
 * EstimateDeliveryViewModel referenced.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EstimateDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static EstimateDeliveryViewModel keepFieldType;
    /**
     * Must match the BindsModule key and the class's fully qualified name.
     */
    public static String lazyClassKeyName = "com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel";
}

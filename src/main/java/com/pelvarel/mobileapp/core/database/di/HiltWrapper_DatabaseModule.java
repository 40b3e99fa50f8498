/*
 * A Dagger module linked through OriginatingElement to DatabaseModule, carrying an InstallIn
 * annotation whose component list is empty.
 */
package com.pelvarel.mobileapp.core.database.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn({
})
@OriginatingElement(
    topLevelClass = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {

}

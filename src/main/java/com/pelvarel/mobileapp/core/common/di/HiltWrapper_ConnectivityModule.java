/*
 * Empty Dagger module installed in Hilt's application-wide SingletonComponent and linked through
 * OriginatingElement to ConnectivityModule.
 */
package com.pelvarel.mobileapp.core.common.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ConnectivityModule.class
)
public final class HiltWrapper_ConnectivityModule {
}

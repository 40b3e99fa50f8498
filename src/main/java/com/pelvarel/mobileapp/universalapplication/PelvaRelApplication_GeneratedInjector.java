/*
 * Entry point on the singleton component, which SingletonC implements.
 * Hilt_PelvaRelApplication.onCreate casts the component to this type and injects the application
 * once.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PelvaRelApplication.class)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface PelvaRelApplication_GeneratedInjector {
  void inject(PelvaRelApplication pelvaRelApplication);
}

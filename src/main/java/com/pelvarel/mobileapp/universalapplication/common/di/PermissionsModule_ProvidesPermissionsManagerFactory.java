/*
 * Dagger factory for the PermissionManager binding of PermissionsModule. The component obtains the
 * manager through the Factory get() method, which takes no dependencies here.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsModule_ProvidesPermissionsManagerFactory implements Factory<PermissionManager> {
  @Override
  public PermissionManager get() {
    throw null;
  }
}

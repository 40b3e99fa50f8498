/*
 * Dagger factory that binds the BluetoothPermissionsDelegate interface to
 * BluetoothPermissionsDelegateImpl. get() needs no dependencies and constructs a new delegate on
 * every call, and this class keeps no instance, so any reuse of one delegate must come from the
 * component's scoping.
 */
package com.pelvarel.mobileapp.universalapplication.common.di;

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.BluetoothPermissionsDelegate;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.BluetoothPermissionsDelegateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsModule_ProvidesBluetoothPermissionsDelegateFactory implements Factory<BluetoothPermissionsDelegate> {
  @Override
  public BluetoothPermissionsDelegate get() {
    return new BluetoothPermissionsDelegateImpl();
  }

  public static final class InstanceHolder {
  }
}

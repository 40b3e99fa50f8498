/*
 * Supplies the Bluetooth permissions delegate and a PermissionManager built on it, so permission
 * handling goes through that delegate.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.BluetoothPermissionsDelegate
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.BluetoothPermissionsDelegateImpl
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PermissionsModule {

    /**
     * Unscoped: each injection, including the one that feeds providesPermissionsManager, gets a
     * new delegate instance.
     */
    @Provides
    fun providesBluetoothPermissionsDelegate(): BluetoothPermissionsDelegate = BluetoothPermissionsDelegateImpl()

    /**
     * The bound type is the singular PermissionManager, despite the method's name.
     */
    @Provides
    fun providesPermissionsManager(bluetoothPermissionsDelegate: BluetoothPermissionsDelegate): PermissionManager =
        PermissionManager(bluetoothPermissionsDelegate)
}

/*
 * Declares a Hilt module for biometrics; its body contributes no bindings.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn()
class BiometricManagerModule

package com.pelvarel.mobileapp.core.data.releasesPDP.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module with no provider methods, so it contributes no bindings.
 */
@Module
@InstallIn
class ReleasesPDPModule

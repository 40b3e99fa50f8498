package com.pelvarel.mobileapp.core.common.referee.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class RefereeModule {
    /**
     * Companion object sits beside the abstract class, the usual Dagger layout for static
     * providers.
     */
    companion object
}

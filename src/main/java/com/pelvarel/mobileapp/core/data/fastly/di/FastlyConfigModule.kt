package com.pelvarel.mobileapp.core.data.fastly.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
internal class FastlyConfigModule {
}

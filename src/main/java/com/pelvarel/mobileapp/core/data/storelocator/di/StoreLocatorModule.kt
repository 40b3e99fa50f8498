package com.pelvarel.mobileapp.core.data.storelocator.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
class StoreLocatorModule

package com.pelvarel.mobileapp.core.data.shop.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn()
class ShopModule

package com.pelvarel.mobileapp.core.data.pdp.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Abstract, so Dagger never instantiates it; the companion object declares nothing.
 */
@Module
@InstallIn
abstract class ProductDetailsModule {
    companion object
}

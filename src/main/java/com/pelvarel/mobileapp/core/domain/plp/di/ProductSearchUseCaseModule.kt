package com.pelvarel.mobileapp.core.domain.plp.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module that declares no provider methods or bindings of its own.
 */
@Module
@InstallIn
class ProductSearchUseCaseModule

package com.pelvarel.mobileapp.core.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent; anything provided here exists once per application process.
 */
@Module
@InstallIn(SingletonComponent::class)
object OneTrustModule {}

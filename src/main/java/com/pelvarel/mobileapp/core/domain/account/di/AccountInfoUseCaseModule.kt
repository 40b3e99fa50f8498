package com.pelvarel.mobileapp.core.domain.account.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt locates modules by annotation rather than by reference, hence the unused suppression.
 */
@Module
@InstallIn()
@Suppress("unused")
class AccountInfoUseCaseModule {
}

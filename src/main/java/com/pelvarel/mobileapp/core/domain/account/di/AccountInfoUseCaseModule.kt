/*
 * Hilt module in the singleton component that declares no bindings, so it provides nothing.
 */
package com.pelvarel.mobileapp.core.domain.account.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@Suppress("unused")
class AccountInfoUseCaseModule {
}

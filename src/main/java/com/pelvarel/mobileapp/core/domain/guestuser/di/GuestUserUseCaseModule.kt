package com.pelvarel.mobileapp.core.domain.guestuser.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class GuestUserUseCaseModule {
}

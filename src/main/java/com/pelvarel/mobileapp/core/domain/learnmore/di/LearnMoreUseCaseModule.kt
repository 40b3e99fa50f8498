package com.pelvarel.mobileapp.core.domain.learnmore.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class LearnMoreUseCaseModule {
}

package com.pelvarel.mobileapp.core.common.promotions.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings. Anything added here is scoped to the application-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
class PromotionModule

/*
 * Hilt module installed in the singleton component; it declares no bindings.
 */
package com.pelvarel.mobileapp.core.domain.payment.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PaymentOptionUseCaseModule {

}

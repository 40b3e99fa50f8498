package com.pelvarel.mobileapp.core.domain.payment.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
class PaymentOptionUseCaseModule {

}

/*
 * Registers a Hilt module in the app-wide singleton component; it declares no bindings.
 */
package com.pelvarel.mobileapp.core.data.payment.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GetPaymentKeyModule {

}

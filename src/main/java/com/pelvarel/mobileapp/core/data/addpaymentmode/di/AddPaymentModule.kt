package com.pelvarel.mobileapp.core.data.addpaymentmode.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module for the add-payment-mode feature; declares no bindings itself.
 */
@Module
@InstallIn
class AddPaymentModule

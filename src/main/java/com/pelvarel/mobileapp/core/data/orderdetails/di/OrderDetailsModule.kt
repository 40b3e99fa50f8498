/*
 * An empty Hilt module installed in the singleton component that currently provides no bindings.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class OrderDetailsModule

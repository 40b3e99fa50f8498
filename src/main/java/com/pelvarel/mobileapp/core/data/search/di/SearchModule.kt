/*
 * Hilt module installed in the application-wide singleton component; it declares no bindings.
 */
package com.pelvarel.mobileapp.core.data.search.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SearchModule

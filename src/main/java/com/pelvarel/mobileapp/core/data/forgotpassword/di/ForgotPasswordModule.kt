package com.pelvarel.mobileapp.core.data.forgotpassword.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings live in the app-wide graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class ForgotPasswordModule

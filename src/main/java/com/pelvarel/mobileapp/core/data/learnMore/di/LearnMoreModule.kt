package com.pelvarel.mobileapp.core.data.learnMore.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; installing it in SingletonComponent adds nothing to the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class LearnMoreModule

package com.pelvarel.mobileapp.core.data.searchSuggestion.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings yet; anything provided here is scoped to the application-wide
 * SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
class SearchSuggestionModule {}

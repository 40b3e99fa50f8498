/*
 * Hilt bindings that hand out SearchSuggestionRepositoryImpl and RecentSearchRepositoryImpl
 * wherever their interfaces are requested.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.di

import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepository
import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.RecentSearchRepositoryImpl
import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepository
import com.pelvarel.mobileapp.core.data.searchSuggestion.repository.SearchSuggestionRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Anything provided here is scoped to the application-wide SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
class SearchSuggestionModule {

    /**
     * Neither provider carries a scope annotation, so Hilt builds a new implementation for each
     * request unless the implementation class declares its own scope.
     */
    @Provides
    fun provideSearchSuggestionRepository(
        searchSuggestionRepositoryImpl: SearchSuggestionRepositoryImpl,
    ): SearchSuggestionRepository = searchSuggestionRepositoryImpl

    /**
     * Same pattern: Hilt injects the implementation and it is returned unchanged as the interface.
     */
    @Provides
    fun provideRecentSearchRepository(recentSearchRepositoryImpl: RecentSearchRepositoryImpl): RecentSearchRepository =
        recentSearchRepositoryImpl
}

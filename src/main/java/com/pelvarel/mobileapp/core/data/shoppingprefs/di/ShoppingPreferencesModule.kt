/*
 * Binds the ShoppingPrefRepository interface to ShoppingPrefRepositoryImpl in the application-wide
 * Hilt component.
 */
package com.pelvarel.mobileapp.core.data.shoppingprefs.di

import com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepository
import com.pelvarel.mobileapp.core.data.shoppingprefs.repository.ShoppingPrefRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ShoppingPreferencesModule {

    /**
     * No scope annotation is present, so this binding adds no caching of its own; Dagger builds
     * the argument from ShoppingPrefRepositoryImpl's own binding.
     */
    @Provides
    fun providesShoppingPrefRepository(shoppingPrefRepositoryImpl: ShoppingPrefRepositoryImpl): ShoppingPrefRepository =
        shoppingPrefRepositoryImpl
}

/*
 * Singleton component that exposes the CommonProvider bindings. Its factory's create method takes
 * the Application and a font path map marked with the FontFilePathMap qualifier, and both become
 * injectable.
 */
package com.raltetia.core.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface CommonComponent : CommonProvider {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance
            @FontFilePathMap
            fontFilePathMap: Map<String, String?>,
        ): CommonComponent
    }
}

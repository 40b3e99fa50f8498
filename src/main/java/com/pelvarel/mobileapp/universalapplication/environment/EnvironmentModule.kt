/*
 * Hilt module supplying app-wide singletons: an environment data store built from the application
 * context, and a manager combining that store with an injected preset environment list,
 * initialized before it is handed out.
 */
package com.pelvarel.mobileapp.universalapplication.environment

import android.content.Context
import com.pelvarel.mobileapp.core.common.environment.Environment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(SingletonComponent::class)
object EnvironmentModule {

    @Provides
    @Singleton
    fun provideEnvironmentDataStore(@ApplicationContext context: Context): EnvironmentDataStore {
        return EnvironmentDataStore(context)
    }

    @Provides
    @Singleton
    fun provideEnvironmentManager(
        environmentDataStore: EnvironmentDataStore,
        presetEnvironments: List<Environment>
    ): EnvironmentManager {
        val manager = EnvironmentManager(environmentDataStore, presetEnvironments)
        // Blocks until the manager has finished initializing
        runBlocking {
            // Runs on whichever thread first resolves the manager, stalling it until initialize
            // returns.
            manager.initialize()
        }
        return manager
    }

}

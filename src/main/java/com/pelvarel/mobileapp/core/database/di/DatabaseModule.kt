/*
 * Hilt binding that builds the app's single Room database file, named pelvarel-database. The same
 * QueryTransactionExecutor instance runs both plain queries and transactions.
 */
package com.pelvarel.mobileapp.core.database.di

import android.content.Context
import androidx.room.Room
import com.pelvarel.mobileapp.core.database.PelvaRelDatabase
import com.pelvarel.mobileapp.core.database.MigrationUtils
import com.pelvarel.mobileapp.core.database.QueryTransactionExecutor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Upgrades from schema version 1 to 2 go through MIGRATION_1_2. No destructive fallback is
     * set, so Room fails on open if it is asked for an upgrade that no registered migration
     * covers.
     */
    @Provides
    @Singleton
    fun providesMyApplicationDatabase(
        @ApplicationContext context: Context,
        queryTransactionExecutor: QueryTransactionExecutor,
    ): PelvaRelDatabase =
        Room.databaseBuilder(
            context,
            PelvaRelDatabase::class.java,
            "pelvarel-database"
        )
            .setQueryExecutor(queryTransactionExecutor)
            .setTransactionExecutor(queryTransactionExecutor)
            .addMigrations(MigrationUtils.MIGRATION_1_2)
            .build()
}

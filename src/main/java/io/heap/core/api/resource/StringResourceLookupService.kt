/*
 * Joins SQLiteOpenHelper to ResourceLookupService, passing a null context and a null database
 * name, which Android treats as an in-memory database, at version 1. The constructor is private,
 * so instances come only from Provider, and the create and upgrade hooks do nothing.
 */
package io.heap.core.api.resource

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StringResourceLookupService private constructor() : SQLiteOpenHelper(null, null, null, 1), ResourceLookupService {
    class Provider : ResourceLookupService.Provider {
        /**
         * The instance is built on the first call to provide and reused after that, so each
         * Provider hands out one shared service.
         */
        private val stringResourceLookupService by lazy {
            StringResourceLookupService()
        }

        override fun provide(): ResourceLookupService {
            return stringResourceLookupService
        }
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
    }

    override
    fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}

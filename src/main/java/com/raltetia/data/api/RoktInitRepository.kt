/*
 * A single initialization entry point returning a flow of unspecified element type.
 */
package com.raltetia.data.api

import kotlinx.coroutines.flow.Flow

interface RoktInitRepository {
    fun init(): Flow<*>
}

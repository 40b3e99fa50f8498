/*
 * Contract for managing a set of environments: suspending calls add, update, remove, look up or
 * switch them, while the readers expose the active environment both as an observable StateFlow and
 * as a plain snapshot, and the list as a Flow.
 */
package com.pelvarel.mobileapp.core.common.environment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EnvironmentProvider {
    suspend fun switchEnvironment(environment: Environment)
    suspend fun addEnvironment(environment: Environment)
    suspend fun updateEnvironment(environment: Environment)
    suspend fun findEnvironmentById(id: String): Environment?
    suspend fun removeEnvironment(id: String)

    fun getDefaultEnvironment(): Environment
    fun getEnvironmentState(): StateFlow<Environment>
    fun getEnvironments(): Flow<List<Environment>>
    fun getCurrentEnvironment(): Environment
}

/*
 * Holds the current Environment in a StateFlow and builds the list of available environments by
 * merging the injected presets with entries persisted in EnvironmentDataStore. The state starts at
 * a default preset chosen at construction. It takes the saved selection only after initialize
 * runs; initialize also first brings the stored presets in line with the injected list. Switching
 * changes the in-memory state and then persists the chosen id. Removal is refused for presets.
 */
package com.pelvarel.mobileapp.universalapplication.environment

import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider
import com.pelvarel.mobileapp.core.common.environment.EnvironmentType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 环境管理器，负责管理当前环境状态和环境列表
 */
@Singleton
class EnvironmentManager @Inject constructor(
    private val dataStore: EnvironmentDataStore,
    private val presetEnvironments: List<Environment>
) : EnvironmentProvider {

    /**
     * Evaluated at construction, so presetEnvironments must be non-empty or first() throws
     * NoSuchElementException.
     */
    private val environmentState = MutableStateFlow(findDefaultEnvironment())
    val currentEnvironment: StateFlow<Environment> = environmentState.asStateFlow()

    override fun getEnvironmentState(): StateFlow<Environment> = currentEnvironment

    /**
     * Returns the current environment rather than findDefaultEnvironment, so after a switch this
     * reports the switched-to entry.
     */
    override fun getDefaultEnvironment(): Environment {
        return getCurrentEnvironment()
    }

    override fun getCurrentEnvironment(): Environment {
        return environmentState.value
    }

    /**
     * Memory is updated before the suspendable write, so collectors see the new value even if
     * persisting later fails; the environment is not checked against the list.
     */
    override suspend fun switchEnvironment(environment: Environment) {
        environmentState.value = environment
        dataStore.setCurrentEnvironmentId(environment.id)
    }

    /**
     * 获取所有可用环境
     */
    override fun getEnvironments(): Flow<List<Environment>> {
        // Each emission rebuilds the list: presets first in injected order, then stored non-preset
        // entries whose ids clash with no preset. Every entry then takes isEURegion from the
        // stored entry with the same id. For example, a preset "dev" with false and a stored "dev"
        // with true yields "dev" with true.
        return dataStore.environments.map { storedEnvironments ->
            val presetIds = presetEnvironments.map { it.id }
            val resultEnvironments = presetEnvironments.toMutableList()

            // 添加存储的自定义环境
            resultEnvironments.addAll(
                storedEnvironments.filter { !it.isPreset && it.id !in presetIds }
            )

            // 更新现有环境中的EU状态
            for (i in resultEnvironments.indices) {
                val env = resultEnvironments[i]
                // find returns the first match, so if stored ids repeat, the earliest entry
                // supplies the flag.
                val storedEnv = storedEnvironments.find { it.id == env.id }
                if (storedEnv != null) {
                    resultEnvironments[i] = env.copy(isEURegion = storedEnv.isEURegion)
                }
            }

            resultEnvironments
        }
    }

    /**
     * 添加新环境
     */
    override suspend fun addEnvironment(environment: Environment) {
        dataStore.addEnvironment(environment)
    }

    /**
     * 更新环境
     */
    override suspend fun updateEnvironment(environment: Environment) {
        dataStore.updateEnvironment(environment)
    }

    /**
     * 删除非预设环境
     */
    override suspend fun removeEnvironment(id: String) {
        // Checks the merged list, where preset entries come first and custom entries reusing a
        // preset id are dropped, so preset ids are never deleted; an unknown id does nothing.
        val envs = getEnvironments().first()
        val env = envs.find { it.id == id }
        if (env != null && !env.isPreset) {
            dataStore.deleteEnvironment(id)
        }
    }

    override suspend fun findEnvironmentById(id: String): Environment? {
        return getEnvironments().first().find { it.id == id }
    }

    /**
     * 查找默认环境
     */
    private fun findDefaultEnvironment(): Environment {
        // Prefers the first DEVELOPMENT preset; if there is none, uses the first preset.
        return presetEnvironments.firstOrNull { it.environmentType == EnvironmentType.DEVELOPMENT }
            ?: presetEnvironments.first()
    }

    /**
     * 初始化环境管理器
     */
    suspend fun initialize() {
        val storedEnvironments = dataStore.environments.first()
        val presetIds = presetEnvironments.map { it.id }

        // 添加新的预设环境
        val existingPresetIds = storedEnvironments.filter { it.isPreset }.map { it.id }
        presetEnvironments.forEach { env ->
            if (env.id !in existingPresetIds) {
                dataStore.addEnvironment(env)
            }
        }

        // 删除不再存在的预设环境
        storedEnvironments.filter { it.isPreset && it.id !in presetIds }
            .forEach { env ->
                dataStore.deleteEnvironment(env.id)
            }

        // 设置当前环境
        val currentId = dataStore.currentEnvironmentId.first()
        // With no saved id, the default is both persisted and made current.
        if (currentId == null) {
            val defaultEnv = findDefaultEnvironment()
            dataStore.setCurrentEnvironmentId(defaultEnv.id)
            environmentState.value = defaultEnv
        } else {
            val envs = getEnvironments().first()
            // A saved id that no longer exists falls back to the default in memory only; the stale
            // id stays stored.
            val currentEnv = envs.find { it.id == currentId } ?: findDefaultEnvironment()
            environmentState.value = currentEnv
        }
    }
}

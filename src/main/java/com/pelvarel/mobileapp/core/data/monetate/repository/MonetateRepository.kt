package com.pelvarel.mobileapp.core.data.monetate.repository

interface MonetateRepository {
    suspend fun sendContextEvents(contextEvents: List<@JvmSuppressWildcards ContextEvent>): Result<String>
}

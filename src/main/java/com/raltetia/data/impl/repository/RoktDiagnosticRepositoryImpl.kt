/*
 * Sends diagnostic reports to the network data source. The error type, message, severity and
 * extras are mapped into a network request, and the session store's expiry is extended if still
 * valid. The request is then posted with the store's current session id, all on the injected
 * dispatcher inside one try block.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.di.RoktDispatcher
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktDiagnosticRepositoryImpl @Inject constructor(
    @RoktDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore
): RoktDiagnosticRepository {

    /**
     * Posts a diagnostic on the IO dispatcher; any failure is ignored.
     * */
    override suspend fun postDiagnostics(
        errorType: DiagnosticErrorTypeModel,
        message: String,
        severity: SeverityModel,
        sessionId: String?,
        extras: Map<String, String>?
    ) {
        withContext(ioDispatcher){
            try{
                // The tag wraps the enum constant name in brackets, e.g. ERROR becomes "[ERROR]".
                val errorTag: String = "[${errorType.name}]"
                val mutableMapOfExtra: MutableMap<String, String> =
                    mutableMapOf<String,String>().apply {
                        // The sessionId argument is added before extras, so an extras entry keyed
                        // "sessionId" replaces it; with both null the map is empty.
                        sessionId?.let {  put("sessionId", it) }
                        extras?.let { putAll(it) }
                    }

                val networkRequest: NetworkDiagnosticRequest =
                    domainMapper.getNetworkDiagnosticRequest(
                        DiagnosticRequestModel(
                            errorTag,
                            message,
                            severity,
                            mutableMapOfExtra
                        )
                    )

                // Expiry is refreshed only while it lies in the future; an already expired session
                // is left unchanged.
                if (System.currentTimeMillis() < sessionStore.expiry) {
                    sessionStore.refreshExpiry()
                }
                // The network call uses the store's session id, not the sessionId argument, which
                // only travels inside the extras map.
                val sessionIdProvider = sessionStore.sessionId.orEmpty()
                datasource.postDiagnostics(
                    sessionIdProvider,
                    networkRequest
                )
            }
            catch(exception: Exception){
                // do nothing
            }
        }
    }

    companion object
}

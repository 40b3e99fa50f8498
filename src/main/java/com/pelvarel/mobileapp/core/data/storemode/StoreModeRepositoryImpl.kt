/*
 * Answers store mode requests over GraphQL through one ApolloClient. Each method returns a cold
 * flow that runs one query or mutation when collected. Failures are turned into
 * Failure.ApolloResponseError and thrown to the collector. Otherwise the flow emits the response
 * data converted by the mapper extensions. The failure checks differ: getUpcToStoreModePdp and
 * getTryOnRequests test the transport exception before GraphQL errors, createTryOnRequest tests
 * GraphQL errors first, and the other three check only GraphQL errors. flowOn runs the request on
 * the IO dispatcher while the collector keeps its own context.
 */
package com.pelvarel.mobileapp.core.data.storemode

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.storemode.mapper.mapToLocal
import com.pelvarel.mobileapp.core.data.storemode.mapper.mapToTryOnConfirmed
import com.pelvarel.mobileapp.core.data.storemode.model.CreateTryOnRequestQuery
import com.pelvarel.mobileapp.core.data.storemode.model.EcommerceSkusToStoreModePDPs
import com.pelvarel.mobileapp.core.data.storemode.model.GetTryOnRequestsParams
import com.pelvarel.mobileapp.core.data.storemode.model.StoreConfiguration
import com.pelvarel.mobileapp.core.data.storemode.model.TryOnConfirmed
import com.pelvarel.mobileapp.core.data.storemode.model.TryOnRequestsResponse
import com.pelvarel.mobileapp.core.data.storemode.model.UpcToStoreModePdpConfiguration
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.CreateTryOnRequestMutation
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.EcommerceSkusToStoreModePDPsWithInventoryQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.EcommerceSkusToStoreModePDPsWithoutInventoryQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.StoreConfigQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.TryOnRequestsMultipleQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.UpcToStoreModePdpQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.CreateTryOnRequestInput
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.EcommerceSkusToStoreModePdpsInput
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.StoreConfigurationInput
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestsInput
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.UpcToStoreModePdpInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StoreModeRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : StoreModeRepository {
    override fun getEcommerceSkusToStoreModePdpsWithoutInventory(
        storeId: String,
        ecommerceSkus: List<String>
    ): Flow<List<EcommerceSkusToStoreModePDPs>?> = flow {
        // execute() suspends until the response arrives. A transport failure is reported in the
        // response's exception field instead of being thrown here.
        val ecommerceSkusToStoreModePdpsResponse =
            apolloClient.query(
                EcommerceSkusToStoreModePDPsWithoutInventoryQuery(
                    EcommerceSkusToStoreModePdpsInput(
                        storeId,
                        ecommerceSkus
                    )
                )
            ).execute()
        // Only GraphQL errors are checked. When the transport fails, errors and data are both
        // absent, so the flow emits null.
        if (ecommerceSkusToStoreModePdpsResponse.hasErrors()) {
            // Only the first GraphQL error is reported. Its message (empty if missing) and its
            // errorCode extension become the Failure fields.
            val error = ecommerceSkusToStoreModePdpsResponse.errors?.firstOrNull()
            throw Failure.ApolloResponseError(
                error?.message.orEmpty(),
                error?.extensions?.get("errorCode").toString()
            )
        } else {
            // If data or ecommerceSkusToStoreModePdps is null, the flow emits null rather than an
            // empty list.
            emit(ecommerceSkusToStoreModePdpsResponse.data?.ecommerceSkusToStoreModePdps?.mapToLocal())
        }
    }.flowOn(ioDispatcher)

    override fun getUpcToStoreModePdp(
        storeId: String,
        upc: String
    ): Flow<UpcToStoreModePdpConfiguration?> = flow {
        val upcToStoreModePdpResponse =
            apolloClient.query(
                UpcToStoreModePdpQuery(
                    upcInput = UpcToStoreModePdpInput(
                        storeId,
                        upc
                    )
                )
            ).execute()
        // Both values are read up front. error is used only in the GraphQL-errors branch below.
        val error = upcToStoreModePdpResponse.errors?.firstOrNull()
        val exception = upcToStoreModePdpResponse.exception
        val apolloException = exception as? ApolloException

        // A transport failure takes precedence over GraphQL errors. An HTTP failure carries its
        // status code, so a 404 response becomes code "404". Any other exception falls through to
        // code "-1", with the exception's string form as the message.
        if (exception != null) {
            if (apolloException != null) {
                val httpException = apolloException as? ApolloHttpException
                if (httpException != null) {
                    throw Failure.ApolloResponseError(
                        message = httpException.message.orEmpty(),
                        code = httpException.statusCode.toString()
                    )
                }
            }
            throw Failure.ApolloResponseError(
                message = apolloException.toString(),
                code = "-1"
            )
        } else {
            if (upcToStoreModePdpResponse.hasErrors()) {
                throw Failure.ApolloResponseError(
                    error?.message.orEmpty(),
                    error?.extensions?.get("errorCode").toString()
                )
            } else {
                // Emits null when data or upcToStoreModePdp is absent.
                emit(upcToStoreModePdpResponse.data?.upcToStoreModePdp?.mapToLocal())
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * Checks only GraphQL errors, so a transport failure leads to a null emission.
     */
    override fun getStoreConfiguration(storeId: String): Flow<StoreConfiguration?> = flow {
        val getStoreConfigResponse =
            apolloClient.query(StoreConfigQuery(storeConfigInput = StoreConfigurationInput(storeId))).execute()
        if (getStoreConfigResponse.hasErrors()) {
            val error = getStoreConfigResponse.errors?.firstOrNull()
            throw Failure.ApolloResponseError(
                error?.message.orEmpty(),
                error?.extensions?.get("errorCode").toString()
            )
        } else {
            // The mapper supplies a default for every missing configuration field, so a non-null
            // emission has every field set.
            emit(getStoreConfigResponse.data?.storeConfigurations?.mapToLocal())
        }
    }.flowOn(ioDispatcher)

    /**
     * Looks up the try-on requests of params.storeId by their ids in a single query.
     */
    override fun getTryOnRequests(params: GetTryOnRequestsParams): Flow<TryOnRequestsResponse?> =
        flow {
            val getStoreConfigResponse =
                apolloClient.query(
                    TryOnRequestsMultipleQuery(
                        TryOnRequestsInput(
                            params.storeId,
                            params.tryOnRequestIds
                        )
                    )
                ).execute()
            val error = getStoreConfigResponse.errors?.firstOrNull()
            val exception = getStoreConfigResponse.exception
            // An HTTP failure keeps its status code and any other exception gets "-1". In both
            // cases the exception's own message is used.
            if (exception != null) {
                val httpException = exception as? ApolloHttpException
                throw Failure.ApolloResponseError(
                    message = exception.message.orEmpty(),
                    code = httpException?.statusCode?.toString() ?: "-1"
                )
            } else if (getStoreConfigResponse.hasErrors()) {
                throw Failure.ApolloResponseError(
                    error?.message.orEmpty(),
                    error?.extensions?.get("errorCode").toString()
                )
            }
            // Emits null when the response has no tryOnRequests.
            emit(getStoreConfigResponse.data?.tryOnRequests?.mapToLocal())
        }.flowOn(ioDispatcher)

    /**
     * Follows the same steps as the without-inventory variant. Only the query type differs, so the
     * with-inventory mapper keeps inventoryAvailable on each size.
     */
    override fun getEcommerceSkusToStoreModePdpsWithInventory(
        storeId: String,
        ecommerceSkus: List<String>
    ): Flow<List<EcommerceSkusToStoreModePDPs>?> = flow {
        val ecommerceSkusToStoreModePdpsResponse =
            apolloClient.query(
                EcommerceSkusToStoreModePDPsWithInventoryQuery(
                    EcommerceSkusToStoreModePdpsInput(
                        storeId,
                        ecommerceSkus
                    )
                )
            ).execute()
        if (ecommerceSkusToStoreModePdpsResponse.hasErrors()) {
            val error = ecommerceSkusToStoreModePdpsResponse.errors?.firstOrNull()
            throw Failure.ApolloResponseError(
                error?.message.orEmpty(),
                error?.extensions?.get("errorCode").toString()
            )
        } else {
            emit(ecommerceSkusToStoreModePdpsResponse.data?.ecommerceSkusToStoreModePdps?.mapToLocal())
        }
    }.flowOn(ioDispatcher)

    /**
     * Runs a mutation rather than a query. The inputs go to CreateTryOnRequestInput by position,
     * so their order must match its constructor.
     */
    override fun createTryOnRequest(query: CreateTryOnRequestQuery): Flow<TryOnConfirmed?> =
        flow<TryOnConfirmed?> {
            val createTryOnRequestResponse =
                apolloClient.mutation(
                    CreateTryOnRequestMutation(
                            createTryOnRequestInput = CreateTryOnRequestInput(
                                query.storeId,
                                query.customerName,
                                query.storeSkusWithSize,
                                query.inStoreCustomerLocation
                            )
                        )
                ).execute()
            val error = createTryOnRequestResponse.errors?.firstOrNull()
            val exception = createTryOnRequestResponse.exception
            val httpException = exception as? ApolloHttpException

            // Unlike the query methods, this one examines GraphQL errors before the transport
            // exception.
            if (createTryOnRequestResponse.hasErrors()) {
                throw Failure.ApolloResponseError(
                    error?.message.orEmpty(),
                    error?.extensions?.get("errorCode").toString()
                )
            } else if(exception != null) {
                // The message and code are taken only from an HTTP exception.
                throw Failure.ApolloResponseError(
                    message = httpException?.message.toString(),
                    code = httpException?.statusCode.toString()
                )
            }else {
                // When data is null, nothing is emitted and the flow completes empty. A collector
                // calling first() then gets NoSuchElementException rather than a null value.
                createTryOnRequestResponse.data?.let {
                    // createTryOnRequest is read without ?., so the generated field is non-null
                    // here. Only its tryOnRequestId is kept.
                    emit(it.createTryOnRequest.mapToTryOnConfirmed())
                }
            }
        }.flowOn(ioDispatcher)
}

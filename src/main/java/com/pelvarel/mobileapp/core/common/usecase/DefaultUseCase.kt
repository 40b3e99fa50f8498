package com.pelvarel.mobileapp.core.common.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Base of the app's use cases: one input of type [Params], a flow of [Type] out.
 *
 * A use case overrides either [buildFlow] or [run]; each defaults to the other, so callers may
 * use [execute], [invoke], [run] or [buildFlow] alike. A subclass must override one of the two.
 */
abstract class DefaultUseCase<Type, in Params> {

    open fun buildFlow(params: Params): Flow<Type> = run(params)

    open fun run(params: Params): Flow<Type> = buildFlow(params)

    fun execute(params: Params): Flow<Type> = buildFlow(params)

    operator fun invoke(params: Params): Flow<Type> = execute(params)
}

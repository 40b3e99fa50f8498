package com.raltetia.network

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import kotlin.math.pow

import kotlinx.coroutines.delay

import retrofit2.HttpException

@Suppress("TooGenericExceptionCaught")
suspend fun <T : Any> retrying(
    retries: Int,
    delayProvider: (Int) -> Long,
    shouldRetry: (Throwable) -> Boolean,
    block: suspend () -> T,
): T {
    // Calls block at most retries times in total; retries of 1 or less means one call with no
    // retry.
    for (attempt in 0 until (retries - 1)) {
        try {
            return block()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stays cancellable instead of being
            // retried.
            if (e is CancellationException || !shouldRetry(e)) {
                throw e
            }
        }

        delay(delayProvider(attempt + 1))
    }

    // The last attempt is outside try, so its exception propagates whatever shouldRetry says.
    return block()
}

suspend fun <T : Any> retry(
    block: suspend () -> T,
    retries: Int = 3,
) = retrying(
    retries = retries,
    // Exponential backoff: 100ms, 200ms, 400ms, ...
    delayProvider = { attempt ->
        val initialDelay = 100L
        (initialDelay * 2.0.pow(attempt - 1)).toLong()
    },
    shouldRetry = { e ->
        when {
            e is TimeoutException -> true
            e is HttpException && e.code() in arrayOf(500, 502, 503) -> true
            else -> false
        }
    },
    block = block,
)

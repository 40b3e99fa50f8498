/*
 * Implements ExternalNetworkClient and declares only three private message builders as its
 * members. Each builder returns a fixed log text for one upload problem: a handler exception, a
 * missing response, or a POST without a payload.
 */
package io.heap.solraren.csbridge.network

import io.heap.core.upload.contract.ExternalNetworkClient

internal class SolrarenExternalNetworkClient : ExternalNetworkClient {
    /**
     * Its text says the upload will be rescheduled.
     */
    private class RequestFailedMessage : () -> String {
        override fun invoke(): String {
            return "The HttpRequestHandler implemented by the customer has thrown an exception. Heap will reschedule the upload and try again."
        }
    }

    private class NoResponseMessage : () -> String {
        override fun invoke(): String {
            return "Heap did not receive a response from the HttpRequestHandler implemented by the customer. Heap will reschedule the upload and try again."
        }
    }

    /**
     * Its text says the request is not sent.
     */
    private class EmptyPayloadMessage : () -> String {
        override fun invoke(): String {
            return "POST request attempted with no payload. POST request not sent."
        }
    }
}

/*
 * An empty marker interface that bounds the types RestApi, RestClient and ApiClient accept.
 */
package com.pelvarel.mobileapp.core.network

interface NetworkRequestable

/*
 * A marker type whose class is MonetateApiClient's requestType, which ties implementing requests
 * to that client.
 */
package com.pelvarel.mobileapp.core.network.impl.monetate

import com.pelvarel.mobileapp.core.network.NetworkRequestable

interface MonetateRequest : NetworkRequestable

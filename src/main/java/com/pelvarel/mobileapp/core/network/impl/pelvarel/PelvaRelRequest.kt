/*
 * A marker type whose class is PelvaRelApiClient's requestType, which ties implementing requests
 * to that client.
 */
package com.pelvarel.mobileapp.core.network.impl.pelvarel

import com.pelvarel.mobileapp.core.network.NetworkRequestable

interface PelvaRelRequest : NetworkRequestable

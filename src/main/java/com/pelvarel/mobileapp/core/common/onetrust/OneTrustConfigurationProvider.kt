/*
 * Empty interface that OneTrustHandler inherits alongside the other capabilities.
 */
package com.pelvarel.mobileapp.core.common.onetrust

interface OneTrustConfigurationProvider {
}

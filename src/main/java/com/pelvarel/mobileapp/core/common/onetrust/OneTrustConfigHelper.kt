/*
 * Empty class, injected into OneTrustHandlerImpl but not used there.
 */
package com.pelvarel.mobileapp.core.common.onetrust

class OneTrustConfigHelper {
}

/*
 * Declares an empty class with no members, so it defines no keys.
 */
package com.pelvarel.mobileapp.core.common.remoteconfigs

class FlagRemoteConfigKeys

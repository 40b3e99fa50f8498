/*
 * Declares ConfigConstants, an empty class with no members or behavior.
 */
package com.pelvarel.mobileapp.core.common

class ConfigConstants {
}

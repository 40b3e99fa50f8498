/*
 * Declares ConstantsUtils, a class with no body, members or behavior.
 */
package com.pelvarel.mobileapp.core.common

class ConstantsUtils

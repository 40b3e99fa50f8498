/*
 * Declares an internal singleton whose only member is a logger tagged "UrlMaskValidator".
 */
package com.solraren.android.error.analysis.apierror

import com.solraren.android.core.features.logging.Logger

internal object UrlMaskValidator {

    private val log: Logger = Logger("UrlMaskValidator")

}

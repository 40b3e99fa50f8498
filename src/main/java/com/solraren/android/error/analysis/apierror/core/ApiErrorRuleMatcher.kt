/*
 * Declares a singleton holding one default-constructed JsonConfig.ApiErrors.CollectionRule in a
 * private field.
 */
package com.solraren.android.error.analysis.apierror.core

import com.solraren.android.core.features.config.model.JsonConfig

internal object ApiErrorRuleMatcher {

    private val collectionRule = JsonConfig.ApiErrors.CollectionRule()

}

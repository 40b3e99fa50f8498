/*
 * A source-only annotation with an empty companion object and no members.
 */
package com.solraren.android.core.communication.analytics.model

@Retention(AnnotationRetention.SOURCE)
internal annotation class FingerAction {
    companion object
}

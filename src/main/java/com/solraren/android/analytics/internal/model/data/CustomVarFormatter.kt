/*
 * Formats a custom variable as one line, "[index] name: value", e.g. "[2] plan: gold".
 */
package com.solraren.android.analytics.internal.model.data

import com.solraren.android.api.model.CustomVar

internal object CustomVarFormatter : (CustomVar) -> String {
    override fun invoke(customVar: CustomVar): String = "[${customVar.index}] ${customVar.name}: ${customVar.value}"
}

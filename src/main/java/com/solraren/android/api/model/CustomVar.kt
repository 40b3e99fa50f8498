// A numbered name/value slot sent with a screen view (com.solraren.android.Solraren.send).
package com.solraren.android.api.model

data class CustomVar(val index: Int, val name: String?, val value: String) {
    companion object {
        /** One custom var in the library's log lines: index, name and value. */
        val logFormatter: (CustomVar) -> CharSequence = { "${it.index}: ${it.name} = ${it.value}" }
    }
}

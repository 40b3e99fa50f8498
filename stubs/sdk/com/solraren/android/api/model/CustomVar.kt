// Stand-in (see com.solraren.android.Solraren): a numbered name/value slot sent with a screen view.
package com.solraren.android.api.model

data class CustomVar(val index: Int, val name: String?, val value: String)

// A purchase the app reports (com.solraren.android.Solraren.send); the builder keeps what it is given.
package com.solraren.android.api.model

class Transaction private constructor(val value: Float, val currency: Int, val id: String?) {

    class Builder internal constructor(private val value: Float, private val currency: Int) {
        private var id: String? = null

        fun id(id: String): Builder = apply { this.id = id }

        fun build(): Transaction = Transaction(value, currency, id)
    }

    companion object {
        @JvmStatic
        fun builder(value: Float, currency: Int): Builder = Builder(value, currency)
    }
}

package com.pelvarel.mobileapp.analytics

/**
 * One product of an Adobe-style products string: ";product;;price;;eVarN=value|eVarM=value"
 * (no category, no quantity, no events), built with Builder.
 */
class ProductString private constructor(
    val product: String,
    val price: String,
    val evars: Map<Int, String>
) {
    override fun toString(): String =
        ";$product;;$price;;" + evars.entries.joinToString("|") { "eVar${it.key}=${it.value}" }

    class Builder {
        private var product = ""
        private var price = ""
        private val evars = linkedMapOf<Int, String>()

        fun product(product: String) = apply { this.product = product }

        fun price(price: String) = apply { this.price = price }

        fun evar(number: Int, value: String) = apply { evars[number] = value }

        fun build() = ProductString(product, price, evars)
    }
}

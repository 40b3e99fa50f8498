package com.eldara.sdk.data.model

/** The kind of page a request comes from; [code] is what the API reads. */
enum class PageType(val code: Int) {
    PageIndex(1),
    PageOverview(2),
    PageDetail(3),
    PageCart(4),
    PageCheckout(5),
    PageComplete(6),
    PageSearch(7),
}

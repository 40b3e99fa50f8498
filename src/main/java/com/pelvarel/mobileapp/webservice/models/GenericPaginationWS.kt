/*
 * Declares what a paged result of T must expose, including its item list.
 */
package com.pelvarel.mobileapp.webservice.models

abstract class GenericPaginationWS<T> {
    abstract var pagination : PaginationWS?
    abstract val nextPageIndex : Int
    abstract val pageSize : Int
    abstract val modelType : List<T>
}

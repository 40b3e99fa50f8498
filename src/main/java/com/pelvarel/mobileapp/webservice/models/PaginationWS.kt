package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Paging state of a paged answer (GenericPaginationWS), as the shop's search sends it: the page
 * shown (zero-based), the page size, and the number of results and pages in all.
 */
@Parcelize
data class PaginationWS(
    val currentPage: Int? = null,
    val pageSize: Int? = null,
    val totalResults: Int? = null,
    val totalPages: Int? = null
) : Parcelable

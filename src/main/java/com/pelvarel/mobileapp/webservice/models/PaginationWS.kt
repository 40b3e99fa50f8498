package com.pelvarel.mobileapp.webservice.models

/**
 * Paging state of a paged answer (GenericPaginationWS). Carries no fields yet: no file in the
 * build reads one.
 */
class PaginationWS

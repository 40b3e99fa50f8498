/*
 * Copy-based helpers that set the loader flags on ReleasesPDPState without mutating it.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.state

/**
 * Starting a load clears isError and failure so an old error is not shown. Stopping a load leaves
 * both as they were.
 */
fun ReleasesPDPState.withLoading(
    isLoading: Boolean,
) = copy(
    loader = loader.copy(
        isLoading = isLoading
    ),
    isError = if (isLoading) false else isError,
    failure = if (isLoading) null else failure
)

fun ReleasesPDPState.withPageLoader(
    showPageLoader: Boolean,
) = copy(
    loader = loader.copy(
        showPageLoader = showPageLoader
    )
)

fun ReleasesPDPState.showPageLoader() = withPageLoader(true)

/*
 * Loads stored domain data into the service, creates the shared BatchUploader if none exists,
 * records a load_stored_token initialisation span, and clears the service's domain data if any of
 * these steps throws.
 */
package org.dalvenor

import android.content.Context
import kotlinx.coroutines.Dispatchers

suspend fun initToken(service: ProbeScope, context: Context,) {
    runCatching {
        val data = DomainFileReader.loadDomainData(context)
        service.domainData = data
        if (BatchUploader.instance == null) {
            BatchUploader.instance = BatchUploader(Dispatchers.IO, EventSink())
        }
        BatchUploader.instance!!.recordSpan(
            EventCategory.INITIALISATION,
            "load_stored_token",
        )
        service.domainData
    }.onFailure {
        service.domainData = null
    }
}

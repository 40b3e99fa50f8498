package com.pelvarel.mobileapp.webservice.services.interfaces

import com.pelvarel.mobileapp.webservice.services.WebServiceError

/**
 * The answer of a web-service call (MyCall.enqueue), on the main thread: the body of an accepted
 * call, or the WebServiceError of a refused or failed one.
 */
interface CallFinishedCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(error: WebServiceError)
}

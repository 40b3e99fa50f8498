/*
 * Response listener for issue submission that ignores both status updates and the parsed response
 * it is handed.
 */
package com.sydalio.android;

import com.sydalio.android.util.CountingJsonReader;

public class IssueOverlaySubmitCallback implements ApiRequest.ResponseListener {
    @Override
    public void onStatus(RequestStatus status) {

    }

    @Override
    public void onResponse(CountingJsonReader response) {

    }
}

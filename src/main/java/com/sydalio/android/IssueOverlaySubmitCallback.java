package com.sydalio.android;

import com.sydalio.android.util.JsonReader2;

/**
 * Both callbacks return without acting on the status or the response.
 */
public class IssueOverlaySubmitCallback implements ApiRequest.ResponseListener {
    @Override
    public void onStatus(RequestStatus status) {

    }

    @Override
    public void onResponse(JsonReader2 response) {

    }
}

/*
 * Response listener that ignores both the JSON response and the request status.
 */
package com.sydalio.android;

import com.sydalio.android.util.CountingJsonReader;

public class SilentCallbackAlt implements ApiRequest.ResponseListener {

    @Override
    public void onResponse(CountingJsonReader json) {

    }

    @Override
    public void onStatus(RequestStatus status) {

    }

}

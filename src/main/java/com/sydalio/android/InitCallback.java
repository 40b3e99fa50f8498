/*
 * Response listener that ignores the JSON response; status reports go to onStatus.
 */
package com.sydalio.android;

import com.sydalio.android.util.CountingJsonReader;

public class InitCallback implements ApiRequest.ResponseListener {
    @Override
    public void onResponse(CountingJsonReader json) {
    }

    @Override
    public void onStatus(RequestStatus status) {
        throw null;
    }
}

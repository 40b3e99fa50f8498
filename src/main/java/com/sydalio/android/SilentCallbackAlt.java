package com.sydalio.android;

import com.sydalio.android.util.JsonReader2;

/**
 * Ignores responses and statuses.
 */
public class SilentCallbackAlt implements ApiRequest.ResponseListener {

    @Override
    public void onResponse(JsonReader2 json) {

    }

    @Override
    public void onStatus(RequestStatus status) {

    }

}

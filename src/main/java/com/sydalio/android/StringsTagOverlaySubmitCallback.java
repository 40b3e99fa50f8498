/*
 * Response listener for strings-tag submission; its response handler ignores the parsed response
 * it is handed.
 */
package com.sydalio.android;

import com.sydalio.android.util.CountingJsonReader;

public class StringsTagOverlaySubmitCallback implements ApiRequest.ResponseListener {

    @Override
    public void onStatus(RequestStatus status) {
        throw null;
    }

    @Override
    public void onResponse(CountingJsonReader response) {

    }
}

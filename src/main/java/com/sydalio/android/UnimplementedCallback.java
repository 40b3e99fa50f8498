/*
 * Response listener whose onResponse ignores the reader and whose onStatus throws a
 * NullPointerException through throw null.
 */
package com.sydalio.android;

import com.sydalio.android.util.CountingJsonReader;

public class UnimplementedCallback implements ApiRequest.ResponseListener {
    @Override
    public void onStatus(RequestStatus status) {
        throw null;
    }

    @Override
    public void onResponse(CountingJsonReader reader) {}
}

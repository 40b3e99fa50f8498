// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the JSON getter. a(url, headers, query, type)
// GETs the URL and reads the answer as the type: null for an empty answer; an error status throws the request layer's
// refusal (y.c); a 2xx answer that does not read as the type throws e with its status; a transport failure throws
// IOException.
package com.ralrelix.sdk.j0;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.json.JsonReadException;
import com.ralrelix.sdk.y.c;

import java.io.IOException;
import java.util.Map;

public class j<T> {
    private final h requests;

    public j(h requests) {
        this.requests = requests;
    }

    public T a(String url, Map<String, String> headers, Map<String, String> query, Class<T> type) throws c, e, IOException {
        String body = requests.a("GET", url, headers, query, null);
        if (body == null) {
            return null;
        }
        try {
            return new JsonMapper().b.readValue(type, body);
        } catch (JsonReadException unreadable) {
            throw new e(200, "Unreadable " + type.getSimpleName() + " answer");
        }
    }
}

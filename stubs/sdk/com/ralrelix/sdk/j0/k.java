// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the JSON poster. a(url, headers, body, type)
// POSTs the body as JSON and reads the answer as the type (null when empty). An error status throws e with the status
// and the server's answer; a 2xx answer that does not read as the type throws e with its status; a transport failure
// throws UncheckedIOException (its callers declare only e).
package com.ralrelix.sdk.j0;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.json.JsonReadException;
import com.ralrelix.sdk.y.c;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

public class k<T> {
    private final h requests;

    public k(h requests) {
        this.requests = requests;
    }

    public T a(String url, Map<String, String> headers, Object body, Class<T> type) throws e {
        String answer;
        try {
            answer = requests.a("POST", url, headers, null, JsonMapper.toString(body, 0));
        } catch (c refused) {
            throw new e(refused.b, refused.a);
        } catch (IOException transport) {
            throw new UncheckedIOException(transport);
        }
        if (answer == null) {
            return null;
        }
        try {
            return new JsonMapper().b.readValue(type, answer);
        } catch (JsonReadException unreadable) {
            throw new e(200, "Unreadable " + type.getSimpleName() + " answer");
        }
    }
}

// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the request factory the JSON clients (j, k)
// send through, over OkHttp. a(method, url, headers, query, jsonBody) returns the answer's body text (null when empty)
// for a 2xx status; another status throws the request layer's refusal (y.c) with the body; a transport failure
// throws IOException.
package com.ralrelix.sdk.j0;

import com.ralrelix.sdk.y.c;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class h {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client;

    public h(OkHttpClient client) {
        this.client = client;
    }

    public h() {
        this(new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build());
    }

    public String a(String method, String url, Map<String, String> headers, Map<String, String> query, String jsonBody)
            throws c, IOException {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IOException("Not a URL: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        if (query != null) {
            for (Map.Entry<String, String> parameter : query.entrySet()) {
                urlBuilder.addQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build()).header("Accept", "application/json");
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        request.method(method, jsonBody == null ? null : RequestBody.create(jsonBody, JSON));
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                throw new c(text.isEmpty() ? response.message() : text, response.code());
            }
            return text.isEmpty() ? null : text;
        }
    }
}

// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): builds the pickup server's URLs. c(parts)
// joins the parts under the base URL with "/", each part's characters other than "/" URL-encoded
// (c("v1/pickups/places", "abc") -> <base>v1/pickups/places/abc).
package com.ralrelix.sdk.j0;

import android.net.Uri;

public class g implements f {
    private final String baseUrl;

    public g(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public String c(String... parts) {
        StringBuilder url = new StringBuilder(baseUrl);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                url.append('/');
            }
            url.append(Uri.encode(String.valueOf(parts[i]), "/"));
        }
        return url.toString();
    }
}

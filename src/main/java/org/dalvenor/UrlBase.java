package org.dalvenor;

import java.net.URL;

public abstract class UrlBase {
    public final URL url;

    public UrlBase(URL url) {
        // The call's result is unused, but it throws NullPointerException on a null URL before the
        // field is set.
        url.getHost();
        this.url = url;
    }
}

package org.dalvenor;

import java.net.URL;

public final class UrlHolder extends UrlBase {
    public final WebViewLoader owner;

    /**
     * The loader is kept alongside the URL; neither is replaced later.
     */
    public UrlHolder(WebViewLoader loader, URL source) {
        super(source);
        owner = loader;
    }
}

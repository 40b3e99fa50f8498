// Stand-in for the logger holder of the proximity/pickup SDK bundled under com.ralrelix, whose core (com.ralrelix.sdk.*)
// is not in the tree and which no registry serves. The SDK ships with short names and the tree's files use them:
// `new a_2(className)` makes one per class, `.a` is the SLF4J logger its lines go to ("{}" placeholders).
package com.ralrelix.sdk.p0;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class a_2 {
    public final Logger a;

    public a_2(String name) {
        this.a = LoggerFactory.getLogger(name);
    }
}

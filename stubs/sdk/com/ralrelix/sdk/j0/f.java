// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the SDK's URL builder as its callers hold it
// (the pickup server's; g is the one there is).
package com.ralrelix.sdk.j0;

public interface f {
}

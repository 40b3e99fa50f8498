// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks: the pickup server's answer to a posted
// state change. The sync worker only needs the call to succeed and reads nothing of it.
package com.ralrelix.internal.protocol;

import com.ralrelix.proguard.Keep;

public class OrderRestResponse implements Keep {
}

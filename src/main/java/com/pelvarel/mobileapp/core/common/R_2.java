/*
 * Holds an XML resource ID, grouped by resource type the way Android R classes are.
 */
package com.pelvarel.mobileapp.core.common;

public final class R_2 {
  public static final class xml {
    public static int remote_config_defaults = 2132213765;
  }
}

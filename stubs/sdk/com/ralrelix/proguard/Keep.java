// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks and no registry serves: the marker its
// classes implement to be kept whole by the shrinker (their fields and members are read by name, e.g. by the JSON mapper).
package com.ralrelix.proguard;

public interface Keep {
}

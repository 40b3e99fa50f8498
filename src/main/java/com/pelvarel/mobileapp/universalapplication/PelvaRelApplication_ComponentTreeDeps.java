/*
 * Marker class for Hilt's component tree dependency aggregation, with no members.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class PelvaRelApplication_ComponentTreeDeps {
}

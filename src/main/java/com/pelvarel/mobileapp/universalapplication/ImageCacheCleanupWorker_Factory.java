/*
 * Dagger-generated marker class carrying scope and qualifier metadata, with no members.
 */
package com.pelvarel.mobileapp.universalapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageCacheCleanupWorker_Factory {
}

/*
 * Holds only a logger tagged BitmapCompressorReusable, created per instance.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance;

import com.solraren.android.core.features.logging.Logger;

public final class BitmapCompressor {

    public final Logger logger = new Logger("BitmapCompressorReusable");
}

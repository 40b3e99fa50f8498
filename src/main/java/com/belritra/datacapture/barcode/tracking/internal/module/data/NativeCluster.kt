package com.belritra.datacapture.barcode.tracking.internal.module.data

/**
 * Stand-in for the native core's cluster of tracked barcodes (the core cannot be had here). The
 * count module's cluster views and callbacks only hold and pass clusters, so it carries nothing;
 * the stand-in core forms no clusters.
 */
class NativeCluster

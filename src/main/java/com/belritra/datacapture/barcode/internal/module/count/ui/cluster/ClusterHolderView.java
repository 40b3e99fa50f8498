/*
 * Declares a final implementation of ClusterHolder that adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster;

public final class ClusterHolderView implements ClusterHolder {
}

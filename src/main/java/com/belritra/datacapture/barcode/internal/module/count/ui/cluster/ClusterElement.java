/*
 * Declares an empty interface that cluster types implement to share one common type.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster;

public interface ClusterElement {
}

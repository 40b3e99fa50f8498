/*
 * Combines ViewHolder and ClusterElement into one type without adding any members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster;

import com.belritra.datacapture.barcode.internal.module.count.ui.viewholders.ViewHolder;

public interface ClusterHolder extends ViewHolder, ClusterElement {
}

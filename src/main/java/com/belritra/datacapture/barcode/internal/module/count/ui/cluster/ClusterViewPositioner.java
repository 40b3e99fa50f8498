/*
 * Implements ViewPositioner for clusters and adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster;

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner;

public final class ClusterViewPositioner implements ViewPositioner {
}

/*
 * Supplies the Compose interface by reading ComposeLoader's shared composeInterface value on every
 * get. The factories here treat a null result as Compose being unavailable.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.compose;

import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ViewDescriptorSupplier;
import com.solraren.android.core.communication.compose.ComposeInterface;
import com.solraren.android.internal.features.initialize.ComposeLoader;

public final class ComposeInterfaceFallbackProvider implements ViewDescriptorSupplier<ComposeInterface> {
    @Override
    public final ComposeInterface get() {
        return (ComposeInterface) ComposeLoader.composeInterface.getValue();
    }
}

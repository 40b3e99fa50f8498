/*
 * Click listener whose action is fixed by the mode passed at construction. Mode 0 re-renders the
 * DraftMenuOverlay, and mode 1 flips the positionTop flag on the OverlayManager in overlay.state.
 * Any other mode shows or hides the overlay's button container. Modes 1 and above finish by
 * refreshing the menu icons, so the icons reflect the new state.
 */
package com.sydalio.android;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public final DraftMenuOverlay overlay;
    public final int mode;

    public ClickHandler(DraftMenuOverlay overlay, int mode) {
        this.mode = mode;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                overlay.render();
                return;
            case 1:
                OverlayManager manager = overlay.state;
                manager.setPositionTop(!manager.positionTop);
                overlay.updateMenuIcons();
                return;
            default:
                manager = overlay.state;
                // overlayVisible changes only when the container view is found, keeping the flag
                // in step with what is shown. If nothing is found, only the icons are refreshed.
                if (manager.overlayVisible) {
                    if (manager.currentOverlay != null) {
                        View view = manager.currentOverlay.container.
                                findViewById(ResourceIds.id.sydalio_overlay_button_container);
                        if (view != null) {
                            manager.overlayVisible = false;
                            view.setVisibility(View.GONE);

                        }
                    }
                } else {
                    if (manager.currentOverlay != null) {
                        View view = manager.currentOverlay.container.findViewById(ResourceIds.id.sydalio_overlay_button_container);
                        if (view != null) {
                            manager.overlayVisible = true;
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                }
                overlay.updateMenuIcons();
        }
    }
}

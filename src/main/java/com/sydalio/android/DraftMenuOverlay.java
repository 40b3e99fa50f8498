/*
 * Overlay view for the draft menu. render() removes its view through the shared OverlayManager,
 * and updateMenuIcons sets the move and visibility icons from that manager's flags.
 */
package com.sydalio.android;

import android.view.View;
import android.widget.ImageButton;

public class DraftMenuOverlay extends ViewRenderer {
    @Override
    public final void render() {
        SydalioLogger.debug("Removing Draft Menu Overlay");
        // container is cleared only when removeOverlay reports success, so a failed removal keeps
        // the reference.
        if (state.removeOverlay(container)) {
            container = null;
        }
    }

    /**
     * Needs container to be set; when positionTop is true the move-down icon is shown, and when
     * overlayVisible is true the collapse icon is shown.
     */
    public final void updateMenuIcons() {
        View overlayRoot = this.container;
        ImageButton moveButton = overlayRoot.findViewById(R.id.sydalio_button_move);
        moveButton.setImageResource(this.state.positionTop ? R.drawable.sydalio_move_down : R.drawable.sydalio_move_up);
        ImageButton visibilityButton = overlayRoot.findViewById(R.id.sydalio_button_visibility);
        visibilityButton.setImageResource(this.state.overlayVisible ? R.drawable.sydalio_collapse : R.drawable.sydalio_expand);
    }

    public DraftMenuOverlay(OverlayManager state) {
        super(state);
    }
}

/*
 * Manages the draft-mode menu overlay. It tracks the current overlay and whether it sits at the
 * top or bottom, builds a DraftMenuOverlay from a layout, and wires each menu button to a listener
 * that receives the menu. isDraftMode is fixed to false, and inflateOverlay logs and returns null,
 * so showMenu logs and stops once inflation yields nothing.
 */
package com.sydalio.android;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

public class OverlayManager {
    public ViewRenderer currentOverlay;
    public boolean overlayVisible;
    public boolean positionTop;

    /**
     * Constant false, so every caller takes its non-draft path: findBranch returns null and
     * showMenu hides the branch button.
     */
    public final boolean isDraftMode() {
        return false;
    }

    public final Branch findBranch(String branch) {
        if (isDraftMode()) {
            throw null;
        }
        return null;
    }

    /**
     * Only logs and returns null, whatever layout is passed.
     */
    public final ViewGroup inflateOverlay(int layout) {
        SydalioLogger.debug("Overlay will only be added in draftmode!");
        return null;
    }

    /**
     * A null view is logged and reported as false.
     */
    public final boolean removeOverlay(ViewGroup overlayView) {
        if (overlayView == null) {
            SydalioLogger.debug("Overlay is not active! Can't remove!");
            return false;
        }
        try {
            throw null;
        } catch (Exception e) {
            SydalioLogger.debug("Error removing overlay : %s", e);
            return false;
        }
    }

    public final void showMenu() {
        // Returns early if the menu is already the current overlay, so repeated calls don't stack
        // menus.
        if (this.currentOverlay != null && (this.currentOverlay instanceof DraftMenuOverlay)) {
            return;
        }
        DraftMenuOverlay menuOverlay = new DraftMenuOverlay(this);
        // The container is assigned before the null check, so a menu that stops here keeps a null
        // container and never becomes currentOverlay.
        ViewGroup overlay = inflateOverlay(R.layout.sydalio_overlay_menu);
        menuOverlay.container = overlay;
        if (overlay == null) {
            SydalioLogger.debug("Draft Mode menu couldn't be added.");
            return;
        }
        ((Button) menuOverlay.container.findViewById(R.id.sydalio_button_open_capture_screen_menu)).setOnClickListener(new CaptureScreenshotClickListener(menuOverlay));
        ((Button) menuOverlay.container.findViewById(R.id.sydalio_button_create_issue)).setOnClickListener(new IssueCreationClickListener(menuOverlay));
        Button branchButton = (Button) menuOverlay.container.findViewById(R.id.sydalio_button_change_branch);
        if (!isDraftMode()) {
            // Outside draft mode the branch button is hidden but still gets its listener.
            branchButton.setVisibility(View.GONE);
        }
        branchButton.setOnClickListener(new BranchMenuClickListener(menuOverlay));
        ((Button) menuOverlay.container.findViewById(R.id.sydalio_button_strings_tag)).setOnClickListener(new StringsTagClickListener(menuOverlay));
        ((ImageButton) menuOverlay.container.findViewById(R.id.sydalio_button_exit)).setOnClickListener(new ClickHandler(menuOverlay, 0));
        ((ImageButton) menuOverlay.container.findViewById(R.id.sydalio_button_move)).setOnClickListener(new ClickHandler(menuOverlay, 1));
        ((ImageButton) menuOverlay.container.findViewById(R.id.sydalio_button_visibility)).setOnClickListener(new ClickHandler(menuOverlay, 2));
        // Icons are refreshed only after every listener is set. The previous overlay's render is
        // called while it is still referenced, just before currentOverlay is replaced.
        menuOverlay.updateMenuIcons();
        if (this.currentOverlay != null) {
            this.currentOverlay.render();
        }
        this.currentOverlay = menuOverlay;
    }

    /**
     * Acts only when an overlay exists and its layout params are exactly
     * WindowManager.LayoutParams, not a subclass; gravity combines CENTER with TOP or BOTTOM.
     */
    public final void setPositionTop(boolean positionTop) {
        if (this.currentOverlay != null) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.currentOverlay.container.getLayoutParams();
            if (params.getClass() == WindowManager.LayoutParams.class) {
                this.positionTop = positionTop;
                params.gravity = Gravity.CENTER | (positionTop ? Gravity.TOP : Gravity.BOTTOM);
                throw null;
            }
        }
    }
}

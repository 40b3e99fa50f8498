/*
 * Contract for removing an overlay and for applying draft mode with a branch.
 */
package com.sydalio.android;

public interface ReportTarget {
    void removeOverlay();

    void applyDraftMode(boolean openInDraftMode, Branch branch);
}

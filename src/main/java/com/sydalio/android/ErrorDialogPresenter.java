/*
 * Shows a setup-error dialog on the current activity in debuggable apps and only logs the error
 * otherwise. showErrorIfDebuggable passes the work to postToUi. postToUi runs it at once on the
 * main thread or posts it there. showInitErrorDialog retries through postToUi while no activity is
 * current. The dialogShowing flag, shared by all calls on one presenter, blocks a second dialog
 * once one has been shown.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public class ErrorDialogPresenter {
    public final StringResolver sydalio;
    public final ALDeviceUtil deviceUtil;
    public final AtomicBoolean dialogShowing = new AtomicBoolean(false);

    public ErrorDialogPresenter(StringResolver sydalio, ALDeviceUtil deviceUtil) {
        this.sydalio = sydalio;
        this.deviceUtil = deviceUtil;
    }

    /**
     * Runs the runnable inline only when delay is 0 and the caller is already on the main thread,
     * catching and reporting any exception. Every other case posts it to a main-Looper Handler
     * after delay milliseconds, and exceptions there are not caught in this method.
     */
    public static void postToUi(int delay, final Runnable runnable) {
        SydalioLogger.debug("postToUI runnable %s, delay %s", runnable, delay);
        Handler handler;
        if (delay == 0 &&
                Looper.getMainLooper().getThread() == Thread.currentThread()) {
            try {
                runnable.run();
            } catch (Exception e) {
                SydalioLogger.getInstance().reportError(ErrorCode._193, e, "Error executing runnable on UI thread");
            }

        } else {
            handler = new Handler(Looper.getMainLooper());
            Runnable theRunnable = new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            };
            handler.postDelayed(theRunnable, delay);


        }
    }

    /**
     * Static synchronized, so the dialogShowing check and the later set cannot interleave between
     * threads.
     */
    public static synchronized void showInitErrorDialog(final ErrorDialogPresenter presenter, final SydalioSetupException error, final int count) {
        SydalioLogger.debug("showNotInitializedErrorWithoutThreadCheck called, count: " + count);
        if (presenter.dialogShowing.get()) {
            SydalioLogger.debug("showNotInitializedErrorWithoutThreadCheck called but dialog is already showing, count: " + count);
        } else {
            Activity activity = presenter.deviceUtil.getCurrentActivity();
            if (activity == null) {
                SydalioLogger.logError("Failed to show error dialog! Count: " + count);
                // Retries 2 ms later while count is at most 3. A first call with count 0 makes
                // attempts 0 through 4, five in all, and only the fifth failure is reported.
                if (count <= 3) {
                    postToUi(2, new Runnable() {
                        @Override
                        public void run() {
                            showInitErrorDialog(presenter, error, count + 1);
                        }
                    });
                } else {
                    SydalioLogger.getInstance().reportError(ErrorCode._20, error, "Failed to show error dialog! Count: " + count);
                }

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                // Warning errors get a cancelable dialog with an OK button. Any other error gets a
                // dialog with no button that cannot be cancelled. Texts come from getStringSafe
                // with the activity as context.
                if (error instanceof SydalioWarningException) {
                    builder.setCancelable(true);
                    builder.setMessage(presenter.sydalio.getStringSafe(ResourceIds.string.ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR, activity));
                    builder.setTitle(presenter.sydalio.getStringSafe(ResourceIds.string.ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE, activity));
                    builder.setPositiveButton("OK", null);
                } else {
                    builder.setCancelable(false);
                    builder.setMessage(presenter.sydalio.getStringSafe(ResourceIds.string.ID_SYDALIO_SETTINGS_FILE_OUTDATED, activity));
                    builder.setTitle(presenter.sydalio.getStringSafe(ResourceIds.string.ID_SYDALIO_TITLE_ERROR, activity));
                }
                builder.show();
                // Set only after show returns, so if show throws, later calls may still try again.
                presenter.dialogShowing.set(true);
            }
        }
    }

    public final void showErrorIfDebuggable(final SydalioSetupException error) {
        SydalioLogger.debug("showNotInitializedErrorIfAppIsDebuggable");
        //shows an error only if the application is debuggable
        int flags = sydalio.context.getApplicationInfo().flags;
        if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            SydalioLogger.debug("showNotInitializedError");

            Runnable showError = new Runnable() {
                @Override
                public void run() {
                    showInitErrorDialog(ErrorDialogPresenter.this, error, 0);
                }
            };
            SydalioLogger.debug("postToUI runnable %s", showError);
            // The count starts at 0, allowing up to four delayed retries while no activity is
            // current.
            postToUi(0, showError);
        } else {
            SydalioLogger.logError("Something went wrong while initialising Sydalio.");
            if (error != null) {
                SydalioLogger.logError(error.getMessage());
            }
        }
    }
}

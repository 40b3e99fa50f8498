/*
 * Builds a PNG screenshot of every window the app currently shows. captureScreenshot reads the
 * window manager's private lists of root views and layout params by reflection, keeps the shown
 * windows other than the SDK's ALOverlayView, and orders them by window type. It then paints each
 * window onto one ARGB bitmap sized to the largest window, adding dimming and faint borders.
 * collectSurfaceViews finds the SurfaceViews inside each window, whose content View.draw does not
 * include, so they can be copied separately.
 */
package com.sydalio.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ScreenshotCapturer {

    /**
     * Pairs a root view with the layout params it was added with, which supply its window type,
     * flags and dim amount.
     */
    public static class ViewWindow {
        public final View view;
        public final LayoutParams params;

        public ViewWindow(View view, LayoutParams params) {
            this.view = view;
            this.params = params;
        }
    }

    /**
     * Thrown when every window found has zero width or zero height, so no canvas bitmap can be
     * created.
     */
    public static class CaptureException extends Exception {
        public CaptureException(String message) {
            super(message);
        }
    }

    /**
     * Returns null when no window is found; a failure while reading windows is logged rather than
     * thrown and leaves the list empty. Throws CaptureException when all windows are zero-sized.
     */
    public static ScreenshotResult captureScreenshot() throws CaptureException {
        final ArrayList<ViewWindow> views = new ArrayList<ViewWindow>();
        // tempViews collects windows in scan order; views receives them afterwards sorted by
        // window type.
        final ArrayList<ViewWindow> tempViews = new ArrayList<ViewWindow>();

        try {
            int mainActivityWindows = 0;
            List<View> rootViews = null;
            Field viewsField = null;
            Field paramsField = null;
            Field rootsField = null;
            WeakReference<Object> wreference = null;
            Class<?> cls = Class.forName("android.view.WindowManagerGlobal");
            // WindowManagerGlobal is a hidden framework class whose singleton holds every root
            // view this process has added. Its mViews and mParams lists are read as parallel
            // lists, so index i in one matches index i in the other.
            wreference = new WeakReference<Object>(cls.getMethod("getInstance", new Class<?>[0]).invoke((Object) null, new Object[0]));

            viewsField = cls.getDeclaredField("mViews");
            viewsField.setAccessible(true);

            paramsField = cls.getDeclaredField("mParams");
            paramsField.setAccessible(true);

            rootsField = cls.getDeclaredField("mRoots");
            rootsField.setAccessible(true);

            rootViews = (ArrayList<View>) viewsField.get(wreference.get());
            if (rootViews != null) {
                LayoutParams params = null;
                // Scans from the most recently added root view backwards; only shown views that
                // are not the SDK overlay are kept.
                for (int i = rootViews.size() - 1; i >= 0; --i) {
                    final View rootView = rootViews.get(i);
                    final ArrayList<LayoutParams> rootLayout = (ArrayList<LayoutParams>) paramsField.get(wreference.get());
                    if (rootLayout != null) {
                        params = rootLayout.get(i);

                        if (rootView.isShown() && !(rootView instanceof ALOverlayView)) {
                            // Counts TYPE_BASE_APPLICATION windows; more than one visible activity
                            // window is reported as an error, but capture continues.
                            if (params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                                mainActivityWindows++;
                            }

                            tempViews.add(new ViewWindow(rootView, params));
                        }
                    }

                    int[] location = new int[2];
                    rootView.getLocationOnScreen(location);
                    int rx = location[0];
                    int ry = location[1];
                    SydalioLogger.debug("View found %s, type : %s, activity %s, pos x: %s, pos y: %s, isShown %s", new Object[]{rootView, params != null ? params.type : -1, ALDeviceUtil.getActivityForView(rootView), rx, ry, rootView.isShown()});
                }
            }
            if (mainActivityWindows > 1) {
                SydalioLogger.error(ErrorCode._186, new Exception("ScreenshotException"), "More than one active visible Application window found!! Count : %s", new Object[]{mainActivityWindows});
            }
            //Layer views correctly!
            for (ViewWindow currvw : tempViews) {
                // Insertion by window type: each window goes before the first one with a greater
                // type, so the list ascends and equal types keep scan order. Example: scanned
                // types 2, 1000, 1 end as 1, 2, 1000.
                int type = currvw.params.type;
                int ind = -1;
                for (int i = 0; i < views.size(); i++) {
                    if (((ViewWindow) views.get(i)).params.type > type) {
                        ind = i;
                        break;
                    }
                }
                if (ind >= 0) {
                    views.add(ind, currvw);
                } else {
                    views.add(currvw);
                }
            }
        } catch (Exception e) {
            SydalioLogger.error(ErrorCode._187, e, "Getting views for screenshot went wrong.");
        }

        if (views.isEmpty()) {
            SydalioLogger.error(ErrorCode._811, new Exception("No views found!"), "No views found for screenshot!");
            return null;
        }

        // The canvas takes the largest height and the largest width separately, which may come
        // from different windows; for example, 1080x2000 and 1200x800 give 1200x2000.
        int maxHeight = -1;
        for (int i = 0; i < views.size(); i++) {
            int viewHeight = ((ViewWindow) views.get(i)).view.getHeight();
            if (viewHeight > maxHeight) {
                maxHeight = viewHeight;
            }
        }

        if (maxHeight <= 0) {
            throw new CaptureException("No views with height > 0 found.");
        }

        int maxWidth = -1;
        for (int i = 0; i < views.size(); i++) {
            int viewWidth = ((ViewWindow) views.get(i)).view.getWidth();
            if (viewWidth > maxWidth) {
                maxWidth = viewWidth;
            }
        }

        if (maxWidth <= 0) {
            throw new CaptureException("No views with width > 0 found.");
        }

        int location[] = new int[2];

        Bitmap screen = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas screenCanvas = new Canvas(screen);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Windows are painted in ascending type order, so each one covers those before it at its
        // on-screen location.
        for (ViewWindow viewWindow : views) {

            final PixelCopySync lock = new PixelCopySync();

            Bitmap overlayBorder = null;
            viewWindow.view.getLocationOnScreen(location);

            // The first, lowest window is copied from the current activity's Window with
            // PixelCopy, which includes hardware-rendered content. The request is made and awaited
            // while holding the lock's monitor.
            if (views.indexOf(viewWindow) == 0) {
                final Bitmap bitmap = Bitmap.createBitmap(viewWindow.view.getWidth(), viewWindow.view.getHeight(), Bitmap.Config.ARGB_8888);
                final Activity activity = ALDeviceUtil.getCurrentActivity();
                final Window window = activity.getWindow();
                synchronized (lock) {
                    PixelCopy.request(window, bitmap, lock, PixelCopySync.handler);
                    lock.awaitResult();
                }
                screenCanvas.drawBitmap(bitmap, location[0], location[1], null);
            } else {
                //Draw into overlayBorder;
                if (viewWindow.view instanceof SurfaceView) {
                    // A window whose root is itself a SurfaceView is copied through the lock,
                    // because its pixels live on a separate surface; a GLSurfaceView also triggers
                    // an error report.
                    overlayBorder = Bitmap.createBitmap(viewWindow.view.getWidth(), viewWindow.view.getHeight(), Bitmap.Config.ARGB_8888);
                    final Bitmap bitmap = Bitmap.createBitmap(viewWindow.view.getWidth(), viewWindow.view.getHeight(), Bitmap.Config.ARGB_8888);
                    lock.requestCopy((SurfaceView) viewWindow.view, bitmap);
                    final Canvas canvas = new Canvas(overlayBorder);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    if (viewWindow.view instanceof GLSurfaceView) {
                        SydalioLogger.error(ErrorCode._810, new Exception("GLSurfaceView detected!"), "Sydalio does not properly support GLSurfaceViews. Please contact the support.");
                    }
                } else {
                    // Every other window is rendered with View.draw into a bitmap of its own size.
                    overlayBorder = Bitmap.createBitmap(viewWindow.view.getWidth(), viewWindow.view.getHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(overlayBorder);
                    viewWindow.view.draw(canvas);
                }
            }

            // SurfaceViews nested in the window are copied and drawn at their left and top
            // positions into the window's bitmap. For the first window this creates a new bitmap
            // that is drawn over the PixelCopy result.
            List<SurfaceView> svs = collectSurfaceViews(null, viewWindow.view);
            for (SurfaceView sv : svs) {
                if (overlayBorder == null) {
                    overlayBorder = Bitmap.createBitmap(viewWindow.view.getWidth(), viewWindow.view.getHeight(), Bitmap.Config.ARGB_8888);
                }
                final Bitmap backSV = Bitmap.createBitmap(sv.getWidth(), sv.getHeight(), Bitmap.Config.ARGB_8888);
                lock.requestCopy(sv, backSV);
                final Canvas canvas = new Canvas(overlayBorder);
                canvas.drawBitmap(backSV, sv.getLeft(), sv.getTop(), null);
                if (sv instanceof GLSurfaceView) {
                    SydalioLogger.error(ErrorCode._810a, new Exception("GLSurfaceView detected!"), "Sydalio does not properly support GLSurfaceViews. Please contact the support.");
                }
            }

            boolean overSized = false;
            // A window with FLAG_DIM_BEHIND first darkens everything painted so far; for example,
            // dimAmount 0.6 gives black at alpha 153. The window is then marked so that it gets no
            // border.
            if ((viewWindow.params.flags & LayoutParams.FLAG_DIM_BEHIND) != 0) {
                SydalioLogger.debug("Dimmed Background detected! Drawing!! Amount %s", new Object[]{viewWindow.params.dimAmount});
                screenCanvas.drawARGB(Math.round(255 * viewWindow.params.dimAmount), 0, 0, 0);
                overSized = true;
            }

            if (overlayBorder != null) {
                screenCanvas.drawBitmap(overlayBorder, location[0], location[1], null);
            }
            //Only draw border if we have a "normal" Activity on Top.
            if (!overSized && overlayBorder != null && (overlayBorder.getWidth() != screen.getWidth() || overlayBorder.getHeight() != screen.getHeight())) {
                SydalioLogger.debug("drawing borders!");
                // Draws a faint 1-pixel black outline at alpha 36 of 255, inset by the view's
                // padding.
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setStrokeWidth(1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAlpha(36);
                screenCanvas.drawRect(location[0] + viewWindow.view.getPaddingLeft(),
                        location[1] + viewWindow.view.getPaddingTop(),
                        location[0] + viewWindow.view.getWidth() - viewWindow.view.getPaddingRight(),
                        location[1] + viewWindow.view.getHeight() - viewWindow.view.getPaddingBottom(), paint);
            }
        }

        // PNG is lossless, so the quality value has no effect; the encoded bytes are returned
        // together with the canvas size.
        screen.compress(Bitmap.CompressFormat.PNG, 100, stream);

        return new ScreenshotResult(maxWidth, maxHeight, screen, stream.toByteArray());
    }

    /**
     * Walks the view tree depth first and appends each SurfaceView to ret in child order; passing
     * null starts a new list, and that list is returned.
     */
    public static List<SurfaceView> collectSurfaceViews(List<SurfaceView> ret, View v) {
        if (ret == null) ret = new ArrayList<SurfaceView>();
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                collectSurfaceViews(ret, child);
            }
        } else if (v instanceof SurfaceView) {
            ret.add((SurfaceView) v);
        }
        return ret;
    }
}

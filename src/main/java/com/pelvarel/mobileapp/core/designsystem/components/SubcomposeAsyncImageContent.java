/*
 * Stores every argument of PelvaRelSubcomposeAsyncImageKt.PelvaRelAsyncImage, from the model and
 * its three state callbacks to the loading and error composables and FLAsyncImageParams. On invoke
 * it replays that call with the given Composer and returns Unit. Unlike the text-link holders, it
 * refreshes two changed words before the call and also forwards a third int word exactly as
 * stored.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorMatrixColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PelvaRelAsyncImage, carrying all of its arguments and two changed words.
 */
public final class SubcomposeAsyncImageContent implements Function2 {
    public final Object model;
    public final Modifier modifier;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final ColorMatrixColorFilter colorFilter;
    public final Function1 loading;
    public final Function1 success;
    public final Function1 error;
    public final ComposableLambdaImpl loadingContent;
    public final ComposableLambdaImpl errorContent;
    public final FLAsyncImageParams params;
    public final int changedBits;
    public final int changedBits2;
    /**
     * Forwarded to the image call without going through updateChangedFlags.
     */
    public final int flags;

    public SubcomposeAsyncImageContent(Object model, Modifier modifier, String contentDescription, ContentScale contentScale, ColorMatrixColorFilter colorFilter, Function1 loading, Function1 success, Function1 error, ComposableLambdaImpl loadingContent, ComposableLambdaImpl errorContent, FLAsyncImageParams params, int changed1, int changed2, int flags) {
        this.model = model;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.loading = loading;
        this.success = success;
        this.error = error;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.params = params;
        this.changedBits = changed1;
        this.changedBits2 = changed2;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, (Integer) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(Composer p1, Integer p2) {
        // Throws NullPointerException if the Integer is null; its value is not otherwise read.
        p2.getClass();
        // Only the first word gets bit 0 set, Compose's force flag. The second word is normalised
        // without it, and flags is not normalised at all.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedBits2);
        FLAsyncImageParams params = this.params;
        int flags = this.flags;
        PelvaRelSubcomposeAsyncImageKt.PelvaRelAsyncImage(model, modifier, contentDescription, contentScale, colorFilter, loading, success, error, loadingContent, errorContent, params, p1, changed, changed1, flags);
    }
}

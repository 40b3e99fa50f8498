/*
 * Keeps the arguments of one FLImageRoundKt.FLImageRound call and replays them each time Compose
 * invokes it with a Composer and an Integer. Both selector branches make the identical call. The
 * flags come from the constant 7 passed through updateChangedFlags, not from any field, so every
 * invocation of an instance issues the same call with the same values.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageRoundLambda implements Function2 {

    /**
     * Only 0 versus any other value is told apart, and both branches run the same code, so the
     * selector does not change what is drawn.
     */
    public final int selector;
    public final String imageUrl;
    public final long contentDescription;
    public final Modifier icon;
    public final Modifier campaignEntry;
    public final BlendModeColorFilter modifier;

    public ImageRoundLambda(
            String imageUrl,
            long contentDescription,
            Modifier icon,
            Modifier campaignEntry,
            BlendModeColorFilter modifier,
            int changed,
            int selector
    ) {
        this.selector = selector;
        this.imageUrl = imageUrl;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.campaignEntry = campaignEntry;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (selector) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                // The same constant is used in both branches, so the flags passed to FLImageRound
                // never differ between instances.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(7);
                String imageUrl = this.imageUrl;
                Modifier campaignEntry = this.campaignEntry;
                BlendModeColorFilter modifier = this.modifier;
                // The five stored values are passed in constructor order: imageUrl,
                // contentDescription, icon, campaignEntry, modifier.
                FLImageRoundKt.FLImageRound(
                        imageUrl,
                        this.contentDescription,
                        icon,
                        campaignEntry,
                        modifier,
                        composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(7);
                String imageUrl = this.imageUrl;
                Modifier campaignEntry = this.campaignEntry;
                BlendModeColorFilter modifier = this.modifier;
                FLImageRoundKt.FLImageRound(
                        imageUrl,
                        this.contentDescription,
                        icon,
                        campaignEntry,
                        modifier,
                        composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        }
    }
}

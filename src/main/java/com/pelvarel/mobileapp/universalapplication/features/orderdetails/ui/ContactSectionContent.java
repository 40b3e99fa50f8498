/*
 * Captures every argument of one of two order-details Compose sections, so the section can be
 * re-run later as a function of a Composer and a changed value. Each public constructor fixes the
 * variant. The one taking an ArrayList first sets 0, which makes invoke draw DeliverySection. The
 * one taking labels before items sets 1, which makes invoke draw GiftCardOrderSection. Fields are
 * final and read only in invoke, which unboxes its own changed argument but then uses the stored
 * changedBits instead.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.data.orderdetails.model.Contact;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactSectionContent implements Function2 {
    public final int variant;
    public final Contact contact;
    public final List items;
    public final List labels;
    public final Function1 onSelectFirst;
    public final Function1 onSelectSecond;
    public final String title;
    public final Function0 onAction;
    public final Function2 content;
    public final boolean enabled;
    /**
     * Change flags captured at construction; invoke forwards them in place of the changed value it
     * receives.
     */
    public final int changedBits;

    /**
     * Shared constructor; the variant selects which section is drawn.
     */
    private ContactSectionContent(Contact contact, List items, List labels, Function1 onSelectFirst,
                                  Function1 onSelectSecond, String title, Function0 onAction,
                                  Function2 content, boolean enabled, int changedBits, int variant) {
        this.variant = variant;
        this.contact = contact;
        this.items = items;
        this.labels = labels;
        this.onSelectFirst = onSelectFirst;
        this.onSelectSecond = onSelectSecond;
        this.title = title;
        this.onAction = onAction;
        this.content = content;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Variant 0. Because the parameter is typed ArrayList, the later cast of items to ArrayList in
     * invoke holds.
     */
    public ContactSectionContent(Contact contact, ArrayList items, List labels, Function1 onSelectFirst,
                                 Function1 onSelectSecond, String title, Function0 onAction,
                                 Function2 content, boolean enabled, int changedBits) {
        this(contact, items, labels, onSelectFirst, onSelectSecond, title, onAction, content, enabled, changedBits, 0);
    }

    /**
     * Variant 1. Labels and items arrive swapped in this signature, but they are reordered when
     * forwarded, so each field still holds the list its name says.
     */
    public ContactSectionContent(Contact contact, List labels, List items, Function1 onSelectFirst,
                                 Function1 onSelectSecond, String title, Function0 onAction,
                                 Function2 content, boolean enabled, int changedBits) {
        this(contact, items, labels, onSelectFirst, onSelectSecond, title, onAction, content, enabled, changedBits, 1);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer argument must be a Composer and the changed argument an Integer; any other
        // type fails the cast.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // OR-ing 1 forces the lowest bit on before updateChangedFlags: a stored
                // changedBits of 6 becomes 7, while 7 stays 7.
                StorePickupOrderDetailsKt.DeliverySection(contact, (ArrayList) this.items, this.labels, this.onSelectFirst, this.onSelectSecond,
                        this.title, this.onAction, this.content, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            // Any variant other than 0 draws the gift card order section, passing labels ahead of
            // items.
            default:
                StorePickupOrderDetailsKt.GiftCardOrderSection(this.contact, this.labels, this.items, this.onSelectFirst,
                        this.onSelectSecond, this.title, this.onAction, this.content, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

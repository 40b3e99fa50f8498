/*
 * Combines several action-event factories into one by asking each in turn and stopping at the
 * first that yields a hit. With no factories, or when every factory returns null, create returns
 * null.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class CompositeActionEventFactory implements ActionEventFactory {
    public final List<ActionEventFactory> factories;

    /**
     * The list keeps the constructor's argument order, and that order sets each factory's
     * priority.
     */
    public CompositeActionEventFactory(ActionEventFactory... actionEventFactoryArr) {
        this.factories = ArraysKt.toList(actionEventFactoryArr);
    }

    // Returns the first event produced by the factories, in their given order.
    @Override
    public final ActionEventHit create(ActionEventRequest actionEventRequest) {
        for (ActionEventFactory factory : this.factories) {
            ActionEventHit event = factory.create(actionEventRequest);
            if (event != null) {
                return event;
            }
        }
        return null;
    }
}

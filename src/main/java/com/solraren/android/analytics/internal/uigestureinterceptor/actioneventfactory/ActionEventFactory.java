package com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory;

/**
 * Resolves a touch request to an event; null when this factory cannot answer the request, so that a composite
 * factory asks the next one.
 */
public interface ActionEventFactory {
    ActionEventHit create(ActionEventRequest actionEventRequest);
}

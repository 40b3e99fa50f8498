/*
 * A doubly linked list of views held through weak references. Readers walk it from head along next
 * and must skip nodes whose view has been collected.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewList<E> {
    public WeakViewNode head;
    public WeakViewNode tail;

    public static final class WeakViewNode<T> {
        public WeakViewNode next;
        public final WeakReference<View> view;
        public WeakViewNode previous;

        public WeakViewNode(View view) {
            this.view = new WeakReference<>(view);
        }
    }
}

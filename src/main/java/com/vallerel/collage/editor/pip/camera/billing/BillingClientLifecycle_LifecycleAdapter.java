/*
 * Forwards lifecycle events to a BillingClientLifecycle: ON_CREATE calls hCreate and ON_DESTROY
 * calls hDestroy. Every other event, and every any-event call, does nothing.
 */
package com.vallerel.collage.editor.pip.camera.billing;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BillingClientLifecycle_LifecycleAdapter implements GeneratedAdapter {

    final BillingClientLifecycle mReceiver;

    BillingClientLifecycle_LifecycleAdapter(BillingClientLifecycle mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The receiver has no handler for all events, so calls flagged onAny return at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With no logger the method runs directly. With a logger, it runs only if approveCall
            // allows this method name with call type 1.
            if (!hasLogger || logger.approveCall("hCreate", 1)) {
                mReceiver.hCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("hDestroy", 1)) {
                mReceiver.hDestroy();
            }
        }
    }
}

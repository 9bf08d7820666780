// Stand-in for RxLife's lifecycle scope (com.rxjava.rxlife.h_2), written from the app's callers:
// h_2.c(owner) binds a request to the owner, whose answer is dropped once the owner is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class h_2 {
    private final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** A scope bound to the owner's lifecycle. */
    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }

    /** True once the owner's lifecycle is DESTROYED (read on the main thread). */
    public boolean isDestroyed() {
        return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }
}

// Stand-in for RxLife (com.rxjava.rxlife.RxLife; not served), written from the app's callers:
// observable.to(RxLife.toMain(owner)) delivers on the main thread, and nothing once the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxLife {
    static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private RxLife() {
    }

    /** Binds an Observable to the owner's lifecycle, delivering on the main thread. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream.observeOn(MAIN), owner);
    }
}

// Stand-in for RxLife's lifecycle-bound Observable (com.rxjava.rxlife.ObservableLife; not served):
// subscribe(observer) passes each event on while the owner is not destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T value) {
                if (alive()) observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (alive()) observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (alive()) observer.onComplete();
            }
        });
    }

    /**
     * Unlike RxLife, which disposes the upstream when the owner is destroyed, this stub keeps the
     * subscription and only drops events that arrive afterwards.
     */
    private boolean alive() {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}

/*
 * Applies the io scheduler of RxSchedulers to subscription and its main-thread scheduler to
 * delivery. It passes items through unchanged, so getSchedulerTransformer can return it for any
 * type.
 */
package com.torvivo.home.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

class SchedulerTransformer implements ObservableTransformer {
    final RxSchedulers target;

    SchedulerTransformer(RxSchedulers target) {
        this.target = target;
    }

    // 在 io 线程订阅，主线程回调
    @Override
    public ObservableSource apply(Observable observable) {
        return observable.subscribeOn(target.getIoScheduler())
                .observeOn(target.getMainScheduler());
    }
}

package com.torvivo.home.rx;

import d.a.m;
import d.a.q;
import d.a.r;

class SchedulerTransformer implements r {
    final RxSchedulers target;

    SchedulerTransformer(RxSchedulers target) {
        this.target = target;
    }

    // 在 io 线程订阅，主线程回调
    @Override
    public q a(m observable) {
        return observable.subscribeOn(target.getIoScheduler())
                .observeOn(target.getMainScheduler());
    }
}

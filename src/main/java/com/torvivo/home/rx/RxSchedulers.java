package com.torvivo.home.rx;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import d.a.r;
import d.a.t;

public class RxSchedulers implements RxProvider {
    @Nullable
    private static RxSchedulers instance;

    private RxSchedulers() {
    }

    public static synchronized RxSchedulers getInstance() {
        if (instance == null) {
            instance = new RxSchedulers();
        }
        return instance;
    }

    @NonNull
    public t getIoScheduler() {
        return d.a.i.a_2.b();
    }

    @NonNull
    public t getMainScheduler() {
        return d.a.a.b.b_2.a();
    }

    @NonNull
    public <T> r<T, T> getSchedulerTransformer() {
        return new SchedulerTransformer(this);
    }
}

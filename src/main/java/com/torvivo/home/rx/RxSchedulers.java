/*
 * Supplies the io scheduler, the main-thread scheduler and a transformer that applies them, all
 * through one lazily created shared instance. get returns that same instance. applySchedulers,
 * ioMain and transformer simply call getSchedulerTransformer, which builds a new transformer on
 * every call. parseError turns an exception into a DataModel result.
 */
package com.torvivo.home.rx;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvivo.home.common.net.DataModel;
import com.torvivo.home.error.ErrorMessages;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public class RxSchedulers implements RxProvider {
    @Nullable
    private static RxSchedulers instance;

    private RxSchedulers() {
    }

    /**
     * Synchronized so that two threads calling at the same moment can't create two instances.
     */
    public static synchronized RxSchedulers getInstance() {
        if (instance == null) {
            instance = new RxSchedulers();
        }
        return instance;
    }

    @NonNull
    public Scheduler getIoScheduler() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    @NonNull
    public Scheduler getMainScheduler() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @NonNull
    public <T> ObservableTransformer<T, T> getSchedulerTransformer() {
        return new SchedulerTransformer(this);
    }

    public static RxSchedulers get() {
        return getInstance();
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        return getSchedulerTransformer();
    }

    public <T> ObservableTransformer<T, T> ioMain() {
        return getSchedulerTransformer();
    }

    public <T> ObservableTransformer<T, T> transformer() {
        return getSchedulerTransformer();
    }

    /**
     * The failure of a sign-in call as a DataModel carrying the error's text.
     */
    public <T> DataModel<T> parseError(Throwable e) {
        // The code is always -1, and the text comes from ErrorMessages.
        return new DataModel<>(-1, ErrorMessages.toMessage(e));
    }
}

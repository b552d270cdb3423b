package com.torvivo.home.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names for the files the app writes (the cropped avatar): the time to the millisecond and a
 * counter, so two names made in the same millisecond still differ. No extension.
 */
public class FileNameUtil {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static String getFileName() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + "_" + COUNTER.incrementAndGet();
    }
}

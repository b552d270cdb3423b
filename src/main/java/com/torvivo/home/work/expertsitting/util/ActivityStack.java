package com.torvivo.home.work.expertsitting.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The live activities: BaseActivity adds each in onCreate and removes it in onDestroy, so a flow
 * can close the pages it opened before.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();
    private static final List<Activity> activities = new LinkedList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every live activity of exactly this class. */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() == cls) {
                it.remove();
                activity.finish();
            }
        }
    }
}

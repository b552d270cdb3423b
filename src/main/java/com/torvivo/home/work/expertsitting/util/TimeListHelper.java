package com.torvivo.home.work.expertsitting.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Deep copies of the bookable time modules of SubmitExpersittingActivity (and of their time
 * lists): the untouched baseline from which the modules that are not chosen are restored.
 */
public class TimeListHelper {

    public static <T> List<T> copy(List<T> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(list),
                TypeToken.getParameterized(List.class, list.get(0).getClass()).getType());
    }
}

package com.torvivo.home.work.expertsitting.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Deep copies of the time slots of BottomDatePop, so that a popup closed without a choice can put
 * the slots back as they were.
 */
public class ListCopyUtil {

    public static List<SubmitExpersttingBean.Data2> copy(List<SubmitExpersttingBean.Data2> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(list), new TypeToken<List<SubmitExpersttingBean.Data2>>() {
        }.getType());
    }
}

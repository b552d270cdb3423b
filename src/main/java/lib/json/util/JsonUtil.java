package lib.json.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * Turns beans into JSON text with fastjson, the library that reads the text back
 * (the order and comment extras that the screens hand on, and log lines).
 */
public class JsonUtil {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /** The same JSON, indented, for log lines. */
    public static String format(Object object) {
        return JSON.toJSONString(object, SerializerFeature.PrettyFormat);
    }
}

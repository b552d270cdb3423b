package com.torvivo.home.logging;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Pretty-prints the JSON bodies HttpLogger writes; text that is not JSON passes unchanged.
 */
class JsonFormatter {

    static Object parse(String text) {
        try {
            return new JsonParser().parse(text);
        } catch (JsonParseException e) {
            return text;
        }
    }

    static String format(Object json) {
        return json instanceof JsonElement ? new GsonBuilder().setPrettyPrinting().create().toJson((JsonElement) json) : String.valueOf(json);
    }
}

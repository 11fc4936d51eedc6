package com.ixmerel.cp.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson in one place. fromJson gives null for text that is not JSON of the asked type.
 */
public class JsonParser {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // A null json also gives null, which the settings getters rely on before anything is
            // saved.
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

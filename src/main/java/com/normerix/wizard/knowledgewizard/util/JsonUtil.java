package com.normerix.wizard.knowledgewizard.util;

import com.google.gson.Gson;

/**
 * JSON to object and back, with Gson.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Gives null when the text is not JSON of that class.
     */
    public static <T> T json2pojo(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String obj2json(Object obj) {
        return gson.toJson(obj);
    }
}

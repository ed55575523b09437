package com.normerix.wizard.knowledgewizard.okhttp;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Reads the response body as JSON into the given Class or Type (Type also covers generic replies
 * such as BaseResult<VersionBean>).
 */
public class JsonConvert<T> {

    private static final Gson gson = new Gson();

    private Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.type = clazz;
    }

    public T convertResponse(Response response) throws Throwable {
        String json = response.body().string();
        return gson.fromJson(json, type);
    }
}

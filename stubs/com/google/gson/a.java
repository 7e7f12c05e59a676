// Stand-in for Gson under its shortened name: hands on to the served com.google.gson.Gson.
package com.google.gson;

public final class a {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String g(Object value) {
        return gson.toJson(value);
    }
}

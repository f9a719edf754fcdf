// Short name of the shrunk build for Gson (a final class, so wrapped): forwards to the real one.
package c.c.e;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class i {
    private final Gson gson = new Gson();

    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String f(Object src) {
        return gson.toJson(src);
    }
}

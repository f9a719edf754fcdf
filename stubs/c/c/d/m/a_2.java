// Stand-in for the realtime database's snapshot: one node of the JSON tree and its key.
package c.c.d.m;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 {
    private final String key;
    private final JsonElement node;

    // node is null when the path holds nothing.
    a_2(String key, JsonElement node) {
        this.key = key;
        this.node = node;
    }

    // The children in the order they appear in the JSON.
    public Iterable<a_2> b() {
        List<a_2> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                children.add(new a_2(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public String c() {
        return key;
    }

    public a_2 a(String childKey) {
        JsonElement child = node != null && node.isJsonObject() ? node.getAsJsonObject().get(childKey) : null;
        return new a_2(childKey, child);
    }

    // A primitive as its text, a deeper node as its JSON, and null when there is nothing here.
    public Object d() {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        return node.isJsonPrimitive() ? node.getAsString() : node.toString();
    }
}

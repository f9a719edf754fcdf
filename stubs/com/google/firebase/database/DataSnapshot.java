// Stand-in for the realtime database's snapshot: one node of the JSON tree and its key.
package com.google.firebase.database;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement node;

    // node is null when the path holds nothing.
    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node;
    }

    // The children in the order they appear in the JSON.
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String childKey) {
        JsonElement child = node != null && node.isJsonObject() ? node.getAsJsonObject().get(childKey) : null;
        return new DataSnapshot(childKey, child);
    }

    // A primitive as its text, a deeper node as its JSON, and null when there is nothing here.
    public Object getValue() {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        return node.isJsonPrimitive() ? node.getAsString() : node.toString();
    }
}

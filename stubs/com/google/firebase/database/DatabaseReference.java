// Stand-in for the realtime database's reference to a path: addListenerForSingleValueEvent reads it once and answers on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new DatabaseReference(childPath);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Reads the whole tree from a database.json resource on each call, where the real client
        // reads from its server or cache; a missing file or bad JSON gives onCancelled.
        InputStream in = FirebaseDatabase.class.getResourceAsStream("database.json");
        if (in == null) {
            final DatabaseError error = new DatabaseError("database.json not found");
            mainHandler.post(() -> listener.onCancelled(error));
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            DataSnapshot root = new DataSnapshot(null, JsonParser.parseReader(reader));
            DataSnapshot snapshot = root;
            for (String key : path) {
                snapshot = snapshot.child(key);
            }
            final DataSnapshot result = snapshot;
            mainHandler.post(() -> listener.onDataChange(result));
        } catch (IOException | JsonParseException e) {
            final DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
            mainHandler.post(() -> listener.onCancelled(error));
        }
    }
}

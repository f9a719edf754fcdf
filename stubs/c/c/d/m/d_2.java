// Stand-in for the realtime database's reference to a path: a(k) reads it once and answers on the main thread.
package c.c.d.m;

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

public class d_2 {
    private final List<String> path;

    d_2(List<String> path) {
        this.path = path;
    }

    public d_2 b(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new d_2(childPath);
    }

    public void a(final k listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        InputStream in = f_2.class.getResourceAsStream("database.json");
        if (in == null) {
            final b_2 error = new b_2("database.json not found");
            mainHandler.post(() -> listener.a(error));
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            a_2 root = new a_2(null, JsonParser.parseReader(reader));
            a_2 snapshot = root;
            for (String key : path) {
                snapshot = snapshot.a(key);
            }
            final a_2 result = snapshot;
            mainHandler.post(() -> listener.b(result));
        } catch (IOException | JsonParseException e) {
            final b_2 error = new b_2(String.valueOf(e.getMessage()));
            mainHandler.post(() -> listener.a(error));
        }
    }
}

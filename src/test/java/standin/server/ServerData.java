/*
 * Filters one of the server's named lists while holding its monitor and returns deep copies. Tests
 * can keep and change the results without touching the server's data while requests run.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Lets a test read what the stand-in server holds, under the lock its requests take. */
public final class ServerData {
    private ServerData() {
    }

    /** Copies of the records of a list that pass the filter. */
    public static List<JsonObject> where(StandInServer server, String list, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server) {
            // Records are tested and copied in list order. The result keeps that order and is
            // empty when nothing passes.
            for (JsonElement e : server.list(list)) {
                if (filter.test(e.getAsJsonObject())) {
                    out.add(e.getAsJsonObject().deepCopy());
                }
            }
        }
        return out;
    }
}

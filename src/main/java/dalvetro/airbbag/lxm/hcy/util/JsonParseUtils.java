/*
 * Gson is used for typed objects and org.json for untyped access. Every method catches its
 * parser's failure and returns a default instead of throwing. parseJsonArray2List works through
 * json2Obj, and getString and getInt work through getJSONObject.
 */
package dalvetro.airbbag.lxm.hcy.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers: text that does not parse gives null (objects, arrays), 0 or "" (fields).
 */
public class JsonParseUtils {
    private static final Gson GSON = new Gson();

    public static <T> T json2Obj(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        // Gson's syntax and type errors are both subclasses of JsonParseException, so either one
        // comes back as null.
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T json2Object(String json, Class<T> clazz) {
        return json2Obj(json, clazz);
    }

    /** Each element of the array as a T; null when the array is null or an element doesn't fit. */
    public static <T> List<T> parseJsonArray2List(JSONArray array, Class<T> clazz) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Each element is written out as text and parsed again. A JSON null element prints as
            // null, which Gson reads as null, so a single null element makes the whole result
            // null.
            T item = json2Obj(array.opt(i).toString(), clazz);
            if (item == null) {
                return null;
            }
            list.add(item);
        }
        return list;
    }

    public static JSONObject getJSONObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public static JSONArray getJSONArray(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public static String getString(String json, String key) {
        JSONObject object = getJSONObject(json);
        // A missing key and unparsable text both give empty text here, and 0 in getInt, so callers
        // cannot tell them apart.
        return object == null ? "" : object.optString(key);
    }

    public static int getInt(String json, String key) {
        JSONObject object = getJSONObject(json);
        return object == null ? 0 : object.optInt(key);
    }
}

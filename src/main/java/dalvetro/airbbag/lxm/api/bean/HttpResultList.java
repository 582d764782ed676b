/*
 * Turns a response object's data array into a typed list by parsing the JSON tree and mapping each
 * element with Gson.
 */
package dalvetro.airbbag.lxm.api.bean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class HttpResultList<T> {

    /**
     * Maps each element of the "data" array of the response object to clazz.
     */
    public static <T> List<T> jsonToDto(String json, Class<T> clazz) {
        // A top level that is not an object throws here; without a data array, the loop fails on
        // null, and an empty array gives an empty list.
        JsonArray array = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("data");
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}

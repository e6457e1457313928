/*
 * Wraps one shared Gson that skips transient and static fields, and offers helpers to convert,
 * parse and write JSON that return null or an empty string instead of throwing. The Gson sits in a
 * static field that the constructor sets, so getInstance (or a constructor call) must run before
 * any helper is used. Building another GsonHelper replaces the shared Gson for every instance.
 * Parse failures are printed and give null; serialization failures give "".
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class GsonHelper {
    /**
     * Built on the first getInstance call and returned unchanged by every later call.
     */
    public static GsonHelper instance;
    /**
     * Static and assigned by every constructor call, so all instances use whichever Gson was built
     * last; it stays null until a GsonHelper is first built.
     */
    public static Gson gson;
    public GsonHelper() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields marked transient or static are left out both when writing JSON and when reading
        // it back.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC);
        gson = gsonBuilder.create();
    }

    public static GsonHelper getInstance() {
        if (instance == null) {
            instance = new GsonHelper();
        }
        return instance;
    }

    /**
     * Convert an object to another type by way of its JSON form
     *
     * @return an instance of targetType object, or null on failure
     */
    public <T> T convert(Object source, Class<T> targetType) {
        // Of the helpers, only convert checks for an unbuilt Gson and returns null in that case.
        if (gson != null) {
            try {
                // Round-trips through JSON text, so fields are matched by their JSON names: a
                // source with id=5 becomes {"id":5}, which fills targetType's id field. Source
                // fields that targetType lacks are dropped.
                return gson.fromJson(gson.toJson(source), targetType);
            } catch (JsonSyntaxException e) {
                // Only JsonSyntaxException is caught here; any other exception reaches the caller.
                e.printStackTrace();
            }
        }
        return null;
    }

    public <T> T fromJsonString(String jsonString, Class<T> classType) {
        try {
            return gson.fromJson(jsonString, classType);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public <T> T fromJsonType(String jsonString, Type type) {
        try {
            // Takes a Type rather than a Class so that parameterized targets can be parsed, such
            // as a list type built with Gson's TypeToken, which a Class cannot express.
            return gson.fromJson(jsonString, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String toJson(Object object) {
        if (object == null) {
            // Returns "" for null, where Gson itself would write the text null.
            return "";
        }
        try {
            return gson.toJson(object);
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}

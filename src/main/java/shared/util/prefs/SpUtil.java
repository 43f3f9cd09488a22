package shared.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.util.activity.StringListType;

import java.util.List;

/**
 * String lists kept in SharedPreferences as JSON.
 */
public class SpUtil {
    /**
     * Same file that holds the agreement dialog's isFirst flag.
     */
    public static final String PREFS = "sp_config";

    /** The list stored under key, or null when none was ever stored. */
    public static List<String> getList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // StringListType carries the List<String> type, which Gson cannot get from a Class alone
        // because of erasure.
        return new Gson().fromJson(json, new StringListType().getType());
    }

    public static void putList(Context context, String key, List<String> list) {
        // A null list is stored as the JSON null, which reads back as null.
        prefs(context).edit().putString(key, new Gson().toJson(list)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

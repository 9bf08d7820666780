/*
 * Wraps one private SharedPreferences file, chosen by name, for string reads and writes.
 */
package photo.album.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private final SharedPreferences preferences;

    public PreferencesHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background, but getString() sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}

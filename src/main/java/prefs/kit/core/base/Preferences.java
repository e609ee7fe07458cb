/*
 * Wraps a SharedPreferences object. put writes one key per call and commits it with apply, which
 * returns before the value reaches disk.
 */
package prefs.kit.core.base;

import android.content.SharedPreferences;

/**
 * Writes single values into a SharedPreferences file, choosing the setter by the value's type.
 */
public final class Preferences {
    public final SharedPreferences sharedPreferences;

    public Preferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final boolean isWritable() {
        // Only reports whether a SharedPreferences was given; put does not check it.
        return sharedPreferences != null;
    }

    public final void put(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a Double or a Set, is stored as its toString. A null value
            // is passed as a null string.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}

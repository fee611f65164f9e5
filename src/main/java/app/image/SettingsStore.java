package app.image;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import ru.welbero.kinotrend.App;

public final class SettingsStore {

    /**
     * Get value from shared preferences.
     *
     * @param id Key in preferences
     * @param def Default value
     * @return Value from preferences or default value
     */
    public static final Object get(String id, Object def) {
        // Only a null default is rejected; a null id is passed on to the preferences map.
        if (def == null) {
            Intrinsics.checkParameterIsNotNull(def, "def");
            throw null;
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getContext());

        Intrinsics.checkExpressionValueIsNotNull(prefs, "prefs");
        // Tests the key rather than the value, so a key that is stored keeps its value over the
        // default. getAll() is called twice.
        return prefs.getAll().containsKey(id) ? prefs.getAll().get(id) : def;
    }
}

    /**
     * Store value in shared preferences.
     *
     * @param id Key in preferences
     * @param value Value to store
     */
public static final void put(String id, Object value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getContext());
        // Each branch opens its own editor and writes with apply(), so the write is asynchronous
        // and the last call for an id wins.
        if (value instanceof String) {
            prefs.edit().putString(id, (String)value).apply();
        } else if (value instanceof Boolean) {
            prefs.edit().putBoolean(id, ((Boolean)value).booleanValue()).apply();
        } else if (value instanceof Float) {
            prefs.edit().putFloat(id, ((Number)value).floatValue()).apply();
        } else if (value instanceof Integer) {
            prefs.edit().putInt(id, ((Number)value).intValue()).apply();
        } else if (value instanceof Long) {
            prefs.edit().putLong(id, ((Number)value).longValue()).apply();
        } else {
            // null or a mutable Set is stored as a string set, anything else as its string form
            boolean mutableSet = !(value != null && (!(value instanceof Set) || value instanceof KMappedMarker));

            SharedPreferences.Editor editor = prefs.edit();
            if (mutableSet) {
                // Can never be true here, because mutableSet already excludes KMappedMarker.
                if (value instanceof KMappedMarker) {
                    String className;
                    if (value == null) {
                        className = "null";
                    } else {
                        className = value.getClass().getName();
                    }

                    String message = className + " cannot be cast to kotlin.collections.MutableSet";
                    ClassCastException exception = new ClassCastException(message);
                    throw exception;
                }

                Set set;
                try {
                    set = (Set)value;
                } catch (ClassCastException e) {
                    throw e;
                }
                // A null value reaches this line and is stored as a null string set.
                editor.putStringSet(id, set).apply();
            } else {
                // An unknown type is stored as its toString() form, so reading it back returns a
                // String, not the original type.
                editor.putString(id, String.valueOf(value)).apply();
            }
        }

    }
}

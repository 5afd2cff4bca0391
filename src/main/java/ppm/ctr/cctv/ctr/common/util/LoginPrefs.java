/*
 * Static wrapper over one private SharedPreferences file named by prefName. It offers typed put
 * and get by key, single-key removal, clear, a full dump and a key check. Writes go through
 * EditorCompat, which uses apply when the runtime has it and commit otherwise. A value stored with
 * putValue must be read back with a default of the same type, because getValue picks its getter
 * from the default's class.
 */
package ppm.ctr.cctv.ctr.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class LoginPrefs {
    /**
     * Public, but it throws, so any attempt to instantiate fails.
     */
    public LoginPrefs() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static final String prefName = "loginMsg";

    public static void clear(Context context) {
        SharedPreferences mSettings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSettings.edit();
        mEditor.clear();
        EditorCompat.applyOrCommit(mEditor);
    }

    /**
     * Besides removing the given key, this always stores token as the string 0, whatever key was
     * passed. Afterwards, contains with token is true.
     */
    public static void removeKey(Context context, String key) {
        SharedPreferences mSettings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSettings.edit();
        mEditor.remove(key);
        mEditor.commit();
        mEditor.putString("token", "0");
        mEditor.commit();
        EditorCompat.applyOrCommit(mEditor);
    }

    /**
     * Strings and boxed Integer, Boolean, Float and Long values use the native setters. Anything
     * else, such as a Double, a list or a bean, is stored as its Gson JSON string. Read such a
     * value back with a String default and parse it with Gson.
     */
    public static void putValue(Context context, String key, Object obj) {
        SharedPreferences mSettings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSettings.edit();
        if (obj instanceof String) {
            mEditor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            mEditor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            mEditor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            mEditor.putLong(key, ((Long) obj).longValue());
        } else {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(obj);
            mEditor.putString(key, jsonStr);
        }
        EditorCompat.applyOrCommit(mEditor);
        mEditor.commit();
    }

    /**
     * After putValue(ctx, count, 5), getValue(ctx, count, 0) returns Integer 5. A String default
     * for the same key throws ClassCastException, because SharedPreferences enforces the stored
     * type. A null default, or one of any other type, returns null without reading.
     */
    public static Object getValue(Context context, String key, Object defaultObject) {
        SharedPreferences mSettings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return mSettings.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return Integer.valueOf(mSettings.getInt(key, (Integer) defaultObject));
        } else if (defaultObject instanceof Boolean) {
            return Boolean.valueOf(mSettings.getBoolean(key, (Boolean) defaultObject));
        } else if (defaultObject instanceof Float) {
            return Float.valueOf(mSettings.getFloat(key, (Float) defaultObject));
        } else if (defaultObject instanceof Long) {
            return Long.valueOf(mSettings.getLong(key, ((Long) defaultObject).longValue()));
        } else {
            return null;
        }
    }

    public static Map<String, ?> getAll(Context context) {
        SharedPreferences mSettings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Gives every entry in the file, keyed by name, with each value in its stored type.
        return mSettings.getAll();
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences mSettings = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return mSettings.contains(key);
    }

    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used, and cached; null means the runtime has
         * no apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        /**
         * getMethod throws NoSuchMethodException when apply is absent, and that is turned into the
         * null marker.
         */
        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply",new Class[0]);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        /**
         * apply updates memory at once and writes to disk in the background, while commit blocks
         * until the disk write ends. Every reflection failure falls back to commit, so the change
         * is still written.
         */
        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor,new Object[0]);
                } else {
                    editor.commit();
                }
            } catch (IllegalArgumentException e) {
                editor.commit();
            } catch (IllegalAccessException e2) {
                editor.commit();
            } catch (InvocationTargetException e3) {
                editor.commit();
            }
        }
    }
}

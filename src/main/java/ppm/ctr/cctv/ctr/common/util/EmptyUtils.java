/*
 * Null-or-empty test covering strings, arrays, collections, maps and Android sparse containers.
 * Any other non-null object counts as non-empty.
 */
package ppm.ctr.cctv.ctr.common.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判断对象是否为空工具类
 */
public class EmptyUtils {

    private EmptyUtils() {
        // Throws even when reached through reflection, so the class is only used through its
        // static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断对象是否为空
     *
     * @param obj 对象
     * @return {@code true}: 为空<br> {@code false}: 不为空
     */
    public static boolean isEmpty(Object obj) {
        // Checks run in order and stop at the first match. A string is empty only at length zero,
        // so a string of spaces is not empty. Arrays of any element type are measured through
        // reflection, so new int[0] counts as empty.
        if (obj == null) {
            return true;
        } else if (obj instanceof String && obj.toString().length() == 0) {
            return true;
        } else if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        } else if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        } else if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        } else if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && obj instanceof SparseLongArray
                && ((SparseLongArray) obj).size() == 0) {
            // Reached only when SDK_INT is at least JELLY_BEAN_MR2. The version test comes first,
            // so SparseLongArray is never touched on older devices.
            return true;
        }
        return false;
    }



    /**
     * 判断对象是否非空
     *
     * @param obj 对象
     * @return {@code true}: 非空<br> {@code false}: 空
     */
    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}

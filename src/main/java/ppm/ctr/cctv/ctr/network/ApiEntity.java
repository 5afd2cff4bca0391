/*
 * Gives request classes two reflective services: a parameter map built from their fields, and a
 * check that fields marked with Label are filled. fields() collects the instance fields from the
 * runtime class up to ApiEntity. Both public methods read each field's current value through
 * valueOf(), so results follow the object's state at call time. Subclasses only declare fields.
 */
package ppm.ctr.cctv.ctr.network;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ppm.ctr.cctv.ctr.common.Label;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;

/**
 * Base of the request classes: its fields become the request parameters.
 */
public class ApiEntity implements Serializable {

    /**
     * Every field that holds a value, by field name.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        for (Field field : fields()) {
            Object value = valueOf(field);
            if (value != null) {
                // Null fields are left out rather than sent empty. If a subclass and its
                // superclass declare the same name, the superclass value is put later and wins.
                params.put(field.getName(), value);
            }
        }
        return params;
    }

    /**
     * @return true when a field marked with Label is empty; its Label text is shown.
     */
    public boolean strictCheck() {
        for (Field field : fields()) {
            Label label = field.getAnnotation(Label.class);
            Object value = valueOf(field);
            // A value is empty when null or blank after trim(). Only the first empty labelled
            // field is toasted, so two empty ones show one message. Which comes first follows
            // getDeclaredFields order, which the JVM does not specify.
            if (label != null && (value == null || value.toString().trim().isEmpty())) {
                ToastUtils.showShort(label.value());
                return true;
            }
        }
        return false;
    }

    private List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        // Stops before ApiEntity, so its own members are never included; each level from the
        // subclass upward contributes its fields.
        for (Class<?> c = getClass(); c != ApiEntity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Drops statics such as serialVersionUID and compiler-made fields, so they never
                // become parameters.
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    // Lets private fields declared in subclasses be read.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private Object valueOf(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            // Wrapped unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Runtime-visible field annotation carrying a required value and description, plus an optional
 * flag that defaults to false.
 */
package ppm.ctr.cctv.ctr.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体类字段绑定映射信息
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldBinding {
    String value();
    /**
     * 字段描述
     */
    String description();

    /**
     * 是否可空
     */
    boolean optional() default false;
}

/*
 * Runtime-retained annotation with one int value defaulting to 0.
 */
package ppm.ctr.cctv.ctr.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Order {
    int value() default 0;
}

/*
 * Runtime-retained annotation naming a class in value, with nullSafe defaulting to true.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapterRef {
    boolean nullSafe() default true;

    Class value();
}

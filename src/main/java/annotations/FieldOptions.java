/*
 * Runtime-retained field annotation with two boolean flags, nullable and required, both true when
 * the annotation leaves them out.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldOptions {
    boolean nullable() default true;

    boolean required() default true;
}

/*
 * Runtime-retained annotation for fields and types holding one required double weight, the same
 * shape as ScoredValue.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface WeightedValue {
    double weight();
}

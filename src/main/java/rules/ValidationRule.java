package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Rule on a field: the value must be one of intArr / strArr; message overrides the generated text. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ValidationRule {
  int[] intArr() default {};

  String[] strArr() default {};

  String message() default "";
}

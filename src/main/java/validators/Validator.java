package validators;

import java.lang.annotation.Annotation;

/** Checks a field value against the rule annotation it carries (validation.*Validator). */
public interface Validator<A extends Annotation, T> {

  /** Reads the rule for the named field before any check. */
  void init(String fieldName, A rule);

  boolean isValid(T value);

  /** The text shown when isValid fails. */
  String getMessage();
}

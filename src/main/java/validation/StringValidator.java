/*
 * Accepts a String only if it equals one of the rule's strArr entries, case-sensitively; init must
 * run first, and null always passes.
 */
package validation;

import messages.MessageUtils;

import rules.ValidationRule;

import validators.Validator;

import java.util.Arrays;
import java.util.List;

public class StringValidator implements Validator<ValidationRule, String> {

  private String message;
  private List<String> values;

  @Override public String getMessage() {
    return message;
  }

  @Override public void init(String fieldName, ValidationRule rule) {
    values = Arrays.asList(rule.strArr());
    // For field code and strArr {"A", "B"}, the text passed as the second argument is "code must
    // in strArr:[A, B]".
    message = MessageUtils.valueOrDefault(rule.message(), fieldName + " must in strArr:" + Arrays.toString(rule.strArr()));
  }

  @Override public boolean isValid(String value) {
    if (value == null) {
      return true;
    } else {
      return values.contains(value);
    }
  }
}

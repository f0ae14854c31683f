/*
 * Accepts a Long only if it equals one of the rule's intArr values widened to long; init must run
 * first, and null always passes.
 */
package validation;

import messages.MessageUtils;

import rules.ValidationRule;

import validators.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LongValidator implements Validator<ValidationRule, Long> {

  private List<Long> values;
  private String message;

  @Override public String getMessage() {
    return message;
  }

  @Override public void init(String fieldName, ValidationRule rule) {
    values = new ArrayList<>();
    for (int i : rule.intArr()) {
      // The cast matters, because boxing a plain int would store an Integer, and Integer.equals
      // never matches a Long. Since the source is an int array, only values in int range can ever
      // pass.
      values.add((long) i);
    }
    message = MessageUtils.valueOrDefault(rule.message(), fieldName + " must in intArr:" + Arrays.toString(rule.intArr()));
  }

  @Override public boolean isValid(Long value) {
    if( value == null ){
      // a null value is accepted
      return true;
    }
    return values.contains(value);
  }
}

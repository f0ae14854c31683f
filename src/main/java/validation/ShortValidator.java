/*
 * Accepts a Short only if it equals one of the rule's intArr values; init must run first, and null
 * always passes.
 */
package validation;

import messages.MessageUtils;

import rules.ValidationRule;

import validators.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShortValidator implements Validator<ValidationRule, Short> {

  private List<Integer> values;
  private String message;

  @Override public String getMessage() {
    return message;
  }

  @Override public void init(String fieldName, ValidationRule rule) {
    values = new ArrayList<>();
    for (int i : rule.intArr()) {
      values.add(i);
    }
    message = MessageUtils.valueOrDefault(rule.message(), fieldName + " must in intArr:" + Arrays.toString(rule.intArr()));
  }

  @Override public boolean isValid(Short value) {
    if( value == null ){
      // a null value is accepted
      return true;
    }
    // The Short is widened and boxed to Integer because the list holds Integers and Short.equals
    // never matches an Integer; intArr entries outside the short range can never match.
    Integer integer = (int) value;
    return values.contains(integer);
  }
}

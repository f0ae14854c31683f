/*
 * Accepts an Integer only if it is among the rule's intArr values. init must run first to fill the
 * list and set the message; null always passes, and an empty intArr rejects every non-null value.
 */
package validation;

import messages.MessageUtils;

import rules.ValidationRule;

import validators.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntValidator implements Validator<ValidationRule, Integer> {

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
    // For field age and intArr {1, 2}, the text passed as the second argument is "age must in
    // intArr:[1, 2]".
    message = MessageUtils.valueOrDefault(rule.message(), fieldName + " must in intArr:" + Arrays.toString(rule.intArr()));
  }

  @Override public boolean isValid(Integer value) {
    if( value == null ){
      // a null value is accepted
      return true;
    }
    return values.contains(value);
  }
}

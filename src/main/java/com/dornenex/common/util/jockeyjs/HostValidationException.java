/*
 * Checked exception with only the implicit no-argument constructor, hence no message.
 */
package com.dornenex.common.util.jockeyjs;

public class HostValidationException extends Exception {
    private static final long serialVersionUID = -8710370824869565715L;
}

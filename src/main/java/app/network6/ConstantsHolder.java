/*
 * Exposes the CardValidator singleton as an interface constant, which is implicitly public, static
 * and final.
 */
package app.network6;

public interface ConstantsHolder {

    CardValidator cardValidator = CardValidator.INSTANCE;

}

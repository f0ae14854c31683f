/*
 * Empty final class with no members, state or behavior.
 */
package app.dialog;

public final class Placeholder {

}

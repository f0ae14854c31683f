/*
 * Like EmptyModule, a final class with no declared members at all.
 */
package checkout;

public final class EmptyModule2 {
}

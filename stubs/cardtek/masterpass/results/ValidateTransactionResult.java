// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
package cardtek.masterpass.results;

public class ValidateTransactionResult {
}

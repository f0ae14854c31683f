// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
package cardtek.masterpass.attributes;

public interface CardNumberTextListener {
    void getFirstChar(char cardBin);

    void getFirst6Chars(String cardBin);

    void getFirst8Chars(String cardBin);

    void cancelInstallment();
}

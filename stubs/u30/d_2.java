// Stand-in for an unidentified library (obfuscated package u30), not the real library: written from app/model/CurrencyCode.java call sites only.
// One of the three parts CurrencyCode reads from a code; its constants are not known from the call sites.
package u30;

public enum d_2 {
}

// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.cryptology

/**
 * The real SDK reads its RSA key pair (Base64) from its native library. This stand-in has no keys:
 * both are empty, so RsaCipher fails (and the callers' try blocks report it) until real keys are given.
 */
class NativeKeyProvider {
    val pubKey: String = ""
    val priKey: String = ""
}

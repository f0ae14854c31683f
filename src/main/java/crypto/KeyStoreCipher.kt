/*
 * Encrypts and decrypts byte arrays with an AES-GCM key held in the Android Keystore under a fixed
 * alias, and creates the key on first use. encrypt emits the cipher's IV followed by the
 * ciphertext, and decrypt splits that layout back apart, so only output of encrypt is valid input
 * to decrypt.
 */
package crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object KeyStoreCipher {
    private fun getOrCreateKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Reuses the key if the alias already exists; otherwise it generates a 256-bit key limited
        // to GCM without padding, with randomized encryption so the keystore picks the IV.
        return (keyStore.getKey("DorneNexPreferencesKey", null) as SecretKey?)
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                .apply {
                    init(
                        KeyGenParameterSpec.Builder(
                            "DorneNexPreferencesKey",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(256).setRandomizedEncryptionRequired(true).build()
                    )
                }.generateKey()
    }

    fun decrypt(ciphertext: ByteArray): ByteArray {
        // The first 12 bytes are the IV written by encrypt.
        val iv = ciphertext.copyOfRange(0, 12)
        // Input shorter than 12 bytes makes copyOfRange throw, and a wrong key or altered bytes
        // fail the 128-bit tag check in doFinal.
        val encrypted = ciphertext.copyOfRange(12, ciphertext.size)
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(
                Cipher.DECRYPT_MODE,
                this@KeyStoreCipher.getOrCreateKey(),
                GCMParameterSpec(128, iv)
            )
        }
            .doFinal(encrypted)
    }

    // Returns the generated IV followed by the ciphertext.
    fun encrypt(plaintext: ByteArray): ByteArray =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            // The cipher generates the IV here and it is read back through iv below; for 5 bytes
            // of plaintext the result is 12 IV bytes, 5 ciphertext bytes and a 16-byte tag, 33
            // bytes in all.
            init(
                Cipher.ENCRYPT_MODE,
                this@KeyStoreCipher.getOrCreateKey()
            )
        }
            .run { iv + doFinal(plaintext) }
}

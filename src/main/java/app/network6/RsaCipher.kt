/*
 * Encrypts and decrypts short strings with RSA and PKCS#1 v1.5 padding, using a key pair read once
 * from NativeKeyProvider as Base64 text at construction. Each call decodes its key and builds a
 * new Cipher, so nothing is shared between calls. encrypt turns UTF-8 text into an uppercase hex
 * string, while decrypt expects Base64 ciphertext.
 */
package app.network6

import android.util.Base64
import com.mirovia.turkiye.cryptology.NativeKeyProvider
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class RsaCipher {
    private val publicKey: String
    private val privateKey: String

    init {
        val provider = NativeKeyProvider()
        publicKey = provider.pubKey
        privateKey = provider.priKey
    }

    fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

        val keyBytes = Base64.decode(publicKey.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val pubKey: PublicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))

        // With this padding the input may be at most the key length in bytes minus 11, e.g. 245
        // bytes for a 2048-bit key; longer text makes doFinal throw IllegalBlockSizeException.
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)

        return cipher.doFinal(text.toByteArray(Charsets.UTF_8)).joinToString("", transform = ByteToHexFunction).uppercase()
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(text: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

        val keyBytes = Base64.decode(privateKey.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val privKey: PrivateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(keyBytes))

        cipher.init(Cipher.DECRYPT_MODE, privKey)

        // The plaintext bytes are decoded with the platform default charset.
        return String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)))
    }
}

/*
 * Encrypts a UTF-8 string with the RSA public key from SignConstants, decoding the key from X.509
 * form on every call.
 */
package com.talnetra.common.utils

import android.util.Base64
import com.talnetra.common.model.sign.SignConstants
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaUtils {

    /** 用当前环境的 RSA 公钥（X.509，Base64）加密，结果 Base64 不换行 */
    @JvmStatic
    fun encryptByPublicKey(data: String): String {
        val keyBytes = Base64.decode(SignConstants.getPublicKey(), Base64.DEFAULT)
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
        // One doFinal encrypts one block, so the input may be at most the key size in bytes minus
        // 11, and the random padding makes repeated results differ.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}

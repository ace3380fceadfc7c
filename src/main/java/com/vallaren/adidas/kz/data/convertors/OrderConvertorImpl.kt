/*
 * Parses a place-order reply into a PlaceOrderModel, decrypting the credentials it carries. The
 * text is round-tripped through a Map into a JsonObject; action comes from the top level, data and
 * credentials from a nested data object. Credentials arrive Base64-encoded and AES/CBC-encrypted,
 * and any decoding or cipher failure propagates to the caller.
 */
package com.vallaren.adidas.kz.data.convertors

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallaren.adidas.kz.data.models.order.CheckoutCredentialsModel
import com.vallaren.adidas.kz.data.models.order.PlaceOrderDataModel
import com.vallaren.adidas.kz.data.models.order.PlaceOrderModel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class OrderConvertorImpl @Inject constructor(
    private val gson: Gson
) : OrderConvertor {

    /**
     * Its bytes form the AES key, so it must encode to 16, 24 or 32 bytes or cipher init throws
     * InvalidKeyException.
     */
    private val KEY = "YOUR_AES_KEY_16B"

    @OptIn(ExperimentalEncodingApi::class)
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun convertJsonToModel(jsonData: String?): PlaceOrderModel =
        if (jsonData != null) {
            val type = object : TypeToken<Map<String, Any>>() {}.type
            val mappedJson = gson.fromJson<Map<String, Any>>(jsonData, type)
            val orderDto = gson.toJsonTree(mappedJson).asJsonObject

            // A missing or non-string action becomes null instead of failing.
            val action = orderDto["action"]?.let {
                if (it.isJsonPrimitive && it.asJsonPrimitive.isString) it.asString
                else null
            }

            // If data is absent or not an object, both order data and credentials end up null.
            val dataJson = orderDto["data"]?.let { data ->
                if (data.isJsonObject) data.asJsonObject
                else null
            }

            val data = dataJson?.get("data")?.let { gson.fromJson(it, PlaceOrderDataModel::class.java) }

            val credentials = dataJson?.get("credentials")?.let { data ->
                if (data.isJsonPrimitive && data.asJsonPrimitive.isString) {
                    // Throws IllegalArgumentException on text that is not valid Base64.
                    val cypherString = Base64.decode(data.asString)

                    // Prepare AES
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    val secretKey: Key = SecretKeySpec(KEY.toByteArray(), "AES")
                    // The first 16 bytes hold the IV, the ciphertext starts at byte 48
                    val iv = cypherString.sliceArray(0..15)

                    // Init for decryption
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))

                    // Decrypt and return
                    val input = cypherString.sliceArray(48..<cypherString.size)
                    // Bytes 16 to 47 never reach the cipher: an 80-byte buffer gives 32 deciphered
                    // bytes. A tail that is not a multiple of 16, or bad padding, makes doFinal
                    // throw.
                    val decrypted = cipher.doFinal(input)
                    // The plaintext is read as UTF-8 and parsed as CheckoutCredentialsModel JSON.
                    gson.fromJson(String(decrypted), CheckoutCredentialsModel::class.java)
                } else
                    null
            }

            PlaceOrderModel(
                action = action,
                data = data,
                credentials = credentials
            )
        } else {
            PlaceOrderModel()
        }

}

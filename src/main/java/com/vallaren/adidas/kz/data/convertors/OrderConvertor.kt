/*
 * Declares parsing of a place-order JSON reply into a PlaceOrderModel.
 */
package com.vallaren.adidas.kz.data.convertors

import com.vallaren.adidas.kz.data.models.order.PlaceOrderModel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface OrderConvertor {

    /**
     * These cipher failures are declared so Java callers see them as checked exceptions an
     * implementation may let escape.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun convertJsonToModel(jsonData: String?): PlaceOrderModel
}

/*
 * Runs a Retrofit call and folds its outcome into a ResultWrapper that holds either a value or an
 * ErrorWrapper. call creates each service interface once and caches it, then runs the caller's
 * suspend lambda. On a non-2xx response, errorOf reads the error body with Gson. Exceptions other
 * than IOException and JsonParseException are not caught and reach the caller.
 */
package com.vallaren.adidas.kz.data.net

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.common.ErrorWrapper
import com.vallaren.adidas.kz.common.ResultWrapper
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs one call of a Retrofit service and wraps its outcome: the body through apiCall on success,
 * else an ErrorWrapper from the HTTP status and the error body ({"message": …, "errors": {field: …}}).
 * A redirect's target (Location) comes back as additionalData; a failed connection as noConnection.
 */
@Singleton
class ApiService @Inject constructor(
    private val retrofit: Retrofit,
    private val gson: Gson
) {
    /**
     * Service implementations keyed by interface class; a concurrent map lets calls from different
     * threads share this singleton.
     */
    private val services = ConcurrentHashMap<Class<*>, Any>()

    /**
     * S is the service interface, R the raw body type, and T what apiCall makes of it. apiCall
     * must accept a null body, which Retrofit gives for empty successful responses.
     */
    suspend fun <S, R, T> call(
        responseType: Class<S>,
        apiCall: (R?) -> T,
        call: suspend (S) -> Response<R>?
    ): ResultWrapper<T> {
        // The unchecked cast holds only because each key is the class that created its value;
        // responseType must be the interface S.
        @Suppress("UNCHECKED_CAST")
        val service = services.getOrPut(responseType) { retrofit.create(responseType) } as S
        return try {
            // A null Response from the lambda carries no HTTP status, so it is reported as
            // unknown.
            val response = call(service) ?: return ResultWrapper(null, ErrorWrapper(ErrorCode.unknown))
            // isSuccessful means 200 to 299, so a 3xx redirect goes to errorOf, which is how the
            // Location header reaches additionalData.
            if (response.isSuccessful) ResultWrapper(apiCall(response.body()), null)
            else ResultWrapper(null, errorOf(response))
        } catch (e: IOException) {
            ResultWrapper(null, ErrorWrapper(ErrorCode.noConnection, message = e.message))
        } catch (e: JsonParseException) {
            // Gson parsing failures of a successful body end up here.
            ResultWrapper(null, ErrorWrapper(ErrorCode.unknown, message = e.message))
        }
    }

    private fun errorOf(response: Response<*>): ErrorWrapper {
        // Because errorOf runs inside call's try, an IOException while reading the error body is
        // reported as noConnection. Invalid JSON instead leaves message null and messages empty,
        // while the status still comes from the response.
        val body = try {
            response.errorBody()?.string()?.let { gson.fromJson(it, JsonObject::class.java) }
        } catch (e: JsonParseException) {
            null
        }
        // Example: {"errors": {"email": "taken", "phone": ["bad"]}} gives email to taken and phone
        // to ["bad"]; values that are not primitives keep their JSON text.
        val messages = body?.getAsJsonObject("errors")?.entrySet()
            ?.associate { (field, message) -> field to (if (message.isJsonPrimitive) message.asString else message.toString()) }
            .orEmpty()
        // additionalCode keeps the raw status, so callers can still tell statuses apart whatever
        // ErrorCode they map to.
        return ErrorWrapper(
            code = ErrorCode.fromHttpStatus(response.code()),
            additionalCode = response.code(),
            additionalData = response.headers()["Location"],
            message = body?.get("message")?.takeIf { it.isJsonPrimitive }?.asString,
            messages = messages
        )
    }
}

/*
 * Makes blocking POST requests to baseUrl plus a path and unwraps a JSON envelope: a code other
 * than 200 throws an IOException carrying msg, otherwise data is parsed by Gson into the requested
 * class. post only wraps request in a suspend lambda, so the caller picks the thread.
 */
package com.media.blued_app.net

import com.google.gson.*
import java.io.IOException
import java.net.*

object RequestRepository {
    // A system property can override the default, and tests assign it directly before any request.
    var baseUrl = System.getProperty("api.base.url") ?: "http://localhost:8080/"

    inline fun <reified T> post(path: String): suspend () -> T = { request(path, T::class.java) }

    fun <T> request(path: String, type: Class<T>): T {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        val body = connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
        if (body["code"].asInt != 200) throw IOException(body["msg"].asString)
        return Gson().fromJson(body["data"], type)
    }
}

/*
 * Turns JSON text into an instance of the given class through Gson.
 */
package app.core.ad.util

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}

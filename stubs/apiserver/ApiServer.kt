// Stand-in for the app's API server: a small HTTP server on this machine, on the port of the app's
// setting api_base_url. It keeps the gold balance and the answered count and answers the app's calls.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest

class ApiServer(port: Int, @Volatile var gold: Int = 0, @Volatile var answered: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/answer/award") { reply(it, award(String(it.requestBody.readBytes()), it.requestHeaders.getFirst("sign"))) }
        server.createContext("/answer") { reply(it, 200 to """{"count":$answered}""") }
        server.createContext("/header") { reply(it, 200 to """{"gold":$gold}""") }
        server.createContext("/withdraw") { reply(it, withdraw()) }
        server.start()
    }

    fun stop() = server.stop(0)

    /** Credits `value`; a request without `award` is a submitted answer and is counted too. */
    private fun award(body: String, sign: String?): Pair<Int, String> {
        val md5 = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest((body + body.length).toByteArray())))
        if (sign != md5) return refuse("签名错误")
        val request = try {
            Gson().fromJson(body, JsonObject::class.java)
        } catch (e: RuntimeException) {
            return refuse("请求格式错误")
        }
        val value = request?.get("value")?.asInt ?: return refuse("缺少奖励数值")
        if (value < 0) return refuse("奖励数值无效")
        gold += value
        if (!request.has("award")) answered++
        return 200 to """{"gold":$value}"""
    }

    private fun withdraw(): Pair<Int, String> {
        if (gold <= 0) return refuse("余额不足，无法提现")
        val amount = gold
        gold = 0
        return 200 to """{"gold":$amount}"""
    }

    private fun refuse(message: String) = 400 to """{"msg":"$message"}"""

    private fun reply(exchange: HttpExchange, answer: Pair<Int, String>) {
        val bytes = answer.second.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

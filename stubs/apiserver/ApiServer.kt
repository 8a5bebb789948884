// Stand-in for the app's JSON API server, which can't be had: a small in-memory HTTP server on this machine
// (127.0.0.1, an ephemeral port) doing the real work of the calls in app.network.ApiService: accounts and
// their bearer tokens, sign-in, password change, push tokens. Errors come back as {"error": message}.
// Runs and tests call ApiServer.start(), which points the app at it through the api.base.url property.
package apiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class ApiServer : AutoCloseable {
    private class Account(var password: String) {
        val pushTokens = mutableSetOf<String>()
    }

    private class Reply(val code: Int, val body: JsonObject? = null)

    private val accounts = HashMap<String, Account>()
    private val sessions = HashMap<String, Account>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl = "http://127.0.0.1:${http.address.port}/api/v1/"

    init {
        http.createContext("/api/v1/") { exchange ->
            exchange.use { respond(it, try { handle(it) } catch (e: Exception) { error(400, "Bad request.") }) }
        }
        http.start()
    }

    /** The push tokens the account with this email has registered. */
    @Synchronized
    fun pushTokens(email: String): Set<String> = accounts[email]?.pushTokens?.toSet().orEmpty()

    override fun close() = http.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange): Reply {
        val route = exchange.requestMethod + " " + exchange.requestURI.path.removePrefix("/api/v1/")
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
        if (route == "POST users") return register(body.obj("user"))
        if (route == "POST users/sign_in") {
            val account = accounts[body.str("email")]
            if (account == null || account.password != body.str("password")) return error(401, "Invalid email or password.")
            return session(account, 200)
        }
        if (route !in SIGNED_IN_ROUTES) return error(404, "Not found.")
        val account = sessions[exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: return error(401, "You need to sign in or sign up before continuing.")
        when (route) {
            "PATCH users/password" -> {
                val change = body.obj("user")
                val password = change.str("password")
                when {
                    change.str("current_password") != account.password -> return error(422, "Current password is invalid.")
                    password.isEmpty() -> return error(422, "Password can't be blank.")
                    password != change.str("password_confirmation") -> return error(422, "Password confirmation doesn't match Password.")
                }
                account.password = password
            }
            "POST notification_tokens" -> account.pushTokens += body.str("token")
            else -> account.pushTokens -= query(exchange, "token")
        }
        return Reply(204)
    }

    private fun register(user: JsonObject): Reply {
        val email = user.str("email")
        val password = user.str("password")
        return when {
            email.isBlank() || password.isEmpty() -> error(422, "Email and password can't be blank.")
            email in accounts -> error(422, "Email has already been taken.")
            password != user.str("password_confirmation") -> error(422, "Password confirmation doesn't match Password.")
            user["terms_of_service"]?.jsonPrimitive?.booleanOrNull != true -> error(422, "Terms of service must be accepted.")
            else -> session(Account(password).also { accounts[email] = it }, 201)
        }
    }

    private fun session(account: Account, code: Int): Reply {
        val token = UUID.randomUUID().toString()
        sessions[token] = account
        return Reply(code, buildJsonObject { put("token", token) })
    }

    private fun error(code: Int, message: String) = Reply(code, buildJsonObject { put("error", message) })

    private fun respond(exchange: HttpExchange, reply: Reply) {
        val bytes = reply.body?.toString()?.encodeToByteArray()
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private fun JsonObject.obj(key: String) = this[key] as? JsonObject ?: JsonObject(emptyMap())

    private fun JsonObject.str(key: String) = (this[key]?.jsonPrimitive?.contentOrNull).orEmpty()

    private fun query(exchange: HttpExchange, name: String) = exchange.requestURI.rawQuery.orEmpty().split("&")
        .map { it.split("=", limit = 2) }.firstOrNull { it[0] == name }?.getOrNull(1)
        ?.let { URLDecoder.decode(it, Charsets.UTF_8) }.orEmpty()

    companion object {
        private val SIGNED_IN_ROUTES = setOf("PATCH users/password", "POST notification_tokens", "DELETE notification_tokens")

        /** Starts a server and points the app's API client (NetworkModule) at it. */
        @JvmStatic
        fun start() = ApiServer().also { System.setProperty("api.base.url", it.baseUrl) }
    }
}

// Stand-in for the app's backend (https://portal.example/mapi/societyadmin/<area>/ and the file/image hosts): a small
// in-memory HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson). It starts from stubs/server/data.json and
// computes every answer from its state and the request. API paths: /mapi/societyadmin/<area>/<endpoint>[/<param>];
// any other GET serves a stored file, PUT stores one (upload URLs point here).
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class Session(val token: String, val userId: Int, var societyId: Int)

class Req(
    val method: String, val param: String, val query: Map<String, String>,
    private val headers: Map<String, String>, val body: JsonObject, val raw: ByteArray, val session: Session?
) {
    fun header(name: String): String? = headers[name.lowercase()]
}

class Answer(val code: Int, val json: JsonElement? = null, val bytes: ByteArray? = null, val type: String = "application/json")

typealias Route = (Req) -> Answer
internal typealias JsonObj = JsonObject

class StandInServer(port: Int = 0, dataFile: File = findDataFile()) {
    internal val gson: Gson = GsonBuilder().serializeNulls().create()
    /** The whole state, as loaded from data.json and changed by requests; read it under [lock]. */
    val state: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    val lock = Any()
    internal val started = System.currentTimeMillis()
    internal val files = ConcurrentHashMap<String, ByteArray>()
    private val otps = ConcurrentHashMap<String, String>()
    internal val otpEmails = ConcurrentHashMap<String, String>()
    internal val sessions = ConcurrentHashMap<String, Session>()
    @Volatile internal var current: Session? = null
    @Volatile internal var expired = false
    private val random = SecureRandom()
    private val routes = HashMap<String, Route>()
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        prepare()
        authRoutes(routes); homeRoutes(routes); ticketRoutes(routes); residentRoutes(routes); amenityRoutes(routes); utilRoutes(routes)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in").apply { isDaemon = true } }
        http.createContext("/") { ex -> handle(ex) }
    }

    fun start(): StandInServer { http.start(); log("stand-in server listening on $url"); return this }
    fun stop() = http.stop(0)

    /** The code last issued for [oid] (or the last code issued at all), as written to the log. */
    fun lastOtp(oid: String? = null): String? = if (oid != null) otps[oid] else lastCode
    @Volatile private var lastCode: String? = null

    /** Drops every session: calls then answer HTTP 440 until the next sign-in. */
    fun expireSessions() { sessions.clear(); current = null; expired = true }

    fun tickets(): List<JsonObject> = synchronized(lock) { arr("tickets").map { it.asJsonObject.deepCopy() } }
    fun residents(): List<JsonObject> = synchronized(lock) { arr("residents").map { it.asJsonObject.deepCopy() } }
    fun bookings(): List<JsonObject> = synchronized(lock) { arr("bookings").map { it.asJsonObject.deepCopy() } }
    fun file(path: String): ByteArray? = files[path.trimStart('/')]

    internal fun issueOtp(oid: String): String {
        val code = String.format("%04d", random.nextInt(10000))
        otps[oid] = code; lastCode = code
        log("OTP for ${otpEmails[oid]} (oid $oid): $code")
        return code
    }

    internal fun takeOtp(oid: String, code: String): Boolean = otps[oid] == code && otps.remove(oid) != null

    internal fun newSession(userId: Int, societyId: Int): Session {
        val s = Session(UUID.randomUUID().toString(), userId, societyId)
        sessions[s.token] = s; current = s; expired = false
        return s
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val answer = try {
            val raw = ex.requestBody.readBytes()
            if (path.startsWith(API)) api(ex, path.removePrefix(API), raw) else fileAnswer(ex.requestMethod, path, raw)
        } catch (e: Exception) {
            e.printStackTrace(); Answer(500, err(500, "Internal error: $e"))
        }
        log("${ex.requestMethod} ${ex.requestURI} -> ${answer.code}")
        val bytes = answer.bytes ?: gson.toJson(answer.json ?: JsonNull.INSTANCE).toByteArray()
        ex.responseHeaders.add("Content-Type", answer.type)
        ex.sendResponseHeaders(answer.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun api(ex: HttpExchange, rest: String, raw: ByteArray): Answer {
        val parts = rest.split('/', limit = 3)
        val key = parts[0] + "/" + parts.getOrElse(1) { "" }
        val route = routes[key] ?: return Answer(404, err(404, "No such endpoint: $rest"))
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val auth = headers["authorization"]?.removePrefix("Bearer ")?.trim()
        val session = if (!auth.isNullOrEmpty()) sessions[auth] else current
        if (key !in OPEN && (session == null && (expired || !auth.isNullOrEmpty()))) {
            return Answer(440, err(440, "Your session has expired"))
        }
        // A society that the server does not know is forbidden: HTTP 403. One that the admin does not administer (nor a
        // member of one of his federations) is refused by the endpoint itself.
        val allowed = synchronized(lock) { session?.let { s -> arr("users").objs().firstOrNull { it.i("id") == s.userId } }
            ?.a("societyIds")?.flatMap { id -> listOf(id.asInt) + (society(id.asInt)?.a("members")?.map { it.asInt } ?: emptyList()) } }
        if (allowed != null && headers["societyid"]?.toIntOrNull()?.let { it !in allowed && synchronized(lock) { society(it) } == null } == true) return Answer(403, err(403, "You are not an admin of this society"))
        val text = raw.toString(Charsets.UTF_8).trim()
        val body = if (text.startsWith("{")) runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject() else JsonObject()
        val query = ex.requestURI.rawQuery?.split('&')?.filter { it.contains('=') }?.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        } ?: emptyMap()
        val req = Req(ex.requestMethod, URLDecoder.decode(parts.getOrElse(2) { "" }, "UTF-8"), query, headers, body, raw,
            session ?: sessions.values.firstOrNull() ?: defaultSession())
        return synchronized(lock) { route(req) }
    }

    /** Before any sign-in the server acts for the first admin in its default society. */
    private fun defaultSession(): Session {
        val u = arr("users")[0].asJsonObject
        return Session("", u.i("id"), u["societyIds"].asJsonArray[0].asInt)
    }

    private fun fileAnswer(method: String, path: String, raw: ByteArray): Answer {
        val name = URLDecoder.decode(path, "UTF-8").trimStart('/')
        if (method == "PUT" || method == "POST") { files[name] = raw; return Answer(200, bytes = ByteArray(0)) }
        val bytes = files[name] ?: return Answer(404, err(404, "No file $name"))
        return Answer(200, bytes = bytes, type = mime(name))
    }

    /** Turns relative times of data.json into dates and stores a picture or PDF for each file the data names. */
    private fun prepare() {
        fun walk(e: JsonElement) {
            when {
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { walk(it.value) }
                e.isJsonArray -> e.asJsonArray.forEach { walk(it) }
                e.isJsonPrimitive && e.asJsonPrimitive.isString -> e.asString.let { s ->
                    if (!s.startsWith("/") && !s.contains(' ') && s.matches(Regex(".*\\.(png|jpe?g|pdf)")))
                        files[s] = if (s.endsWith(".pdf")) Samples.pdf(s) else Samples.png(s.hashCode())
                }
            }
        }
        walk(state)
        prepareTickets(); prepareResidents(); prepareBookings()
    }

    internal fun arr(name: String): JsonArray = state.getAsJsonArray(name) ?: JsonArray().also { state.add(name, it) }

    companion object {
        const val API = "/mapi/societyadmin/"
        val OPEN = setOf("auth/createOTP", "auth/resendOTP", "auth/verifyOTP", "appVersion/checkAppVersion", "staticData/terms", "util/addDeviceToken")
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR

        fun findDataFile(): File {
            System.getProperty("standin.data")?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                File(dir, "stubs/server/data.json").takeIf { it.isFile }?.let { return it }
                dir = dir.parentFile
            }
            error("stubs/server/data.json not found (set -Dstandin.data)")
        }

        fun log(line: String) = println("[stand-in] $line")

        fun mime(name: String) = when {
            name.endsWith(".pdf") -> "application/pdf"
            name.endsWith(".png") -> "image/png"
            name.endsWith(".jpg") || name.endsWith(".jpeg") -> "image/jpeg"
            else -> "application/octet-stream"
        }

        /** Starts the server on args[0] (default 8080) and keeps running. */
        @JvmStatic
        fun main(args: Array<String>) {
            StandInServer(args.getOrNull(0)?.toInt() ?: 8080).start()
            Thread.currentThread().join()
        }
    }
}

fun main(args: Array<String>) = StandInServer.main(args)

// ---- JSON helpers shared by the area files ----

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, el(v)) } }

internal fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> com.google.gson.JsonPrimitive(v)
    is Number -> com.google.gson.JsonPrimitive(v)
    is Boolean -> com.google.gson.JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(el(it)) } }
    else -> error("not JSON: $v")
}

internal fun ok(data: Any?, vararg extra: Pair<String, Any?>) = Answer(200, obj("statusCode" to 200, "data" to data, *extra))
/** A success in the SuccessModel form; the app reads its text from errorMessage (SuccessModel.message). */
internal fun done(msg: String, vararg extra: Pair<String, Any?>) = ok(obj("message" to msg, "status" to true, *extra), "errorMessage" to msg)
/** A refusal the app reads from the body: statusCode != 200 with errorMessage (and message, for the models that read that key). */
internal fun fail(code: Int, msg: String) = Answer(200, obj("statusCode" to code, "errorMessage" to msg, "message" to msg))
internal fun err(code: Int, msg: String) = obj("message" to msg, "statusCode" to code)

internal fun JsonObject.s(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonObject.i(k: String): Int = get(k)?.takeUnless { it.isJsonNull }?.asInt ?: 0
internal fun JsonObject.io(k: String): Int? = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }
internal fun JsonObject.l(k: String): Long? = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asLong }.getOrNull() }
internal fun JsonObject.o(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.a(k: String): JsonArray? = get(k)?.takeIf { it.isJsonArray }?.asJsonArray
internal fun JsonObject.b(k: String): Boolean = get(k)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asBoolean }.getOrNull() } ?: false
/** A list of ints or strings as strings; a single value counts as a list of one. */
internal fun JsonObject.list(k: String): List<String>? = get(k)?.takeUnless { it.isJsonNull }?.let { e ->
    if (e.isJsonArray) e.asJsonArray.filter { !it.isJsonNull }.map { if (it.isJsonPrimitive) it.asString else it.toString() } else listOf(e.asString)
}?.takeIf { it.isNotEmpty() }
internal fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }

internal fun iso(ms: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)
internal fun mask(v: String?): String? = v?.let {
    if (it.contains('@')) it.substringBefore('@').let { n -> n.take(2) + "*".repeat(maxOf(1, n.length - 2)) } + "@" + it.substringAfter('@')
    else "*".repeat(maxOf(0, it.length - 4)) + it.takeLast(4)
}
/** One page of [items]: currentPage is 0-based, past the end gives an empty list. */
internal fun <T> page(items: List<T>, body: JsonObject, size: Int = 10): List<T> {
    val n = body.io("numberOfRecords")?.takeIf { it > 0 } ?: size
    val p = body.io("currentPage")?.coerceAtLeast(0) ?: 0
    return items.drop(p * n).take(n)
}
internal fun inRange(t: Long?, range: JsonObject?): Boolean {
    if (range == null) return true
    if (t == null) return false
    val from = range.l("startDate"); val to = range.l("endDate")
    return (from == null || from == 0L || t >= from) && (to == null || to == 0L || t <= to)
}

/*
 * Checks how RemoteRepository turns HTTP answers into Resource values and what it does to stored
 * session data. Every service uses one Retrofit instance aimed at an HttpServer on the loopback
 * address, and that server picks its answer by the last path segment of each request. The calls
 * must run in order, because verifyOtpApi stores the token that the 440 answer to logoutApi must
 * then clear.
 */
package com.velratix.belleviesociety.repository

import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import com.velratix.belleviesociety.api.*
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.di.RetroModule
import com.velratix.belleviesociety.utils.NetworkCheck
import com.velratix.belleviesociety.utils.helper.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

// RemoteRepository's answer mapping against a tiny local server, reached through the server setting.
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {
    /**
     * Keyed by endpoint name, each entry pairs the HTTP status with the JSON body. createOTP sends
     * HTTP 200 but a body statusCode of 400, so its error has to come from the body.
     */
    private val answers = mapOf(
        "createOTP" to (200 to """{"statusCode":400,"errorMessage":"Unknown email"}"""),
        "verifyOTP" to (200 to """{"statusCode":200,"data":{"jwtToken":"tok","societyDetails":[],
            "user":{"id":7,"_id":"c7","email":"a@b.example","firstName":"Ann","lastName":"Lee","mobileNo":"99"}}}"""),
        "resendOTP" to (500 to """{"message":"Server down","statusCode":500}"""),
        "logout" to (440 to """{"message":"expired","statusCode":440}"""),
    )
    /**
     * Port 0 lets the system pick a free port, which is read back later through server.address. A
     * backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val (code, body) = answers.getValue(ex.requestURI.path.substringAfterLast('/'))
            // Headers go out first, with the exact body length, and the body follows. Closing the
            // stream through use ends the exchange.
            ex.sendResponseHeaders(code, body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun answersMapToResources() = runBlocking {
        // The port exists only once the server is running, so this setting is made here, before
        // the Retrofit instance below is built.
        System.setProperty("belleviesociety.server", "http://localhost:${server.address.port}")
        val app = RuntimeEnvironment.getApplication()
        val module = RetroModule()
        val retrofit = module.getRetrofitAuthInstance(module.provideOkHttpClient(module.provideHttpLoggingInterceptor()))
        val local = LocalData(app)
        val online = NetworkCheck(app)
        // All services come from the same Retrofit instance. The same LocalData is read back below
        // to see what the repository stored.
        val repo = RemoteRepository(
            retrofit.create(AuthorisationServices::class.java), local, retrofit.create(CoreServices::class.java), online, app,
            retrofit.create(QuestionaireServices::class.java), retrofit.create(HomeServices::class.java),
            retrofit.create(TicketsServices::class.java), retrofit.create(CommonServices::class.java),
            retrofit.create(SocietyServices::class.java), retrofit.create(StaticDataServices::class.java),
            retrofit.create(ResidentServices::class.java), retrofit.create(FederationServices::class.java),
            retrofit.create(AmenityServices::class.java),
        )

        assertEquals("Unknown email", (repo.createOtpApi("a@b.example") as Resource.DataErrorStr).errorStr)
        assertEquals("Server down", (repo.resendOtpApi("o1") as Resource.DataErrorStr).errorStr)

        // sign-in keeps the token and the user; a 440 answer signs out: data cleared, login screen
        assertEquals(200, (repo.verifyOtpApi("o1", "1234") as Resource.Success).data?.statusCode)
        assertEquals("tok", local.getJwtToken())
        assertEquals("Ann", local.getFirstName())
        // The expected text is not the body's message, so the repository supplies its own text for
        // this status.
        assertEquals("Your session has expired", (repo.logoutApi("tok", "") as Resource.DataErrorStr).errorStr)
        assertNull(local.getJwtToken())
        // The sign-out starts the login screen from the application, and the shadow records that
        // as the next started activity.
        val login = shadowOf(app).nextStartedActivity
        assertEquals("com.velratix.belleviesociety.ui.authorization.login.LoginActivity", login.component?.className)
        assertEquals("Your session has expired", login.getStringExtra("sessionExpired"))
    }
}

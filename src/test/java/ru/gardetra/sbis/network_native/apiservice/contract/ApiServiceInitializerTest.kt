/*
 * Starts a loopback HTTP server that echoes the request's Cookie header and answers every request
 * with Set-Cookie sid=42. It then checks that the client from
 * ApiServiceInitializer.buildApiService both sends and stores cookies through the CookieManager it
 * is given.
 */
package ru.gardetra.sbis.network_native.apiservice.contract

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.network_native.httpclient.CookieManager

@RunWith(RobolectricTestRunner::class)
class ApiServiceInitializerTest {

    /**
     * Port 0 lets the system pick a free port, and backlog 0 takes the default. The server starts
     * as the test instance is created and is stopped after the test.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = (exchange.requestHeaders.getFirst("Cookie") ?: "none").toByteArray()
            exchange.responseHeaders.add("Set-Cookie", "sid=42; Path=/")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun cookiesGoThroughTheCookieManager() {
        val stored = mutableListOf<Cookie>()
        // In-memory manager: saveCookies appends every cookie received, and loadCookies returns
        // those matching the URL. The second request therefore carries sid=42 only if the client
        // calls both.
        val cookieManager = object : CookieManager {
            override fun loadCookies(url: HttpUrl): List<Cookie> = stored.filter { it.matches(url) }
            override fun saveCookies(url: HttpUrl, cookies: List<Cookie>) {
                stored += cookies
            }
            override fun getCookie(url: String): String? = null
            override fun setCookie(url: String, value: String) = Unit
            override fun removeAll() = stored.clear()
        }
        val service = ApiServiceInitializer.buildApiService(RuntimeEnvironment.getApplication(), cookieManager)
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/").build()

        val first = service.execute(request).use { it.body!!.string() }
        val second = service.execute(request).use { it.body!!.string() }

        // The first request has nothing stored and sees none. Its Set-Cookie is then saved, so the
        // second request sends sid=42 and the server echoes it back.
        assertEquals("none" to "sid=42", first to second)
    }
}

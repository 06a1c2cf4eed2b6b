package ru.gardetra.sbis.network_native.apiservice.contract

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.cert.CertificateException
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.Request
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.network_native.httpclient.CookieManager

@RunWith(RobolectricTestRunner::class)
class UntrustedServerTest {

    /**
     * The get target puts the annotation on the property's getter, where JUnit looks for rules;
     * the folder and the generated key store are deleted after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun selfSignedServerIsNotTrusted() {
        val keyStoreFile = File(folder.root, "server.p12")
        // The keytool path is taken from java.home, so the tool belongs to the JVM running the
        // test.
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
            "-storetype", "PKCS12", "-keystore", keyStoreFile.path, "-storepass", "secret", "-keypass", "secret"
        ).redirectErrorStream(true).start()
        // Standard error is merged into standard output, so a non-zero exit puts keytool's
        // messages into the failed check.
        check(process.waitFor() == 0) { process.inputStream.bufferedReader().readText() }
        val keyStore = KeyStore.getInstance("PKCS12").apply { keyStoreFile.inputStream().use { load(it, "secret".toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, "secret".toCharArray()) }.keyManagers
        val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Only key managers are passed; null trust managers and a null random source make
            // SSLContext use its defaults.
            httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) })
            // Status 204 with length -1 sends headers and no body.
            createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
            start()
        }
        try {
            // The cookie manager does nothing, since only the TLS handshake matters here.
            val service = ApiServiceInitializer.buildApiService(RuntimeEnvironment.getApplication(), object : CookieManager {
                override fun loadCookies(url: HttpUrl): List<Cookie> = emptyList()
                override fun saveCookies(url: HttpUrl, cookies: List<Cookie>) = Unit
                override fun getCookie(url: String): String? = null
                override fun setCookie(url: String, value: String) = Unit
                override fun removeAll() = Unit
            })
            val request = Request.Builder().url("https://127.0.0.1:${server.address.port}/").build()

            // The response is closed inside the lambda; if no SSLException is thrown at all,
            // assertThrows fails the test.
            val error = assertThrows(SSLException::class.java) { service.execute(request).close() }
            // Отказ из-за недоверенного сертификата, а не из-за протокола.
            assertTrue(generateSequence<Throwable>(error) { it.cause }.any { it is CertificateException })
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            server.stop(0)
        }
    }
}

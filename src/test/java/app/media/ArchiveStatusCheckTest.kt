package app.media

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The media viewer's archive check: a Qiniu video URL whose server answers 403 with a JSON
 * "archive unrestored" body is archived (needs a thaw); any other answer, or a URL on another
 * host, is not. The Qiniu host is resolved to a local server.
 */
class ArchiveStatusCheckTest {

    @Test
    fun qiniuUrlAnswering403ArchiveUnrestoredIsArchived() = runBlocking {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val archived = exchange.requestURI.path.startsWith("/cold")
            val body = (if (archived) """{"error":"archive unrestored"}""" else "video bytes").toByteArray()
            exchange.responseHeaders.add("Content-Type", if (archived) "application/json" else "video/mp4")
            exchange.sendResponseHeaders(if (archived) 403 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val client = OkHttpClient.Builder()
                .dns(object : Dns {
                    override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress())
                })
                .build()
            val clients = HttpClientHolder(client)
            val port = server.address.port
            assertTrue(ArchiveStatusCheck("http://qiniu.diary-app.example:$port/cold/1.mp4", clients).check())
            assertFalse(ArchiveStatusCheck("http://qiniu.diary-app.example:$port/warm/1.mp4", clients).check())
            assertFalse(ArchiveStatusCheck("http://cdn.other.example:$port/cold/1.mp4", clients).check())
            assertFalse(ArchiveStatusCheck(null, clients).check())
        } finally {
            server.stop(0)
        }
    }
}

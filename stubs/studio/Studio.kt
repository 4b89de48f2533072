// Stand-in for the studio web API (sample-studio.example: /api/view.php, /api/error.php,
// /api/appclick.php): a server on 127.0.0.1, to which the studio's host is routed.
package studio

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLStreamHandler
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Keeps "path body" per post and answers each with [code]. */
class Studio(code: Int = 200) : AutoCloseable {
    val posts = LinkedBlockingQueue<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") {
            posts.add(it.requestURI.path + " " + it.requestBody.reader().readText())
            it.sendResponseHeaders(code, -1)
            it.close()
        }
        start()
    }

    init {
        System.setProperty("studio.port", "${server.address.port}")
    }

    /** The next post to [path], waiting up to 10 s. */
    fun next(path: String): String {
        while (true) posts.poll(10, TimeUnit.SECONDS)!!.let { if (it.startsWith(path)) return it }
    }

    override fun close() = server.stop(0)

    companion object {
        init {
            val base = URL("https://a/")
            try {
                URL.setURLStreamHandlerFactory { p ->
                    if (p != "https") null else object : URLStreamHandler() {
                        override fun openConnection(u: URL) = if (u.host != "sample-studio.example") URL(base, "$u").openConnection()
                        else URL("http://127.0.0.1:${System.getProperty("studio.port", "0")}${u.file}").openConnection()
                    }
                }
            } catch (e: Error) {
            }
        }
    }
}

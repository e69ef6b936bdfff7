// Stand-in for the app's API server: a/b answers with a test's answer, else with the data in a_b.json.
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object ApiServer {
    val answers = HashMap<String, String>()

    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
        createContext("/") {
            val path = it.requestURI.path.substring(1)
            val data = File("stubs/server", path.replace('/', '_') + ".json")
            val body = (answers[path] ?: """{"code":200,"msg":"ok","data":${data.readText()}}""").toByteArray()
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        start()
    }
}

package com.mivanor.android.rainbow.testing

import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

/**
 * Starts the backend stand-in of stubs/backend once per JVM (a process of its own) and reads the
 * verification codes it issued. The app reaches it by name through the hosts file and trust store
 * that surefire's argLine gives the JVM.
 */
object Backend {
    private const val PORT = 4443

    @JvmStatic
    fun ensureStarted() {
        // System properties are shared by every Robolectric sandbox of this JVM.
        synchronized(System.getProperties()) {
            // The hosts file given to this JVM says where api.example is (stubs/hosts: 127.0.0.1).
            val ip = InetAddress.getByName("api.example").hostAddress
            if (System.getProperty("backend.started") != null || portOpen(ip)) {
                System.setProperty("backend.started", "true")
                return
            }
            val java = File(System.getProperty("java.home"), "bin/java").path
            val process = ProcessBuilder(java, "-cp", System.getProperty("backend.classpath"), "stub.backend.BackendServer", "--host=$ip")
                .redirectErrorStream(true)
                .start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val out = process.inputStream.bufferedReader()
            while (true) {
                val line = out.readLine() ?: error("backend stand-in exited before it was ready")
                if (line.startsWith("backend ready")) break
            }
            Thread { out.forEachLine { } }.apply { isDaemon = true }.start()
            System.setProperty("backend.started", "true")
        }
    }

    /** The last verification code the stand-in sent to [mobile], as the user would read it from the SMS. */
    @JvmStatic
    fun smsCode(mobile: String): String {
        val connection = URL("https://api.example:$PORT/test/sms?mobile=$mobile").openConnection() as HttpsURLConnection
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        return JSONObject(body).getString("data")
    }

    private fun portOpen(ip: String): Boolean = try {
        Socket().use { it.connect(InetSocketAddress(ip, PORT), 300) }
        true
    } catch (e: java.io.IOException) {
        false
    }
}

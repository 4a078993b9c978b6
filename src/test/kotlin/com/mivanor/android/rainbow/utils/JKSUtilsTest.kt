/*
 * Runs JKSUtils in its own JVM inside a temporary folder that holds a certificate made for the
 * test. It checks that the program prints the certificate's signature and the MD5 of that
 * signature, both as lowercase hex.
 */
package com.mivanor.android.rainbow.utils

import java.io.File
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** JKSUtils.main run as a developer runs it, in a folder holding keystore/rainbow_release.jks (a certificate made here). */
class JKSUtilsTest {
    @get:Rule
    val dir = TemporaryFolder()

    private fun run(vararg command: String): String {
        // Stderr is merged into stdout, so keytool's and java's complaints both end up in the
        // failure message.
        val process = ProcessBuilder(*command).directory(dir.root).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        // The output is read to the end before waitFor, so a full pipe cannot stall the child, and
        // it serves as the message when the exit code is not 0.
        assertEquals(out, 0, process.waitFor())
        return out
    }

    @Test
    fun printsTheSignatureAndItsMd5() {
        val bin = File(System.getProperty("java.home"), "bin").path
        val store = arrayOf("-keystore", "signing.p12", "-storepass", "changeit", "-alias", "rainbow")
        // Makes an RSA key pair in signing.p12, valid for one day.
        run("$bin/keytool", "-genkeypair", *store, "-dname", "CN=Rainbow", "-keyalg", "RSA", "-validity", "1")
        File(dir.root, "keystore").mkdir()
        // Exports the certificate, in binary form because -rfc is not given, to the path JKSUtils
        // reads, despite the .jks name.
        run("$bin/keytool", "-exportcert", *store, "-file", "keystore/rainbow_release.jks")
        // Both encodings are set to UTF-8 so the labels survive the UTF-8 decoding in run.
        val out = run("$bin/java", "-Dfile.encoding=UTF-8", "-Dsun.stdout.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), JKSUtils::class.java.name)

        val cert = File(dir.root, "keystore/rainbow_release.jks").inputStream()
            .use { CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate }
        // "%02x" on a Byte gives two digits each, so 0x0a becomes "0a" and -1 becomes "ff".
        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
        assertEquals(listOf("签名值：" + hex(cert.signature), "MD5值：" + hex(MessageDigest.getInstance("MD5").digest(cert.signature))),
            out.lines().filter { it.isNotBlank() })
    }
}

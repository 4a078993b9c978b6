/*
 * A standalone command-line tool that reads a file at a path relative to the working directory and
 * parses it as an X.509 certificate. It prints the certificate's signature bytes as hex, followed
 * by the MD5 digest of those same bytes. Any parse, algorithm or I/O failure is printed as a stack
 * trace before either line is output.
 */
package com.mivanor.android.rainbow.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class JKSUtils {
    public static void main(String[] args) {
        // Try-with-resources closes the stream whether parsing succeeds or throws.
        try (FileInputStream fis = new FileInputStream("keystore/rainbow_release.jks")) {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) cf.generateCertificate(fis);
            byte[] signature = cert.getSignature();

            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5 = md.digest(signature);
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) {
                // `%x` on a `Byte` adds 256 to negative values, so -1 prints as "ff", and each of
                // the 16 MD5 bytes yields exactly two characters, giving 32 in total.
                sb.append(String.format("%02x", b));
            }
            String md5Hex = sb.toString();

            // The width is twice the byte count, so a 256-byte signature uses "%0512x"; because
            // `BigInteger(1, …)` drops leading zero bytes, this padding is what restores them.
            System.out.println("签名值：" + String.format("%0" + signature.length * 2 + "x", new BigInteger(1, signature)));
            System.out.println("MD5值：" + md5Hex);
        } catch (CertificateException | NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        }
    }
}

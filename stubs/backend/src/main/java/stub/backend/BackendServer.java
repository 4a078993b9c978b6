/*
 * Stand-in for the app's backend (https://api.example:4443, paths /api/health/...), for the Pgyer
 * update check (www.pgyer.com) and for Huawei's OAuth token endpoint
 * (oauth-login.cloud.huawei.com): starts both HTTPS listeners on this machine and prints
 * "backend ready ..." once they accept requests.
 *
 * Usage: java -jar stubs/backend/target/backend-server.jar [--port=4443] [--outside-port=443]
 *        [--host=127.0.0.1] [--token-seconds=7200]  (or -Dbackend.port=... and so on)
 * TLS uses the self-signed certificate in stubs/backend/tls/server.p12 (password changeit) for
 * api.example, www.pgyer.com, oauth-login.cloud.huawei.com, localhost and 127.0.0.1; the app's
 * JVM trusts it through stubs/backend/tls/truststore.p12 (password changeit) and reaches it
 * through the hosts file stubs/hosts.
 */
package stub.backend;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final String PASSWORD = "changeit";

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String host = option(args, "host", "127.0.0.1");
        int port = Integer.parseInt(option(args, "port", "4443"));
        int outsidePort = Integer.parseInt(option(args, "outside-port", "443"));
        Store store = new Store(Store.loadSeed(), Long.parseLong(option(args, "token-seconds", "7200")));
        SSLContext tls = tls(option(args, "keystore", null));

        Http.Router api = new Http.Router(store);
        String p = "/api/health/";
        Records records = new Records(store);
        new Accounts(store).register(api, p);
        records.register(api, p);
        new Plans(store, records).register(api, p);
        new Health(store).register(api, p);
        Outside outside = new Outside(store);
        outside.registerTest(api);
        start(host, port, tls, api);

        Http.Router services = new Http.Router(store);
        outside.register(services);
        String extra;
        try {
            start(host, outsidePort, tls, services);
            extra = ", www.pgyer.com and oauth-login.cloud.huawei.com on " + host + ":" + outsidePort;
        } catch (java.io.IOException e) {
            System.err.println("Pgyer/Huawei stand-in not started on port " + outsidePort + ": " + e);
            extra = " (Pgyer/Huawei stand-in not started)";
        }
        System.out.println("backend ready: api.example on " + host + ":" + port + extra);
        System.out.flush();
    }

    private static void start(String host, int port, SSLContext tls, Http.Router router) throws java.io.IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(host, port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", router);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
    }

    private static SSLContext tls(String keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = keystore != null ? new FileInputStream(keystore) : BackendServer.class.getResourceAsStream("/server.p12")) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** --name=value on the command line, else -Dbackend.name (camel case), else the default. */
    private static String option(String[] args, String name, String dflt) {
        for (String a : args) if (a.startsWith("--" + name + "=")) return a.substring(name.length() + 3);
        StringBuilder key = new StringBuilder("backend.");
        for (String part : name.split("-")) key.append(key.length() == 8 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        return System.getProperty(key.toString(), dflt);
    }

    private BackendServer() {}
}

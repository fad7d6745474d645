/*
 * Stand-in for the kiosk's update server, which can't be had here. It answers the app's version
 * request, GET /apks/otaversion, with {"newVersion": VERSION, "apkUrl": ...} and serves the bytes
 * of APK_FILE at that apkUrl, on 127.0.0.1.
 *
 *   java -cp target/classes updateserver.UpdateServer VERSION APK_FILE [PORT]   (port 80 by default)
 */
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class UpdateServer {
    private final HttpServer server;

    public UpdateServer(final String version, final Path apk, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apks/otaversion", exchange -> {
            String apkUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/apks/updateapp.apk";
            send(exchange, ("{\"newVersion\": \"" + version + "\", \"apkUrl\": \"" + apkUrl + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/apks/updateapp.apk", exchange -> send(exchange, Files.readAllBytes(apk)));
        server.start();
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 80;
        new UpdateServer(args[0], Paths.get(args[1]), port);
        System.out.println("Update server on 127.0.0.1:" + port + ", version " + args[0] + ", APK " + args[1]);
    }
}

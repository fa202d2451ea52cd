package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the version-check server (https://updates.example/pipforceupdate.php), which can't
 * be had here. It answers GET /pipforceupdate.php on 127.0.0.1 with the app's JSON,
 * {"data":{"minversion":N,"title":T,"message":M}}, taken from its own settings; a setting left out
 * is left out of the answer, which the app then reads as a bad answer. The app is pointed at it
 * with the system property pip.update.url.
 *
 * <pre>java stubs/server/standin/UpdateServer.java --port 8089 --minversion 90 --title T --message M</pre>
 */
public class UpdateServer {
    public static final String PATH = "/pipforceupdate.php";

    private final HttpServer server;

    /** Starts answering; port 0 takes a free port. */
    public UpdateServer(int port, Integer minVersion, String title, String message) throws IOException {
        byte[] answer = answer(minVersion, title, message).getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(answer);
            }
        });
        server.start();
    }

    /** The address the app is to ask. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    static String answer(Integer minVersion, String title, String message) {
        StringBuilder data = new StringBuilder();
        if (minVersion != null) data.append("\"minversion\":").append(minVersion);
        if (title != null) data.append(data.length() > 0 ? "," : "").append("\"title\":").append(quote(title));
        if (message != null) data.append(data.length() > 0 ? "," : "").append("\"message\":").append(quote(message));
        return "{\"data\":{" + data + "}}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = 8089;
        Integer minVersion = null;
        String title = null;
        String message = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--minversion": minVersion = Integer.parseInt(args[i + 1]); break;
                case "--title": title = args[i + 1]; break;
                case "--message": message = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown setting " + args[i]);
            }
        }
        UpdateServer server = new UpdateServer(port, minVersion, title, message);
        System.out.println("update server stand-in: " + server.url());
    }
}

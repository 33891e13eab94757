/*
 * Stand-in for the IP-address providers (BuildConfig.IPV4_PROVIDER, IPV6_PROVIDER), which can't be
 * reached here: a small HTTP server that answers each GET with the caller's own address as plain
 * text, listening on 127.0.0.1 and on ::1. The app is pointed at it through the system properties
 * findmyip.ipv4.provider and findmyip.ipv6.provider.
 *
 * Alone: java stubs/IpEchoServer.java PORT. The tests start it in-process.
 */

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class IpEchoServer {
  private final List<HttpServer> servers = new ArrayList<>();

  public IpEchoServer(int port) throws IOException {
    for (String host : new String[] {"127.0.0.1", "::1"}) {
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
      server.createContext("/", exchange -> {
        int status = "GET".equals(exchange.getRequestMethod()) ? 200 : 405;
        byte[] body = status == 200
            ? exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8)
            : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(body);
        }
      });
      server.start();
      servers.add(server);
    }
  }

  public void stop() {
    for (HttpServer server : servers) {
      server.stop(0);
    }
  }

  public static void main(String[] args) throws IOException {
    int port = Integer.parseInt(args[0]);
    new IpEchoServer(port);
    System.out.println("IpEchoServer on http://127.0.0.1:" + port + " and http://[::1]:" + port);
  }
}

// Stand-in for the app's web host: answers every request on 127.0.0.1:PORT with the bytes of FILE,
// read at each request, and prints what was asked for.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class Host {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", e -> {
			System.out.println(e.getRequestURI());
			byte[] answer = Files.readAllBytes(Path.of(args[1]));
			e.sendResponseHeaders(200, 0);
			e.getResponseBody().write(answer);
			e.close();
		});
		server.start();
	}
}

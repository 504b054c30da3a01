// Stand-in for the popup host: serves a folder over HTTP at 127.0.0.1, port -Dhttp.proxyPort.
package popup;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class PopupHost {
	public static HttpServer start(File folder) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.length());
			if (file.isFile()) Files.copy(file.toPath(), exchange.getResponseBody());
			exchange.close();
		});
		server.start();
		return server;
	}
}

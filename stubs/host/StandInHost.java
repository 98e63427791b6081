/*
 * STAND-IN for the hotel's front server ("the host"). The real host is a hotel front system
 * that commands the rooms' machines; it is not rebuilt here. This stand-in only answers from
 * files, so that the beans can be run and tested against it.
 *
 * It listens on the port of host.properties, at that file's default address unless another is
 * given. For each connection it reads one request (the 32-byte header, then the body length that
 * the header names), prints it, and answers with the file <reply command>.txt of its reply folder,
 * where the reply command is the request's plus one (1000 -> 1001). The file is UTF-8 text, sent
 * Shift_JIS-encoded as the body, one trailing line end left out, after a header laid out as
 * TcpClient's: hotel id (16), body length (6 digits), 10 spaces. With no file it closes without
 * a reply.
 *
 * Run: java -cp target/classes stubs/host/StandInHost.java REPLY_FOLDER [ADDRESS]
 */
package host;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class StandInHost implements Closeable {

	private static final Charset SJIS = Charset.forName("Shift_JIS");

	private final ServerSocket server;
	private final Path replies;
	private volatile String lastRequest;
	private Thread thread;

	public StandInHost(Path replies, String address) throws IOException {
		Properties settings = new Properties();
		try (InputStream in = StandInHost.class.getResourceAsStream("/host.properties")) {
			settings.load(in);
		}
		this.replies = replies;
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(address != null ? address : settings.getProperty("default"),
				Integer.parseInt(settings.getProperty("port").trim())));
	}

	public static void main(String[] args) throws IOException {
		StandInHost host = new StandInHost(Paths.get(args[0]), args.length > 1 ? args[1] : null);
		System.out.println("stand-in host listening on " + host.server.getLocalSocketAddress());
		host.serve();
	}

	/** Serves in a background thread, for tests that run it in-process. */
	public StandInHost start() {
		thread = new Thread(this::serve, "stand-in host");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	/** The body of the last request, one char per byte. */
	public String lastRequest() {
		return lastRequest;
	}

	private void serve() {
		while (!server.isClosed()) {
			try (Socket socket = server.accept()) {
				answer(socket);
			} catch (IOException | RuntimeException e) {
				if (!server.isClosed()) System.out.println("stand-in host: " + e);
			}
		}
	}

	private void answer(Socket socket) throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		byte[] header = new byte[32];
		in.readFully(header);
		byte[] body = new byte[Integer.parseInt(new String(header, 16, 6, StandardCharsets.ISO_8859_1))];
		in.readFully(body);
		lastRequest = new String(body, StandardCharsets.ISO_8859_1);
		System.out.println("request: [" + new String(header, SJIS) + "] " + new String(body, SJIS));

		String command = String.format("%04d", Integer.parseInt(lastRequest.substring(0, 4)) + 1);
		Path file = replies.resolve(command + ".txt");
		if (!Files.exists(file)) {
			System.out.println("no reply file " + file + ": closing without a reply");
			return;
		}
		byte[] reply = Files.readString(file, StandardCharsets.UTF_8).replaceFirst("\r?\n$", "").getBytes(SJIS);
		OutputStream out = socket.getOutputStream();
		out.write(header, 0, 16);
		out.write(String.format("%06d          ", reply.length).getBytes(StandardCharsets.ISO_8859_1));
		out.write(reply);
		out.flush();
	}

	/** Stops listening; returns once the serving thread has left accept. */
	@Override
	public void close() throws IOException {
		server.close();
		try {
			if (thread != null) thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}

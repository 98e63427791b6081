package com.ralrelio.common;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Properties;

/**
 * Talks to the hotel's front server ("the host"): one request and one reply per connection.
 *
 * Every record, both ways, is a 32-byte header followed by the body:
 *   bytes  0-15  hotel id, left-fitted with spaces (cut at 16)
 *   bytes 16-21  body length in bytes, 6 digits, zero-padded
 *   bytes 22-31  reserved, spaces
 * The body starts with the 4-digit command. The port, the host address for each hotel id
 * ("hotel.ID") and the address for hotels not listed ("default") come from host.properties.
 */
public class TcpClient {

	public static final int HEADER_LENGTH = 32;

	private static final Properties SETTINGS = settings();

	private Socket socket;

	public boolean connectService(String hotelId) {
		return connect(SETTINGS.getProperty("hotel." + hotelId, SETTINGS.getProperty("default")));
	}

	protected boolean connect(String address) {
		try {
			socket = new Socket(address, Integer.parseInt(SETTINGS.getProperty("port").trim()));
			return true;
		} catch (IOException | RuntimeException e) {
			return false;
		}
	}

	public String getPacketHeader(String hotelId, int length) {
		String id = new StringFormat().leftFitFormat(hotelId, 16).substring(0, 16);
		return id + String.format("%06d", length) + "          ";
	}

	/** Sends header and body one byte per char. */
	public void send(String data) throws IOException {
		OutputStream out = socket.getOutputStream();
		out.write(data.getBytes("ISO-8859-1"));
		out.flush();
	}

	/**
	 * Reads one reply, the header and the body length that it names, decoded with replyCharset;
	 * null when the host closes without one.
	 */
	public String recv() throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		int first = in.read();
		if (first < 0) return null;
		byte[] header = new byte[HEADER_LENGTH];
		header[0] = (byte) first;
		in.readFully(header, 1, HEADER_LENGTH - 1);
		int length;
		try {
			length = Integer.parseInt(new String(header, 16, 6, "ISO-8859-1"));
		} catch (NumberFormatException e) {
			throw new IOException("bad reply header: " + new String(header, "ISO-8859-1"));
		}
		byte[] reply = new byte[HEADER_LENGTH + length];
		System.arraycopy(header, 0, reply, 0, HEADER_LENGTH);
		in.readFully(reply, HEADER_LENGTH, length);
		return new String(reply, replyCharset());
	}

	/** The beans that use TcpClient slice the reply after turning it back into Shift_JIS bytes. */
	protected String replyCharset() {
		return "Shift_JIS";
	}

	public void disconnectService() {
		try {
			if (socket != null) socket.close();
		} catch (IOException e) {
		}
	}

	private static Properties settings() {
		Properties settings = new Properties();
		try (InputStream in = TcpClient.class.getResourceAsStream("/host.properties")) {
			if (in != null) settings.load(in);
		} catch (IOException e) {
		}
		return settings;
	}
}

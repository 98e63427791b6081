package com.ralrelio;

import host.StandInHost;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;

/** The stand-in host of stubs/, started once for all tests, answering from a folder of theirs. */
public final class Host {

	public static final Charset SJIS = Charset.forName("Shift_JIS");

	private static Path replies;
	private static StandInHost host;

	private Host() {
	}

	public static synchronized void start() {
		try {
			if (replies == null) replies = Files.createTempDirectory("replies");
			if (host == null) host = new StandInHost(replies, null).start();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static synchronized void stop() throws IOException {
		host.close();
		host = null;
	}

	/** The body of the last request the host got, one char per byte. */
	public static String request() {
		return host.lastRequest();
	}

	/** The open client sockets to the host's port on this machine, from Linux's /proc/net/tcp and tcp6. */
	public static int connections() {
		Properties settings = new Properties();
		int count = 0;
		try {
			settings.load(Host.class.getResourceAsStream("/host.properties"));
			String port = String.format(":%04X", Integer.parseInt(settings.getProperty("port").trim()));
			for (String table : new String[] {"/proc/net/tcp", "/proc/net/tcp6"}) {
				if (!Files.exists(Paths.get(table))) continue;
				for (String line : Files.readAllLines(Paths.get(table))) {
					String[] fields = line.trim().split("\\s+");
					if (fields[2].endsWith(port) && !fields[9].equals("0")) count++;
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return count;
	}

	/** Readable text in the form the beans hold it: one char per Shift_JIS byte. */
	public static String sjis(String text) {
		return new String(text.getBytes(SJIS), StandardCharsets.ISO_8859_1);
	}

	/** Text left-fitted with spaces to a width in Shift_JIS bytes. */
	public static String fit(String text, int width) {
		return text + " ".repeat(width - text.getBytes(SJIS).length);
	}

	/**
	 * A reply laid out at the byte offsets that the beans read, offset 32 being the body's first
	 * byte; unset bytes hold the fill. Offsets from 46 on move by the shift, the 3 more bytes of a
	 * 9-digit member id.
	 */
	public static final class Reply {
		private final String file;
		private final byte[] body;
		private final int shift;

		public Reply(String command, int length, int shift, char fill) {
			file = command;
			body = new byte[length + shift - 32];
			Arrays.fill(body, (byte) fill);
			this.shift = shift;
			at(32, command);
		}

		public Reply(String command, int length, int shift) {
			this(command, length, shift, ' ');
		}

		public Reply at(int offset, String text) {
			byte[] bytes = text.getBytes(SJIS);
			System.arraycopy(bytes, 0, body, offset + (offset >= 46 ? shift : 0) - 32, bytes.length);
			return this;
		}

		public Reply at(int offset, long number, int width) {
			return at(offset, String.format("%0" + width + "d", number));
		}

		/** Serves this as the reply to the command before its own. */
		public void send() {
			send(replies);
		}

		public void send(Path folder) {
			try {
				Files.writeString(folder.resolve(file + ".txt"), new String(body, SJIS), StandardCharsets.UTF_8);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}

package com.ralrelio.common;

import java.io.IOException;

/**
 * TcpClient for OwnerInfo: it also connects to a given address, and its recv returns the reply
 * one char per byte (ISO-8859-1), since OwnerInfo indexes chars as byte offsets.
 */
public class TcpClientEx extends TcpClient {

	/** Connects to the address at the configured port. */
	public boolean connectServiceByAddr(String address) {
		return connect(address);
	}

	@Override
	public String recv() throws IOException {
		byte[] reply = recvBytes();
		return reply == null ? null : new String(reply, "ISO-8859-1");
	}
}

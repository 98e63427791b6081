package com.ralrelio.common;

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
	protected String replyCharset() {
		return "ISO-8859-1";
	}
}

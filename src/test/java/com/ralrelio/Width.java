package com.ralrelio;

import static com.ralrelio.Host.fit;

import com.ralrelio.Host.Reply;

/**
 * One width of a pair of beans: member ids fitted to 6 or to 9 in requests whose commands count
 * from base, and replies 3 bytes longer for the 9-digit id. The bean is set to hotel01, the id as
 * given and the birthday 3/9; sentId is that id as the bean sends it.
 */
public record Width(Class<?> type, int width, int base, String customId, String sentId) {

	public String cmd(int n) {
		return String.format("%04d", base + n);
	}

	/** The request's command, the id fitted to the width and the birthday. */
	public String head(int n) {
		return cmd(n) + fit(sentId, width) + "0309";
	}

	public Reply reply(int n, int length) {
		return new Reply(cmd(n), length, width - 6);
	}

	public Reply reply(int n, int length, char fill) {
		return new Reply(cmd(n), length, width - 6, fill);
	}

	public Bean bean() throws ReflectiveOperationException {
		return new Bean(type).set("HotelId", "hotel01").set("CustomId", customId).set("Birthday1", "3")
				.set("Birthday2", "9");
	}

	@Override
	public String toString() {
		return type.getSimpleName();
	}
}

/*
 * Runs each room job against both RoomInfo and Room9Info through the Width objects that rooms()
 * supplies, reaching the jobs and fields by name through Bean's call, get, set, values and item.
 * Each test queues a reply on Host, calls the job and checks Host.request() and the fields. Width
 * builds the numbered reply and request head for each class with reply(n, length) and head(n),
 * where a reply's number is the request's plus one. The vacancy and charge rank jobs send no room
 * id, so they use plain Reply objects with fixed commands.
 */
package com.ralrelio.room;

import static com.ralrelio.Host.fit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrelio.Bean;
import com.ralrelio.Host;
import com.ralrelio.Host.Reply;
import com.ralrelio.Width;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** The room jobs (R1 to R5) of RoomInfo and Room9Info against the stand-in host. */
class RoomJobsTest {

	static final String PAD = "          ";

	/** RoomInfo sends the id "123" as given in 6, Room9Info zero-padded to 9. */
	static Stream<Width> rooms() {
		// The same id "123" must reach the host as "123" from RoomInfo and as "000000123" from
		// Room9Info.
		return Stream.of(new Width(RoomInfo.class, 6, 0, "123", "123"), new Width(Room9Info.class, 9, 2000, "123", "000000123"));
	}

	@BeforeAll
	static void host() {
		Host.start();
	}

	@ParameterizedTest
	@MethodSource("rooms")
	void vacancy(Width r) throws Exception {
		Bean b = r.bean();
		// Empty count at 36 and clean count at 39; these requests are only the command and the
		// pad.
		new Reply("0201", 42, 0).at(36, "012").at(39, "004").send();
		assertTrue(b.call("getRoomEmpty"));
		assertEquals("0200" + PAD, Host.request());
		assertEquals(List.of(12, 4), b.values("Empty", "Clean"));

		// Count "003", then 11-byte records (3-digit code and name in 8) from 39: 39 + 33 = 72,
		// the reply length.
		new Reply("0203", 72, 0).at(36, "003").at(39, "001" + fit("101", 8) + "002" + fit("102", 8) + "001" + fit("103", 8))
				.send();
		assertTrue(b.call("getRoomEmptyList"));
		assertEquals("0202" + PAD, Host.request());
		assertEquals(3, (int) b.get("Empty"));
		// Only the first three entries are compared, so RoomList may hold more slots.
		assertEquals(List.of("101", "102", "103"), Arrays.asList((String[]) b.get("RoomList")).subList(0, 3));
	}

	@ParameterizedTest
	@MethodSource("rooms")
	void reservations(Width r) throws Exception {
		Bean b = r.bean();
		// Nickname at 46; "005002002" holds the empty, clean and list counts; 11-byte records from
		// 75 end at 97.
		r.reply(11, 97).at(46, "ヤマダ").at(66, "005002002").at(75, "001" + fit("Twin", 8) + "002" + fit("Double", 8)).send();
		assertTrue(b.call("getReserveRoom"));
		assertEquals(r.head(10) + PAD, Host.request());
		assertEquals(List.of("ヤマダ", 5, 2, 2), b.values("NickName", "Empty", "Clean", "ReserveListCount"));
		assertEquals(List.of(2, "Double"), List.of(b.item("ReserveListCode", 1), b.item("ReserveList", 1)));

		r.reply(17, 89).at(46, "Taro").at(66, "012" + fit("Room12", 8) + "00001234" + "1530").send();
		assertTrue(b.call("getReserveCheck"));
		assertEquals(r.head(16) + PAD, Host.request());
		assertEquals(List.of(12, "Room12", 1234, 1530),
				b.values("ReserveRoomCode", "ReserveRoomName", "ReserveNo", "ReserveLimitTime"));

		// set returns the bean, so calls chain; the request carries ReserveReqRoomCode in 3 digits
		// and the mail address fitted to 63.
		b.set("ReserveReqRoomCode", 7).set("MailAddress", "taro@example.jp");
		r.reply(15, 152).at(46, "Taro").at(66, "taro2@example.jp").at(129, "007" + fit("Room7", 8) + "00005678" + "1600")
				.send();
		assertTrue(b.call("requestReserve"));
		assertEquals(r.head(14) + "007" + fit("taro@example.jp", 63) + PAD, Host.request());
		// The mail address in the reply replaces the one that was sent.
		assertEquals(List.of("taro2@example.jp", 7, "Room7", 5678, 1600),
				b.values("MailAddress", "ReserveRoomCode", "ReserveRoomName", "ReserveNo", "ReserveLimitTime"));

		// The last two characters decide the result: "00" returns true and "01" returns false.
		r.reply(25, 79).at(46, "Taro").at(66, "007" + fit("Canceled", 8) + "00").send();
		assertTrue(b.call("cancelReserve"));
		assertEquals(r.head(24) + "007" + PAD, Host.request());
		assertEquals("Canceled", b.get("ReserveRoomName"));
		r.reply(25, 79).at(46, "Taro").at(66, "007" + fit("Canceled", 8) + "01").send();
		assertFalse(b.call("cancelReserve"));
	}

	@ParameterizedTest
	@MethodSource("rooms")
	void roomRanks(Width r) throws Exception {
		Bean b = r.bean();
		// Count "02" at 66, then 44-byte records of a 4-digit code and a 40-character name.
		r.reply(7, 156).at(46, "Taro").at(66, "02").at(68, "0001" + fit("スイート", 40) + "0002" + fit("Standard", 40)).send();
		assertTrue(b.call("getRoomRank"));
		assertEquals(r.head(6) + PAD, Host.request());
		assertEquals(List.of(2, 2, "スイート", "Standard"), List.of(b.get("RoomRankCount"), b.item("RoomRankCode", 1),
				b.item("RoomRankName", 0), b.item("RoomRankName", 1)));
	}

	@ParameterizedTest
	@MethodSource("rooms")
	void chargeSimulations(Width r) throws Exception {
		Bean b = r.bean();
		String[] methods = {"simulateBudget", "simulateStayTime", "simulateTime"};
		// Only the part after the check-in date differs: the budget in 5 digits, the stay time in
		// 2, or the checkout date and time; RoomType follows as "02".
		String[] sent = {"0930" + "08000", "0930" + "03", "0930" + "20261226" + "1100"};
		for (int i = 0; i < 3; i++) {
			// Reset on each pass because the previous simulation wrote CheckoutDate and
			// CheckoutTime from its reply, while simulateTime must send 20261226 1100.
			b.set("CheckinDate", 20261224).set("CheckinTime", 930).set("Budget", 8000).set("StayTime", 3)
					.set("CheckoutDate", 20261226).set("CheckoutTime", 1100).set("RoomType", 2);
			// The returned checkout date is 20261225 + i; plan count "02" at 95, then 25-byte
			// plans (name 20, total 5) from 97 to 147, the second plan's total being 7800 + i.
			r.reply(2 * i + 1, 147).at(46, "Taro").at(66, "20261224" + "0930" + "2026122" + (5 + i) + "1000" + "07800")
					.at(95, "02").at(97, fit("休憩プラン", 20) + "03000" + fit("宿泊", 20) + "0780" + i).send();
			assertTrue(b.call(methods[i]));
			assertEquals(r.head(2 * i) + "20261224" + sent[i] + "02" + PAD, Host.request());
			assertEquals(List.of(20261225 + i, 1000, 7800, 2), b.values("CheckoutDate", "CheckoutTime", "UseTotal", "PlanCount"));
			assertEquals(List.of("休憩プラン", 7800 + i), List.of(b.item("PlanName", 0), b.item("PlanTotal", 1)));
		}
	}

	@ParameterizedTest
	@MethodSource("rooms")
	void todaysChargeRank(Width r) throws Exception {
		Bean b = r.bean();
		new Reply("0301", 79, 0).at(36, "003").at(39, "平日料金").send();
		assertTrue(b.call("getTodayChargeRank"));
		assertEquals("0300" + PAD, Host.request());
		assertEquals(List.of(3, "平日料金"), b.values("ChargeRank", "ChargeRankName"));
	}

	@ParameterizedTest
	@MethodSource("rooms")
	void noHostListening(Width r) throws Exception {
		// With Host stopped the job returns false; the restart in finally keeps later tests
		// working.
		Host.stop();
		try {
			assertFalse(r.bean().call("getRoomEmpty"));
		} finally {
			Host.start();
		}
	}

	/** Vacancy counts drop to 0 on another command; the other jobs keep their fields. */
	@ParameterizedTest
	@MethodSource("rooms")
	void replyWithAnotherCommand(Width r) throws Exception {
		Bean b = r.bean();
		for (String method : new String[] {"getRoomEmpty", "getRoomEmptyList"}) {
			// Each pass first loads 12 and 4, then sends a reply altered at 32; both vacancy jobs
			// then leave 0 and 0.
			new Reply("0201", 42, 0).at(36, "012").at(39, "004").send();
			assertTrue(b.call("getRoomEmpty"));
			new Reply(method.equals("getRoomEmpty") ? "0201" : "0203", 72, 0).at(32, "9999").at(36, "005").send();
			assertTrue(b.call(method));
			assertEquals(List.of(0, 0), b.values("Empty", "Clean"));
		}
		r.reply(17, 89).at(46, "Taro").at(66, "012" + fit("Room12", 8) + "00001234" + "1530").send();
		assertTrue(b.call("getReserveCheck"));
		// getReserveCheck still returns true on the altered reply but keeps the fields from the
		// previous one.
		r.reply(17, 89).at(32, "9999").at(66, "013" + fit("Room13", 8) + "00001235" + "1630").send();
		assertTrue(b.call("getReserveCheck"));
		assertEquals(List.of(12, "Room12", 1234), b.values("ReserveRoomCode", "ReserveRoomName", "ReserveNo"));
	}

	/** A count larger than the records in the reply reads only the records there. */
	@ParameterizedTest
	@MethodSource("rooms")
	void countIsClampedToTheReply(Width r) throws Exception {
		Bean b = r.bean();
		// The count says 5, but the 61-byte reply (39 + 22) holds only two records, so Empty
		// becomes 2.
		new Reply("0203", 61, 0).at(36, "005").at(39, "001" + fit("201", 8) + "002" + fit("202", 8)).send();
		assertTrue(b.call("getRoomEmptyList"));
		assertEquals(2, (int) b.get("Empty"));
		assertEquals("202", b.item("RoomList", 1));
	}
}

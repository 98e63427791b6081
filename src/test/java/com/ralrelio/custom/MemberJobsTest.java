package com.ralrelio.custom;

import static com.ralrelio.Host.fit;
import static com.ralrelio.Host.sjis;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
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
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** The member jobs (C1 to C12) of CustomInfo and Custom9Info against the stand-in host. */
class MemberJobsTest {

	/**
	 * Ten spaces that close each expected request body, after the head and any job fields.
	 */
	static final String PAD = "          ";

	/** 6-digit ids and commands 10xx, or 9-digit ids and 30xx. */
	static Stream<Width> members() {
		// The 9-digit bean is given the same 6-digit id and is expected to send it zero-padded as
		// 000123456.
		return Stream.of(new Width(CustomInfo.class, 6, 1000, "123456", "123456"),
				new Width(Custom9Info.class, 9, 3000, "123456", "000123456"));
	}

	/** 0400 and 2400, the message command of each width. */
	static final int MESSAGE = -600;

	@BeforeAll
	static void host() {
		// Host.start creates the folder and host only when they are null, so noHostListening can
		// stop the host and start it again.
		Host.start();
	}

	@ParameterizedTest
	@MethodSource("members")
	void memberLogin(Width m) throws Exception {
		Bean b = m.bean();
		// Reply 1 (1001 or 3001) answers request 0 (1000 or 3000). The 68 counts the 32-byte
		// header, and for the 9-digit width offsets from 46 on move by 3: result "01" at 46,
		// nickname at 48.
		m.reply(1, 68).at(46, "01").at(48, "ヤマダ").send();
		assertTrue(b.call("loginCustom"));
		// The head is the command, the id fitted to the width and "0309" from Birthday1 "3" and
		// Birthday2 "9". For the 6-digit bean that is "1000" + "123456" + "0309".
		assertEquals(m.head(0) + PAD, Host.request());
		assertEquals(List.of(1, "ヤマダ"), b.values("Result", "NickName"));

		m.reply(43, 113).at(46, "02").at(48, "Taro").at(68, "01").at(70, "005").at(73, "ゴールド").send();
		assertTrue(b.call("login2Custom"));
		assertEquals(m.head(42) + PAD, Host.request());
		// Two- and three-digit fields come back as ints: "01" becomes 1 and "005" becomes 5.
		assertEquals(List.of(2, "Taro", 1, 5, "ゴールド"),
				b.values("Result", "NickName", "GiftExchange", "RankCode", "RankName"));

		m.reply(49, 119).at(46, "03").at(48, "Jiro").at(68, "02").at(70, "007").at(73, "Silver")
				.at(113, "01").at(115, "02").at(117, "08").send();
		assertTrue(b.call("login3Custom"));
		assertEquals(m.head(48) + PAD, Host.request());
		assertEquals(List.of(3, 2, 7, "Silver", 1, 2, 8), b.values("Result", "GiftExchange", "RankCode",
				"RankName", "SecretType", "SecretChange", "SecretLength"));
	}

	/** memberinfoCustom is the japaneseText test's. */
	@ParameterizedTest
	@MethodSource("members")
	void profileAndRank(Width m) throws Exception {
		Bean b = m.bean();
		// Count and point are 9-digit fields at 108 and 117. MailMag "01" reads back as the text
		// "配信する".
		m.reply(3, 215).at(46, "00").at(48, "Taro").at(68, "Gold").at(108, 12, 9).at(117, 3450, 9)
				.at(126, "1224").at(130, "125").at(133, "taro@example.jp").at(196, "01").at(198, "Tokyo")
				.at(206, "ka").at(208, "500").at(211, "1234").send();
		assertTrue(b.call("infoCustom"));
		assertEquals(m.head(2) + PAD, Host.request());
		assertEquals(List.of("Gold", 12, 3450, 1224, 125, "taro@example.jp", "配信する", "Tokyo", "ka", "500", "1234"),
				b.values("RankName", "Count", "Point", "Memorial", "Discount", "MailAddress", "MailMag",
						"CarArea", "CarKana", "CarType", "CarNo"));

		String[] second = {"Sex", "RankName", "Count", "Point", "Point2", "Memorial", "Discount",
				"MailAddress", "MailMag", "CarArea", "CarKana", "CarType", "CarNo"};
		List<Object> secondValues = List.of(2, "Silver", 7, 800, 90, 401, 50, "jiro@example.jp", "配信しない",
				"Osaka", "sa", "300", "5678");
		// info2Custom (26) and info3Custom (54) read the same layout, so one reply shape and one
		// list of expected values serve both.
		for (int n : new int[] {26, 54}) {
			m.reply(n + 1, 234).at(46, "00").at(48, "Jiro").at(68, "02").at(70, "Silver").at(110, 7, 9)
					.at(119, 800, 9).at(128, 90, 9).at(137, "0401").at(141, "050").at(144, "jiro@example.jp")
					.at(207, "00").at(209, "Osaka").at(217, "sa").at(219, "300").at(222, "5678")
					.at(226, "0305").at(230, "1111").send();
			assertTrue(b.call(n == 26 ? "info2Custom" : "info3Custom"));
			assertEquals(m.head(n) + PAD, Host.request());
			assertEquals(secondValues, b.values(second));
		}
		// Checked once after the loop, so these come from the info3Custom reply's 0305 and 1111.
		assertEquals(List.of(305, 1111), b.values("MemBirthday2", "Memorial2"));

		m.reply(35, 111).at(46, "00").at(48, "Jiro").at(68, "004").at(71, "Bronze").send();
		assertTrue(b.call("rankCustom"));
		assertEquals(m.head(34) + PAD, Host.request());
		assertEquals(List.of(4, "Bronze"), b.values("RankCode", "RankName"));
	}

	@ParameterizedTest
	@MethodSource("members")
	void profileUpdate(Width m) throws Exception {
		// The text setters take Shift_JIS text in one-char-per-byte form, which is what Host.sjis
		// produces.
		Bean b = m.bean().set("NickName", sjis("ハナ")).set("Name", sjis("山田花子")).set("Kana", "YAMADA HANAKO")
				.set("Sex", 2).set("Address1", sjis("東京都")).set("Address2", "1-2-3").set("Tel", "03-1234-5678")
				.set("Memorial", 214).set("MailAddress", "hana@example.jp").set("MailMag", 1)
				.set("CarArea", sjis("品川")).set("CarKana", sjis("あ")).set("CarType", "300").set("CarNo", "1234");
		m.reply(17, 131).at(46, "00").at(48, "ハナちゃん").at(68, "hana2@example.jp").send();
		assertTrue(b.call("replaceCustom"));
		// Each field is fitted to its width in Shift_JIS bytes: "ハナ" is 4 bytes, so 16 spaces
		// follow it. Sex 2 goes out as "02", Memorial 214 as "0214" and MailMag 1 as "01".
		assertEquals(m.head(16) + sjis(fit("ハナ", 20) + fit("山田花子", 40) + fit("YAMADA HANAKO", 20) + "02"
				+ fit("東京都", 40) + fit("1-2-3", 40) + fit("03-1234-5678", 15) + "0214" + fit("hana@example.jp", 63)
				+ "01" + fit("品川", 8) + fit("あ", 2) + "300" + "1234") + PAD, Host.request());
		assertEquals(List.of("ハナちゃん", "hana2@example.jp"), b.values("NickName", "MailAddress"));
	}

	@ParameterizedTest
	@MethodSource("members")
	void mailMagazineAndAddress(Width m) throws Exception {
		Bean b = m.bean();
		String[] methods = {"updateMailmag", "cancelMailmag", "updateMailAddress"};
		int[] commands = {18, 22, 32};
		for (int i = 0; i < 3; i++) {
			// The address is reset each round because the previous reply replaced it. The request
			// carries the old address fitted to 63.
			b.set("MailAddress", "old@example.jp");
			m.reply(commands[i] + 1, 131).at(46, "00").at(48, "Taro").at(68, "new" + i + "@example.jp").send();
			assertTrue(b.call(methods[i]));
			assertEquals(m.head(commands[i]) + fit("old@example.jp", 63) + PAD, Host.request());
			assertEquals("new" + i + "@example.jp", b.get("MailAddress"));
		}
	}

	/** Ten use records: date 2026110i, room R10i, total (i+1)*1000, points i+1. */
	static Reply uses(Reply reply, int start, int stride) {
		// A stride of 16 holds an 8-digit date and an 8-byte room. A stride of 34 adds a 9-digit
		// total at +16 and 9-digit points at +25. For example, record 9 at start 77 with stride 34
		// puts its total 10000 at 393.
		for (int i = 0; i < 10; i++) {
			reply.at(start + i * stride, 20261100 + i, 8).at(start + 8 + i * stride, "R10" + i);
			if (stride == 34) reply.at(start + 16 + i * stride, (i + 1) * 1000, 9).at(start + 25 + i * stride, i + 1, 9);
		}
		return reply;
	}

	@ParameterizedTest
	@MethodSource("members")
	void useHistory(Width m) throws Exception {
		Bean b = m.bean();
		// The count sits at 68 and the records start at 77, so 77 + 10 × 16 = 237, the reply
		// length.
		uses(m.reply(5, 237).at(46, "00").at(48, "Taro").at(68, 12, 9), 77, 16).send();
		assertTrue(b.call("useCustom"));
		assertEquals(m.head(4) + PAD, Host.request());
		assertEquals(List.of(12, 20261100, 20261109, "R109"),
				List.of(b.get("Count"), b.item("UseDate", 0), b.item("UseDate", 9), b.item("UseRoom", 9)));

		uses(m.reply(37, 417).at(46, "00").at(48, "Taro").at(68, 13, 9), 77, 34).send();
		assertTrue(b.call("use2Custom"));
		assertEquals(m.head(36) + PAD, Host.request());
		assertEquals(List.of(13, "R101", 10000, 10),
				List.of(b.get("Count"), b.item("UseRoom", 1), b.item("UseTotal", 9), b.item("UsePoint", 9)));

		// PageDate, PageTime and PageData each go out fitted to 8 after the head.
		b.set("PageDate", "20261201").set("PageTime", "1200").set("PageData", "77");
		// The next and previous page keys fill 68 to 115 and the count sits at 116, so the records
		// start at 125: 125 + 10 × 34 = 465.
		uses(m.reply(57, 465).at(46, "00").at(48, "Taro").at(68, "20261130").at(76, "0900").at(84, "0001")
				.at(92, "20261215").at(100, "1300").at(108, "0002").at(116, 25, 9), 125, 34).send();
		assertTrue(b.call("use3Custom"));
		assertEquals(m.head(56) + fit("20261201", 8) + fit("1200", 8) + fit("77", 8) + PAD, Host.request());
		assertEquals(List.of("20261130", "0900", "0001", "20261215", "1300", "0002", 25),
				b.values("NextDate", "NextTime", "NextData", "PrevDate", "PrevTime", "PrevData", "Count"));
		assertEquals(List.of(20261109, "R109", 10000, 10),
				List.of(b.item("UseDate", 9), b.item("UseRoom", 9), b.item("UseTotal", 9), b.item("UsePoint", 9)));
	}

	/** Ten point records: date 2026100i, amount (i+1)*100 with sign "-" on the first, shop 店i, limit. */
	static Reply points(Reply reply, int start, int stride) {
		for (int i = 0; i < 10; i++) {
			int at = start + i * stride;
			// The sign sits at +17, and only the first record gets "-", so PointHistory 0 reads
			// -100 and the others stay positive.
			reply.at(at, 20261000 + i, 8).at(at + 8, (i + 1) * 100, 9).at(at + 17, i == 0 ? "-" : "+").at(at + 18, "店" + i);
			// A stride of 66 adds an 8-digit limit date at +58. The lengths follow from this: 77 +
			// 580 = 657, 77 + 660 = 737 and 109 + 660 = 769.
			if (stride == 66) reply.at(at + 58, 20271000 + i, 8);
		}
		return reply;
	}

	@ParameterizedTest
	@MethodSource("members")
	void pointHistory(Width m) throws Exception {
		Bean b = m.bean();
		points(m.reply(7, 657).at(46, "00").at(48, "Taro").at(68, 1500, 9), 77, 58).send();
		assertTrue(b.call("pointCustom"));
		assertEquals(m.head(6) + PAD, Host.request());
		assertEquals(List.of(1500, 20261009, -100, 200, "店9"), List.of(b.get("Point"), b.item("PointDate", 9),
				b.item("PointHistory", 0), b.item("PointHistory", 1), b.item("PointName", 9)));

		points(m.reply(29, 657).at(46, "00").at(48, "Taro").at(68, 60, 9), 77, 58).send();
		assertTrue(b.call("point2Custom"));
		assertEquals(m.head(28) + PAD, Host.request());
		// Point2History 9 is (9 + 1) × 100 = 1000.
		assertEquals(List.of(60, 20261009, -100, 1000, "店9"), List.of(b.get("Point2"), b.item("Point2Date", 9),
				b.item("Point2History", 0), b.item("Point2History", 9), b.item("Point2Name", 9)));

		points(m.reply(39, 737).at(46, "00").at(48, "Taro").at(68, 1600, 9), 77, 66).send();
		assertTrue(b.call("point3Custom"));
		assertEquals(m.head(38) + PAD, Host.request());
		assertEquals(List.of(1600, -100, "店9", 20271009), List.of(b.get("Point"), b.item("PointHistory", 0),
				b.item("PointName", 9), b.item("PointLimit", 9)));

		b.set("PageDate", "20261201").set("PageTime", "0800");
		points(m.reply(59, 769).at(46, "00").at(48, "Taro").at(68, "20261101").at(76, "0700").at(84, "20261231")
				.at(92, "2300").at(100, 1700, 9), 109, 66).send();
		assertTrue(b.call("point3Custom2"));
		assertEquals(m.head(58) + fit("20261201", 8) + fit("0800", 8) + PAD, Host.request());
		assertEquals(List.of("20261101", "0700", "20261231", "2300", 1700),
				b.values("NextDate", "NextTime", "PrevDate", "PrevTime", "Point"));
		assertEquals(List.of(20261009, -100, 1000, "店9", 20271009), List.of(b.item("PointDate", 9),
				b.item("PointHistory", 0), b.item("PointHistory", 9), b.item("PointName", 9), b.item("PointLimit", 9)));
	}

	@ParameterizedTest
	@MethodSource("members")
	void roomLists(Width m) throws Exception {
		Bean b = m.bean();
		// Room records are 14 bytes: a 3-digit number, a name fitted to 8 and a 3-digit use count,
		// so 71 + 2 × 14 = 99. The getters here take a room number, not an index.
		m.reply(9, 99).at(46, "00").at(48, "Taro").at(68, "002").at(71, "101" + fit("Room101", 8) + "003").at(85, "102" + fit("Room102", 8) + "015").send();
		assertTrue(b.call("allroomCustom"));
		assertEquals(m.head(8) + PAD, Host.request());
		assertEquals(List.of(2, "Room102", 15), List.of(b.get("AllRoomCount"), b.get("AllRoomName", 102),
				b.get("AllRoomUse", 102)));

		// allroom2 records grow to 22 bytes by adding an 8-digit last-use date: 71 + 2 × 22 = 115.
		m.reply(41, 115).at(46, "00").at(48, "Taro").at(68, "002").at(71, "101" + fit("Room101", 8) + "00320261201")
				.at(93, "103" + fit("Room103", 8) + "00720261215").send();
		assertTrue(b.call("allroom2Custom"));
		assertEquals(m.head(40) + PAD, Host.request());
		assertEquals(List.of("Room103", 7, 20261215), List.of(b.get("AllRoomName", 103), b.get("AllRoomUse", 103),
				b.get("AllRoomLast", 103)));

		// Each record is the room number, an 8-char name, a 3-digit use count and an 8-digit limit
		// date.
		m.reply(11, 115).at(46, "00").at(48, "Taro").at(68, "002").at(71, "201Suite20100120270101")
				.at(93, "202Suite20200220270202").send();
		assertTrue(b.call("ownerroomCustom"));
		assertEquals(m.head(10) + PAD, Host.request());
		assertEquals(List.of(2, "Suite202", 2, 20270202), List.of(b.get("OwnerRoomCount"),
				b.get("OwnerRoomName", 202), b.get("OwnerRoomUse", 202), b.get("OwnerRoomLimit", 202)));

		// A store record holds a 3-digit number, a name fitted to 40, a 3-digit room count and
		// then 128 room slots of 22 bytes: 46 + 128 × 22 = 2862. With the fill '0', every unset
		// number, the result included, reads as zero.
		Reply stores = m.reply(45, 71 + 2 * 2862, '0').at(48, fit("Taro", 20)).at(68, "002");
		for (int s = 0; s < 2; s++) {
			int at = 71 + s * 2862;
			// The last slot of each store (127) sits at +46 + 127 × 22 and holds room (s+1)99.
			stores.at(at, 10 + s, 3).at(at + 3, fit("Store" + s, 40)).at(at + 43, 2, 3)
					.at(at + 46 + 127 * 22, (s + 1) + "99" + fit("Last" + s, 8) + "00920261130");
		}
		stores.send();
		assertTrue(b.call("allallroomCustom"));
		assertEquals(m.head(44) + PAD, Host.request());
		assertEquals(List.of(2, 11, "Store1", 2), List.of(b.get("AllAllTenpoCount"), b.item("AllAllTenpoNo", 1),
				b.item("AllAllTenpoName", 1), b.item("AllAllRoomCount", 1)));
		String[][] names = b.get("AllAllRoomName");
		int[][] uses = b.get("AllAllRoomUse");
		int[][] last = b.get("AllAllRoomLast");
		assertEquals(List.of("Last1", 9, 20261130), List.of(names[1][127], uses[1][127], last[1][127]));
	}

	@ParameterizedTest
	@MethodSource("members")
	void ranking(Width m) throws Exception {
		Bean b = m.bean();
		Reply reply = m.reply(13, 368).at(46, "00").at(48, "Taro").at(68, "2026121709302026120120261231").at(96, "01")
				.at(98, "000120");
		for (int i = 0; i < 8; i++) {
			// Ranking rows are 33 bytes: a 6-digit rank and three 9-digit values. Rows 0 to 2 sit
			// at 104 (104 + 3 × 33 = 203) and rows 3 to 7 at 203. The expected arrays list the 203
			// block first.
			int at = i < 3 ? 104 + i * 33 : 203 + (i - 3) * 33;
			reply.at(at, i < 3 ? 10 + i : i - 2, 6).at(at + 6, 100 * i, 9).at(at + 15, i, 9).at(at + 24, 1000 * i, 9);
		}
		reply.send();
		// The two arguments go out as "01" and "000005" after the head.
		assertTrue(b.call("rankingCustom", 1, 5));
		assertEquals(m.head(12) + "01" + "000005" + PAD, Host.request());
		assertEquals(List.of(20261217, 930, 20261201, 20261231, 1, 120), b.values("RankingUpdate", "RankingUptime",
				"RankingStart", "RankingEnd", "RankingKbn", "RankingNext"));
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 10, 11, 12}, b.get("RankingNo"));
		assertArrayEquals(new int[] {3000, 4000, 5000, 6000, 7000, 0, 1000, 2000}, b.get("RankingTotal"));
		assertArrayEquals(new int[8], b.get("OldRankingNo"));

		// Kind 2 fills only the Old* values, so RankingNo keeps the first call's ranks. The fill
		// '0' turns every unset row into zeros except the "000004" at 203.
		m.reply(13, 368, '0').at(48, "Taro").at(68, "20261117").at(96, "02").at(203, "000004").send();
		assertTrue(b.call("rankingCustom", 2, 0));
		assertEquals(m.head(12) + "02" + "000000" + PAD, Host.request());
		assertEquals(List.of(20261117, 2, 20261217), b.values("OldRankingUpdate", "OldRankingKbn", "RankingUpdate"));
		assertArrayEquals(new int[] {4, 0, 0, 0, 0, 0, 0, 0}, b.get("OldRankingNo"));
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 10, 11, 12}, b.get("RankingNo"));
	}

	@ParameterizedTest
	@MethodSource("members")
	void messages(Width m) throws Exception {
		Bean b = m.bean();
		// MESSAGE + 1 is command 0401 or 2401. Fifteen 80-byte slots start at 68 (68 + 15 × 80 =
		// 1268): five common, five for all members and five for the member. "Sale" is common slot
		// 2, and "All" at 468 + 4 × 80 is all-member slot 4.
		m.reply(MESSAGE + 1, 1268).at(46, "00").at(48, "Taro").at(68, "お知らせ").at(228, "Sale").at(788, "All").send();
		assertTrue(b.call("messageInfo"));
		assertEquals(m.head(MESSAGE) + PAD, Host.request());
		assertEquals(List.of(2, 1, 0), b.values("MessageCommonCount", "MessageAllMemberCount", "MessageMemberCount"));
		assertEquals(List.of("お知らせ", "", "Sale", "", ""), Arrays.asList((String[]) b.get("MessageCommon")));
		assertEquals("All", b.item("MessageAllMember", 4));
		assertEquals("", b.item("MessageMember", 0));
	}

	@ParameterizedTest
	@MethodSource("members")
	void orders(Width m) throws Exception {
		Bean b = m.bean();
		Reply reply = m.reply(47, 263).at(46, "00").at(48, "Taro").at(68, "002");
		for (int i = 0; i < 2; i++) {
			// An order record is 96 bytes: four date and time pairs, 2-digit order and delivery
			// modes, the goods name at +52 and a 4-digit count at +92. So 71 + 2 × 96 = 263.
			reply.at(71 + i * 96, (20261210 + i) + "1000" + "20261212" + "1100" + "20261213" + "1200" + "20261214"
					+ (1300 + i) + "0" + (i + 1) + "0" + (i + 2)).at(123 + i * 96, i == 0 ? "お茶" : "ビール").at(163 + i * 96, i + 3, 4);
		}
		reply.send();
		assertTrue(b.call("orderInfo"));
		assertEquals(m.head(46) + PAD, Host.request());
		assertEquals(List.of(2, 20261211, 1000, 20261212, 1100, 20261213, 1200, 20261214, 1301, 2, 3, "ビール", 4),
				List.of(b.get("OrderCount"), b.item("OrderReceiptDate", 1), b.item("OrderReceiptTime", 1),
						b.item("OrderArrivePlanDate", 1), b.item("OrderArrivePlanTime", 1), b.item("OrderArriveDate", 1),
						b.item("OrderArriveTime", 1), b.item("OrderDeliveryDate", 1), b.item("OrderDeliveryTime", 1),
						b.item("OrderOrderMode", 1), b.item("OrderDeliveryMode", 1), b.item("OrderGoodsName", 1),
						b.item("OrderGoodsCount", 1)));
	}

	@ParameterizedTest
	@MethodSource("members")
	void secretCode(Width m) throws Exception {
		// The code goes out fitted to 8 after the head.
		Bean b = m.bean().set("SecretCode", "1234");
		m.reply(51, 70).at(46, "00").at(48, "Taro").at(68, "01").send();
		assertTrue(b.call("secretGetCustom"));
		assertEquals(m.head(50) + fit("1234", 8) + PAD, Host.request());
		assertEquals(1, (int) b.get("SecretResult"));

		b.set("SecretOldCode", "1234").set("SecretCode", "5678").set("SecretType", 2);
		m.reply(53, 70).at(46, "00").at(48, "Taro").at(68, "03").send();
		assertTrue(b.call("secretSetCustom"));
		// secretSetCustom sends the old code, the new code and the type as "02".
		assertEquals(m.head(52) + fit("1234", 8) + fit("5678", 8) + "02" + PAD, Host.request());
		assertEquals(3, (int) b.get("SecretResult"));
	}

	/** memberinfoCustom: Shift_JIS text comes back readable, its full-width padding cut. */
	@ParameterizedTest
	@MethodSource("members")
	void japaneseText(Width m) throws Exception {
		Bean b = m.bean();
		String fullSpaces = "　".repeat(20);
		m.reply(15, 311).at(46, "00").at(48, "はなちゃん").at(68, ("山田　花子" + fullSpaces).substring(0, 20))
				.at(108, "ヤマダ　ハナコ").at(128, "02").at(130, ("東京都港区" + fullSpaces).substring(0, 20))
				.at(170, fullSpaces).at(210, "03-1234-5678").at(225, "0214").at(229, "hana@example.jp").at(292, "01")
				.at(294, "品川　　").at(302, "あ").at(304, "300").at(307, "1234").send();
		assertTrue(b.call("memberinfoCustom"));
		assertEquals(m.head(14) + PAD, Host.request());
		assertEquals(List.of("はなちゃん", "山田　花子", "ヤマダ　ハナコ", 2, "東京都港区", "", "03-1234-5678", 214,
				"hana@example.jp", "配信する", "品川", "あ", "300", "1234"),
				b.values("NickName", "Name", "Kana", "Sex", "Address1", "Address2", "Tel", "Memorial",
						"MailAddress", "MailMag", "CarArea", "CarKana", "CarType", "CarNo"));
	}

	@ParameterizedTest
	@MethodSource("members")
	void noHostListening(Width m) throws Exception {
		// With no host listening, the call must return false. The restart in finally keeps the
		// host up for the tests that follow.
		Host.stop();
		try {
			assertFalse(m.bean().call("loginCustom"));
		} finally {
			Host.start();
		}
	}

	@ParameterizedTest
	@MethodSource("members")
	void replyWithAnotherCommandChangesNothing(Width m) throws Exception {
		Bean b = m.bean();
		m.reply(1, 68).at(46, "01").at(48, "Taro").send();
		assertTrue(b.call("loginCustom"));
		// Only the body's command bytes become 9999; the reply is still stored under command 0001
		// (1001 or 3001) and served. The call still returns true, but Result and NickName keep the
		// first reply's values.
		m.reply(1, 68).at(32, "9999").at(46, "05").at(48, "Jiro").send();
		assertTrue(b.call("loginCustom"));
		assertEquals(List.of(1, "Taro"), b.values("Result", "NickName"));
	}

	@ParameterizedTest
	@MethodSource("members")
	void countsAreCapped(Width m) throws Exception {
		Bean b = m.bean();
		// A count of 999 is capped at 128 records, the last of which (slot 127) holds room 777.
		Reply rooms = m.reply(9, 71 + 128 * 14, '0').at(68, "999");
		rooms.at(71 + 127 * 14, "777" + fit("Last", 8)).send();
		assertTrue(b.call("allroomCustom"));
		assertEquals(List.of(128, "Last"), List.of(b.get("AllRoomCount"), b.get("AllRoomName", 777)));

		// A store count of 011 is capped at 10, and the tenth store's number "099" reads as 99.
		m.reply(45, 71 + 10 * 2862, '0').at(68, "011").at(71 + 9 * 2862, "099").send();
		assertTrue(b.call("allallroomCustom"));
		assertEquals(List.of(10, 99), List.of(b.get("AllAllTenpoCount"), b.item("AllAllTenpoNo", 9)));

		// An order count of 011 is likewise capped at 10.
		m.reply(47, 71 + 10 * 96, '0').at(68, "011").at(71 + 9 * 96, "20261231").send();
		assertTrue(b.call("orderInfo"));
		assertEquals(List.of(10, 20261231), List.of(b.get("OrderCount"), b.item("OrderReceiptDate", 9)));
	}

	/** Custom9Info pads ids of 6 to 8 digits to 9; a shorter one goes out fitted to 9 in every request. */
	@Test
	void custom9IdIsFittedToNine() throws Exception {
		// With the id "123", head fits it with spaces to 9, while the 8-digit id below goes out
		// zero-padded as 012345678.
		Width m = new Width(Custom9Info.class, 9, 3000, "123", "123");
		Bean b = m.bean();
		String[] methods = {"loginCustom", "allroom2Custom", "use3Custom", "point3Custom2"};
		int[] commands = {0, 40, 56, 58};
		for (int i = 0; i < 4; i++) {
			assertTrue(b.call(methods[i]));
			// No replies are queued for these commands. Only the start of the request is compared,
			// because use3Custom and point3Custom2 add page fields after the head.
			assertTrue(Host.request().startsWith(m.head(commands[i])), methods[i]);
		}
		b.set("CustomId", "12345678");
		assertTrue(b.call("loginCustom"));
		assertEquals("3000" + "012345678" + "0309" + PAD, Host.request());
	}
}

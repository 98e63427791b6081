/*
 * Tests each host job of OwnerInfo by queuing a fixed-width reply on Host, calling the job, and
 * comparing the request Host recorded and the fields OwnerInfo parsed. Replies come from reply()
 * and are filled in with at(offset, text) at absolute positions; monitor and detail add the
 * leading blocks that a family of replies shares. In every job here the reply's command is the
 * request's command plus one, as 0100 and 0101. Host is started once before all tests;
 * nullHotelIdOrNoHostReturnsFalse stops it and restarts it in finally so later tests still find
 * it.
 */
package com.ralrelio.owner;

import static com.ralrelio.Host.fit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrelio.Host;
import com.ralrelio.Host.Reply;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The owner's host jobs (O1 to O8) of OwnerInfo against the stand-in host. */
class OwnerHostJobsTest {

	/**
	 * Every request checked here ends with these ten spaces.
	 */
	static final String PAD = "          ";

	@BeforeAll
	static void host() {
		Host.start();
	}

	/** "hotel01" has no row in the hotel table, so OwnerInfo reaches the host by hotel id. */
	static OwnerInfo owner() {
		// Each test builds a fresh OwnerInfo, so no parsed field carries over from another test.
		OwnerInfo owner = new OwnerInfo();
		owner.setHotelId("hotel01");
		owner.setTermId("term01");
		owner.setPassword("pw12");
		return owner;
	}

	/** The request's command, TermId fitted to 11 and Password to 4. */
	static String head(String command) {
		return command + fit("term01", 11) + fit("pw12", 4);
	}

	/** A reply whose unset bytes are digits, as most of OwnerInfo's fields are numbers. */
	static Reply reply(String command, int length) {
		// Every reply built here also gets "01" written at 51, before the caller's own fields.
		return new Reply(command, length, 0, '0').at(51, "01");
	}

	/** The numbers from..from+count-1 as fields of the width, one after another. */
	static String fields(int width, int from, int count) {
		// The width goes into the format string, so fields(8, 1, 4) gives
		// "00000001000000020000000300000004".
		return IntStream.range(from, from + count).mapToObj(n -> String.format("%0" + width + "d", n))
				.collect(Collectors.joining());
	}

	/** The database password is not the terminal password that goes to the host. */
	@Test
	void ownerLogin() {
		OwnerInfo owner = owner();
		// The request below holds "pw12" and not "dbpw", which proves the database password never
		// reaches the host.
		owner.setDbPassword("dbpw");
		reply("0101", 81).at(53, fit("支配人", 20)).at(73, "20261217").send();
		assertTrue(owner.loginOwner());
		assertEquals(head("0100") + PAD, Host.request());
		// The name is read from 53 in 20 characters and the date from 73.
		assertEquals(List.of(1, "支配人", 20261217), List.of(owner.getResult(), owner.getLoginUser(), owner.getNowAddupdate()));
	}

	/** Two rooms of a room monitor reply, each starting with the 41 bytes that all of them share. */
	static Reply monitor(String command, int stride) {
		// The reply is 116 bytes of header and then two room records of stride bytes each:
		// employee name at 53 in 20, mode name at 73 in 40 and the room count "002" at 113.
		Reply reply = reply(command, 116 + 2 * stride).at(53, fit("田中", 20)).at(73, fit("休憩", 40)).at(113, "002");
		String[] names = {"特別室", "和室101"};
		for (int i = 0; i < 2; i++) {
			// Shared part of each record: code 101 or 102 in 3, name in 8, elapsed time "000030",
			// status name in 12 and two 6-character colours, 3+8+6+12+12 = 41 bytes.
			reply.at(116 + i * stride, (101 + i) + fit(names[i], 8) + "000030" + fit("使用中", 12) + "FF0000FFFFFF");
		}
		return reply;
	}

	void assertMonitor(OwnerInfo owner, String command) {
		// Room monitor requests carry "000" between the head and the pad.
		assertEquals(head(command) + "000" + PAD, Host.request());
		assertEquals(List.of("田中", "休憩", 2, 102, "特別室", "和室101", 30, "使用中", "FF0000", "FFFFFF"),
				List.of(owner.EmployeeName, owner.ModeName, owner.RoomCount, owner.AllRoomCode[1], owner.AllRoomName[0],
						owner.AllRoomName[1], owner.AllRoomPassageTime[1], owner.AllRoomStatusName[1], owner.AllRoomStatusColor[1],
						owner.AllRoomStatusForeColor[1]));
	}

	@Test
	void roomMonitor() {
		OwnerInfo owner = owner();
		// Points at the second room record, one stride past 116; the offsets below are relative to
		// it.
		int at = 116 + 122;
		// "1011" at 41 holds four one-digit flags (1, 0, 1, 1 as asserted), "0110" at 114 four
		// more, and "1530" at 118 the reserve time.
		monitor("0115", 122).at(at + 41, "1011").at(at + 54, fit("ハナ", 20)).at(at + 74, fit("ゴールド", 40))
				.at(at + 114, "0110").at(at + 118, "1530").send();
		assertTrue(owner.roomUseInfo());
		assertMonitor(owner, "0114");
		assertEquals(List.of(1, 0, 1, 1, "ハナ", "ゴールド", 0, 1, 1, 0, 1530, 2),
				List.of(owner.AllRoomRefUse[1], owner.AllRoomConveniUse[1], owner.AllRoomDoor[1], owner.AllRoomLucky[1],
						owner.AllRoomNickName[1], owner.AllRoomCustomRankName[1], owner.AllRoomCustomEvent[1],
						owner.AllRoomWarning[1], owner.AllRoomContact[1], owner.AllRoomPresent[1],
						owner.AllRoomReserveTime[1], owner.RoomMax));

		at = 116 + 221;
		// Equipment slots are 9 bytes (2, 1, 2 and 4 digits) from 41; slot 19 starts at 41 + 171 =
		// 212, and twenty slots end at 221, the stride.
		monitor("0117", 221).at(at + 41, "12" + "3" + "45" + "6789").at(at + 41 + 19 * 9, "98" + "7" + "65" + "4321").send();
		assertTrue(owner.equipStatusInfo());
		assertMonitor(owner, "0116");
		assertEquals(List.of(12, 3, 45, 6789, 98, 4321), List.of(owner.AllEquipActMode[1][0], owner.AllEquipStatus[1][0],
				owner.AllEquipStatusData[1][0], owner.AllEquipActData[1][0], owner.AllEquipActMode[1][19],
				owner.AllEquipActData[1][19]));

		at = 116 + 231;
		// Linen records put the group name at 43 in 8 and the slots at 51; slot 19 at 222 ends at
		// 231, the stride.
		monitor("0119", 231).at(at + 43, fit("A班", 8)).at(at + 51 + 19 * 9, "11" + "1" + "22" + "3333").send();
		assertTrue(owner.linenInfo());
		assertMonitor(owner, "0118");
		assertEquals(List.of("A班", 11, 3333), List.of(owner.AllLinenGroup[1], owner.AllEquipActMode[1][19],
				owner.AllEquipActData[1][19]));

		at = 116 + 124;
		// Customer id at 42 in 9, nickname at 51 in 20, points at 111 in 9 digits and the present
		// flag at 123, the record's last byte.
		monitor("0121", 124).at(at + 42, "000123456").at(at + 51, fit("ジロー", 20)).at(at + 111, "000004500")
				.at(at + 123, "1").send();
		assertTrue(owner.customInfo());
		assertMonitor(owner, "0120");
		assertEquals(List.of("000123456", "ジロー", 4500, 1), List.of(owner.AllRoomCustomId[1], owner.AllRoomNickName[1],
				owner.AllCustomPoint[1], owner.AllRoomPresent[1]));

		at = 116 + 73;
		// Area in 8, kind in 1, type in 3, number in 4 and parking in 3, from 53 up to 72.
		monitor("0123", 73).at(at + 53, fit("品川", 8) + "あ" + "300" + "1234" + "012").send();
		assertTrue(owner.carInfo());
		assertMonitor(owner, "0122");
		assertEquals(List.of("品川", "あ", 300, 1234, 12), List.of(owner.AllCarArea[1], owner.AllCarKind[1],
				owner.AllCarType[1], owner.AllCarNo[1], owner.AllCarParkingNo[1]));

		at = 116 + 630;
		// After the change status at 48 and error code plus message at 51, 18-byte total/count
		// pairs run from 87 to 159. Then come 105-byte blocks of sixteen 6-digit safe counts and a
		// 9-digit total, from 159 to 579, the status counts one digit each from 579, and the card
		// flag at 629.
		monitor("0125", 630).at(at + 48, "123").at(at + 51, "E001" + fit("紙幣詰まり", 32))
				.at(at + 87 + 3 * 18, "000000777000000007").at(at + 159 + 3 * 105 + 15 * 6, "000042")
				.at(at + 255 + 3 * 105, "000009999").at(at + 579 + 15, "5").at(at + 629, "1").send();
		assertTrue(owner.texInfo());
		assertMonitor(owner, "0124");
		assertEquals(List.of(123, "E001", "紙幣詰まり", 777, 7, 42, 9999, 5, 1), List.of(owner.AllTexChangeStat[1],
				owner.AllTexErrorCode[1], owner.AllTexErrorMsg[1], owner.AllTexSalesTotal[1][3], owner.AllTexSalesCount[1][3],
				owner.AllTexSafeCount[1][3][15], owner.AllTexSafeTotal[1][3], owner.AllTexSafeStatCount[1][15],
				owner.AllTexCardStat[1]));

		at = 116 + 123;
		// Error code in 4 and message in 32 from 44, then channel number "008" and name in 40,
		// ending at 123, the stride.
		monitor("0127", 123).at(at + 44, "E002" + fit("回線断", 32) + "008" + fit("ニュース", 40)).send();
		assertTrue(owner.multimediaInfo());
		assertMonitor(owner, "0126");
		assertEquals(List.of("E002", "回線断", 8, "ニュース"), List.of(owner.AllMultiErrorCode[1], owner.AllMultiErrorMsg[1],
				owner.AllMultiChannelNo[1], owner.AllMultiChannelName[1]));
	}

	/** The room, its name and status, that every room detail reply starts with at 113. */
	static Reply detail(String command, int length) {
		// Room code "005", name in 8, elapsed time in 6, status in 12 and two colours in 12 run
		// from 113 to 154, where each job's own fields begin.
		return reply(command, length).at(113, "005" + fit("特別室", 8) + "000045" + fit("清掃中", 12) + "00FF00000000");
	}

	void assertDetail(OwnerInfo owner, String command) {
		// The request carries RoomCode in three digits, "005" for the 5 set in roomDetail.
		assertEquals(head(command) + "005" + PAD, Host.request());
		assertEquals(List.of(5, "特別室", 45, "清掃中", "00FF00"), List.of(owner.RoomCode, owner.OneRoomName,
				owner.OneRoomPassageTime, owner.OneRoomStatusName, owner.OneRoomStatusColor));
	}

	@Test
	void roomDetail() {
		OwnerInfo owner = owner();
		owner.RoomCode = 5;
		// In and out date and time, persons in 2, customer id in 9 and parking in 3 add up to 154
		// + 38 = 192, the reply length.
		detail("0129", 192).at(154, "20261217" + "1030" + "20261218" + "1000" + "02" + "000123456" + "012").send();
		assertTrue(owner.roomDetailInfo());
		assertDetail(owner, "0128");
		assertEquals(List.of(20261217, 1030, 20261218, 1000, 2, "000123456", 12), List.of(owner.OneRoomInDate,
				owner.OneRoomInTime, owner.OneRoomOutDate, owner.OneRoomOutTime, owner.OneRoomPerson, owner.OneRoomCustomId,
				owner.OneRoomParkingNo));

		// Count "002" at 154, then 64-byte items from 157: name 40, amount 3, regular price 9,
		// price 9 and discount 3.
		detail("0131", 285).at(154, "002").at(157 + 64, fit("ビール", 40) + "003" + "000000600" + "000000500" + "010").send();
		assertTrue(owner.roomDetailUseInfo());
		assertDetail(owner, "0130");
		assertEquals(List.of(2, "ビール", 3, 600, 500, 10), List.of(owner.OneRoomUseCount, owner.OneRoomUseName[1],
				owner.OneRoomUseAmount[1], owner.OneRoomUseRegular[1], owner.OneRoomUsePrice[1], owner.OneRoomUseDiscount[1]));

		// Use total, claim and count take 9 + 9 + 3 bytes up to 175; each payment is 52 bytes:
		// name 40, amount 3 and money 9.
		detail("0133", 279).at(154, "000012000" + "000011000" + "002").at(175 + 52, fit("現金", 40) + "001" + "000011000").send();
		assertTrue(owner.roomDetailPayInfo());
		assertDetail(owner, "0132");
		assertEquals(List.of(12000, 11000, 2, "現金", 1, 11000), List.of(owner.OneRoomPayUseTotal, owner.OneRoomPayClaim,
				owner.OneRoomPayCount, owner.OneRoomPayName[1], owner.OneRoomPayAmount[1], owner.OneRoomPayMoney[1]));

		// Goods records are 53 bytes from 157: name 40, amount 3, price 9 and a one-digit flag.
		detail("0135", 263).at(154, "002").at(157 + 53, fit("お茶", 40) + "002" + "000000150" + "1").send();
		assertTrue(owner.roomDetailGoodsInfo());
		assertDetail(owner, "0134");
		assertEquals(List.of(2, "お茶", 2, 150, 1), List.of(owner.OneRoomGoodsCount, owner.OneRoomGoodsName[1],
				owner.OneRoomGoodsAmount[1], owner.OneRoomGoodsPrice[1], owner.OneRoomGoodsRef[1]));

		// The bytes not set here keep the '0' fill.
		detail("0137", 514).at(154, "000123456" + fit("山田花子", 40) + fit("ハナ", 20)).at(247, fit("ゴールド", 40))
				.at(287, "000001500" + "000003" + "000005").at(338, "000002" + "0101000000").at(474, fit("要注意", 40)).send();
		assertTrue(owner.roomDetailCustomInfo());
		assertDetail(owner, "0136");
		assertEquals(List.of("000123456", "山田花子", "ハナ", "ゴールド", 1500, 3, 5, 2, "0101000000", "要注意"),
				List.of(owner.OneRoomCustomId, owner.OneRoomCustomName, owner.OneRoomCustomNickName,
						owner.OneRoomCustomRankName, owner.OneRoomCustomPoint, owner.OneRoomCustomNowRanking,
						owner.OneRoomCustomOldRanking, owner.OneRoomCustomTransfer, owner.OneRoomCustomEvent,
						owner.OneRoomCustomWarning2));
	}

	@Test
	void sales() {
		OwnerInfo owner = owner();
		// Addupdate is the date sent with 0102, 0104, 0146 and 0148; the dates asserted afterwards
		// come from the replies.
		owner.setAddupdate(20261217);
		// From 53: date, four 8-digit amounts, a 9-digit total, group counts of 4, 4 and 5 digits,
		// and 3 digits for those now in.
		reply("0103", 118).at(53, "20261217" + fields(8, 1, 4) + "000100000" + "0012" + "0034" + "00046" + "007").send();
		assertTrue(owner.salesInfo());
		assertEquals(head("0102") + "20261217" + PAD, Host.request());
		assertEquals(List.of(20261217, 1, 4, 100000, 12, 34, 46, 7), List.of(owner.SalesDate, owner.SalesTexCash,
				owner.SalesFrontCredit, owner.SalesTotal, owner.SalesRestGroup, owner.SalesStayGroup, owner.SalesTotalGroup,
				owner.SalesNowIn));

		reply("0105", 150).at(53, "20261216" + fields(8, 1, 10) + "000000066").send();
		assertTrue(owner.salesdetailInfo());
		assertEquals(head("0104") + "20261217" + PAD, Host.request());
		// The reply's date 20261216 wins over the 20261217 that was sent.
		assertEquals(List.of(20261216, 1, 6, 10, 66), List.of(owner.SalesDetailDate, owner.SalesDetailRoom,
				owner.SalesDetailTel, owner.SalesDetailAdjust, owner.SalesDetailTotal));

		reply("0147", 122).at(53, "20261215" + fields(9, 1, 5) + "0012" + "0034" + "00046" + "007").send();
		assertTrue(owner.sales3Info());
		assertEquals(head("0146") + "20261217" + PAD, Host.request());
		assertEquals(List.of(20261215, 1, 5, 12, 34, 46, 7), List.of(owner.Sales3Date, owner.Sales3TexCash,
				owner.Sales3Total, owner.Sales3RestGroup, owner.Sales3StayGroup, owner.Sales3TotalGroup, owner.Sales3NowIn));

		reply("0149", 331).at(53, "20261214" + fields(9, 1, 30)).send();
		assertTrue(owner.sales3detailInfo());
		assertEquals(head("0148") + "20261217" + PAD, Host.request());
		// SalesDetailDate still holds the 0105 reply's date, so this job writes only its Sales3
		// fields; among the thirty 9-digit numbers, 14 to 23 fill the ten filler slots.
		assertEquals(List.of(20261214, 20261216, 1, 13, 14, 23, 24, 30), List.of(owner.Sales3DetailDate, owner.SalesDetailDate,
				owner.Sales3DetailRest, owner.Sales3DetailEtc, owner.Sales3DetailFiller[0], owner.Sales3DetailFiller[9],
				owner.Sales3DetailDiscount, owner.Sales3DetailTotal));

		// The range jobs send StartDate and EndDate in place of Addupdate.
		owner.StartDate = 20261201;
		owner.EndDate = 20261231;
		reply("0157", 130).at(53, "20261201" + "20261231" + fields(9, 1, 5) + "0012" + "0034" + "00046" + "007").send();
		assertTrue(owner.sales4Info());
		assertEquals(head("0156") + "20261201" + "20261231" + PAD, Host.request());
		assertEquals(List.of(20261201, 20261231, 1, 5, 12, 34, 46, 7), List.of(owner.Sales4StartDate, owner.Sales4EndDate,
				owner.Sales4TexCash, owner.Sales4Total, owner.Sales4RestGroup, owner.Sales4StayGroup, owner.Sales4TotalGroup,
				owner.Sales4NowIn));

		reply("0159", 339).at(53, "20261202" + "20261230" + fields(9, 1, 30)).send();
		assertTrue(owner.sales4detailInfo());
		assertEquals(head("0158") + "20261201" + "20261231" + PAD, Host.request());
		assertEquals(List.of(20261202, 20261230, 1, 13, 14, 23, 24, 30), List.of(owner.Sales4DetailStartDate,
				owner.Sales4DetailEndDate, owner.Sales4DetailRest, owner.Sales4DetailEtc, owner.Sales4DetailFiller[0],
				owner.Sales4DetailFiller[9], owner.Sales4DetailDiscount, owner.Sales4DetailTotal));
	}

	/** 24 hourly rows: hour h*100, in h, out h+1. */
	static String hours() {
		// Each row is 12 characters, 288 in all; row 23 is "230000230024".
		return IntStream.range(0, 24).mapToObj(h -> String.format("%04d%04d%04d", h * 100, h, h + 1))
				.collect(Collectors.joining());
	}

	@Test
	void inAndOutCounts() {
		OwnerInfo owner = owner();
		owner.setAddupdate(20261217);
		// 53 + 8 + 288 = 349, the reply length.
		reply("0107", 349).at(53, "20261217" + hours()).send();
		assertTrue(owner.salesinoutInfo());
		assertEquals(head("0106") + "20261217" + PAD, Host.request());
		assertEquals(List.of(20261217, 2300, 23, 24), List.of(owner.SalesInOutDate, owner.SalesInOutTime[23],
				owner.SalesInOutIn[23], owner.SalesInOutOut[23]));

		reply("0113", 77).at(53, "20261217" + "0011" + "0022" + "0033" + "0044").send();
		assertTrue(owner.salesaddupinoutInfo());
		assertEquals(head("0112") + "20261217" + PAD, Host.request());
		assertEquals(List.of(20261217, 11, 22, 33, 44), List.of(owner.SalesAddupInOutDate, owner.SalesAddupInOutAfterIn,
				owner.SalesAddupInOutBeforeIn, owner.SalesAddupInOutAllOut, owner.SalesAddupInOutBeforeOut));

		owner.StartDate = 20261201;
		owner.EndDate = 20261231;
		// The second date adds 8 bytes: 349 + 8 = 357.
		reply("0155", 357).at(53, "20261201" + "20261231" + hours()).send();
		assertTrue(owner.salesinout2Info());
		assertEquals(head("0154") + "20261201" + "20261231" + PAD, Host.request());
		assertEquals(List.of(20261201, 20261231, 100, 1, 2, 2300, 24), List.of(owner.SalesInOut2StartDate,
				owner.SalesInOut2EndDate, owner.SalesInOut2Time[1], owner.SalesInOut2In[1], owner.SalesInOut2Out[1],
				owner.SalesInOut2Time[23], owner.SalesInOut2Out[23]));
	}

	@Test
	void roomStatus() {
		OwnerInfo owner = owner();
		// Fifty status rows of 15 bytes (name 12, count 3) from 53; row 49 starts at 53 + 735, and
		// the last ends at 803.
		reply("0109", 803).at(53, fit("空室", 12) + "012").at(53 + 49 * 15, fit("故障", 12) + "003").send();
		assertTrue(owner.roomStatusInfo());
		assertEquals(head("0108") + PAD, Host.request());
		assertEquals(List.of("空室", 12, "故障", 3), List.of(owner.RoomStatusName[0], owner.RoomStatusCount[0],
				owner.RoomStatusName[49], owner.RoomStatusCount[49]));

		// Detail rows are 29 bytes (3 + 8 + 12 + 6); row 127 starts at 53 + 3683 and ends at 3765,
		// the reply length.
		reply("0111", 3765).at(53 + 127 * 29, "228" + fit("Room228", 8) + fit("使用中", 12) + "000090").send();
		assertTrue(owner.roomStatusDetailInfo());
		assertEquals(head("0110") + PAD, Host.request());
		assertEquals(List.of(228, "Room228", "使用中", 90), List.of(owner.RoomStatusDetailRoomCode[127],
				owner.RoomStatusDetailRoomName[127], owner.RoomStatusDetailStatusName[127],
				owner.RoomStatusDetailElapseTime[127]));
	}

	@Test
	void salesTarget() {
		OwnerInfo owner = owner();
		owner.setTargetMonth(202612);
		// Month 6, count 9, total 9 and mode count 2 reach 79; each mode record is 74 bytes: code
		// 4, name 40, counts 6 and 6, totals 9 and 9. 79 + 148 = 227.
		Reply reply = reply("0143", 227).at(53, "202612" + "000000900" + "005000000" + "02");
		for (int i = 0; i < 2; i++) {
			reply.at(79 + i * 74, String.format("%04d", i + 1) + fit(i == 0 ? "休憩" : "宿泊", 40)
					+ String.format("%06d%06d%09d%09d", 10 + i, 20 + i, 30000 + i, 40000 + i));
		}
		reply.send();
		assertTrue(owner.salesTargetInfo());
		assertEquals(head("0142") + "202612" + PAD, Host.request());
		assertEquals(List.of(202612, 900, 5000000, 2, 2, "宿泊", 11, 21, 30001, 40001), List.of(owner.TargetMonth,
				owner.TargetCount, owner.TargetTotal, owner.TargetModeCount, owner.TargetModeCode[1], owner.TargetModeName[1],
				owner.TargetModeRestCount[1], owner.TargetModeStayCount[1], owner.TargetModeRestTotal[1],
				owner.TargetModeStayTotal[1]));

		// Changed values must appear in the request: 950 as the count and 45000 as the second
		// mode's stay total, while the mode names are left out.
		owner.TargetCount = 950;
		owner.TargetModeStayTotal[1] = 45000;
		reply("0145", 59).at(53, "202701").send();
		assertTrue(owner.salesSetTargetInfo());
		assertEquals(head("0144") + "202612" + "000000950" + "005000000" + "02"
				+ "0001" + "000010" + "000020" + "000030000" + "000040000"
				+ "0002" + "000011" + "000021" + "000030001" + "000045000" + PAD, Host.request());
		// The month in the reply replaces TargetMonth.
		assertEquals(202701, owner.TargetMonth);
	}

	@Test
	void tabletPackets() {
		OwnerInfo owner = owner();
		owner.GetDate = 20261217;
		owner.setAddupdate(20261216);
		for (int call = 0; call < 2; call++) {
			// After the date at 36, the digits "03" plus call make CountRoom 30 and then 31; hour
			// rows of 16 bytes (time 4, then four 3-digit counts) run from 51 to 435.
			Reply reply = reply("5001", 435).at(36, "20261217" + "01" + "03" + call);
			for (int h = 0; h < 24; h++) reply.at(51 + h * 16, String.format("%04d%03d%03d%03d%03d", h * 100, h, 1, 2, h + call));
			reply.send();
			assertTrue(call == 0 ? owner.sendPacket5000() : owner.sendPacket5000("127.0.0.1"));
			assertEquals("5000" + "20261217" + PAD, Host.request());
			assertEquals(List.of(1, 30 + call, 2300, 23, 1, 2, 23 + call), List.of(owner.Result, owner.CountRoom,
					owner.NowTime[23], owner.EmptyRoom[23], owner.ExistRoom[23], owner.CleanRoom[23], owner.StopRoom[23]));
		}

		reply("0107", 349).at(53, "20261216" + hours()).send();
		assertTrue(owner.sendPacket0106("127.0.0.1"));
		assertEquals(head("0106") + "20261216" + PAD, Host.request());
		assertEquals(List.of(20261216, 2300, 24), List.of(owner.SalesInOutDate, owner.SalesInOutTime[23],
				owner.SalesInOutOut[23]));
	}

	@Test
	void nullHotelIdOrNoHostReturnsFalse() throws Exception {
		OwnerInfo owner = owner();
		// With no hotel id the login returns false.
		owner.HotelId = null;
		assertFalse(owner.loginOwner());
		// With Host stopped the login returns false; the restart in finally keeps the later tests
		// working.
		Host.stop();
		try {
			assertFalse(owner().loginOwner());
		} finally {
			Host.start();
		}
	}

	@Test
	void replyWithAnotherCommandChangesNothing() {
		OwnerInfo owner = owner();
		reply("0101", 81).at(53, fit("Taro", 20)).at(73, "20261217").send();
		assertTrue(owner.loginOwner());
		// "9999" at 32 alters the reply; loginOwner still returns true but keeps the name and date
		// of the first reply.
		reply("0101", 81).at(32, "9999").at(53, fit("Jiro", 20)).at(73, "20261218").send();
		assertTrue(owner.loginOwner());
		assertEquals(List.of("Taro", 20261217), List.of(owner.getLoginUser(), owner.getNowAddupdate()));
	}
}

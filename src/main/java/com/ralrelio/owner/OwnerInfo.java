/*
 * Holds one owner session's request inputs and all decoded replies in public fields. It also talks
 * to a hotel's front server over TCP and to a database through DbAccess. Each TCP query method
 * clears Result, opens a TcpClientEx through connect, and builds a fixed-width text request from a
 * packet ID and the session fields. It puts the header from getPacketHeader in front, sends, and
 * slices the single reply by absolute character offsets into matching fields. Callers must set the
 * input fields (HotelId, TermId, Password, RoomCode, Addupdate, GetDate, StartDate, EndDate,
 * TargetMonth and the Target arrays) before a call and read the output fields after it, since each
 * method returns only a boolean. The database methods check an owner login and write an access
 * log, hand back result sets for the caller to read, and match a hotel ID against the hotels a
 * user manages.
 */
package com.ralrelio.owner;

import com.ralrelio.common.DateFormat;
import com.ralrelio.common.DbAccess;
import com.ralrelio.common.StringFormat;
import com.ralrelio.common.TcpClientEx;

import java.io.IOException;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * A single mutable object whose public fields act as both request parameters and reply storage.
 * Arrays are sized once from the constants below and reused on every call, and the parse loops
 * write only as many rows as the reply announces. So after a reply with fewer rows than an earlier
 * one, the slots past the new count still hold the older values, and callers must bound their
 * reads with the matching count field.
 */
public class OwnerInfo {

	//定数値
	public static final int ROOM_MAX = 128;
	/**
	 * Equipment slots per room record. equipStatusInfo and linenInfo loop over this many 9-char
	 * slots, but their record strides 221 and 231 are written as literals that already include 20
	 * slots. Changing this value alone would shift every record after the first.
	 */
	public static final int EQUIP_MAX = 20;
	/**
	 * Capacity of the OneRoomUse, OneRoomPay and OneRoomGoods arrays. The detail replies carry a
	 * three-digit row count, so a count above 100 makes the parse loop index past the end and
	 * throw; the method's catch then turns that into a false return.
	 */
	public static final int DETAIL_MAX = 100;
	/**
	 * Number of hourly rows. The 0107, 0155 and 5001 parsers read exactly 24 rows whatever the
	 * reply holds, so a reply too short for 24 rows throws IndexOutOfBoundsException and the call
	 * returns false.
	 */
	public static final int TIMEHOUR_MAX = 24;
	/**
	 * roomStatusInfo always reads 50 entries of 15 chars each, so its reply must run to at least
	 * offset 53+50*15 = 803. Every one of those 50 count fields must hold digits.
	 */
	public static final int ROOMSTATUS_MAX = 50;
	public static final int TENPO_MAX = 20;

	//基本変数
	public int Result;
	/**
	 * Key passed to connect for the hotel-table address lookup and to getPacketHeader for every
	 * request. Each TCP method returns false at once when it is null, including the overloads that
	 * connect straight to a given address.
	 */
	public String HotelId;
	/**
	 * Placed right after the packet ID through leftFitFormat with width 11 in every request except
	 * 5000, which carries no terminal or account fields.
	 */
	public String TermId;
	/**
	 * Placed after TermId through leftFitFormat with width 4 in the same requests as TermId.
	 */
	public String Password;
	/**
	 * Sent by the per-room queries 0114 to 0136 through DecimalFormat("000"), so 7 goes out as
	 * 007. A value above 999 produces four or more digits and lengthens the request. The
	 * single-room replies 0129 to 0137 overwrite it with the three-digit code found at offset 113.
	 */
	public int RoomCode;

	//ログイン情報
	public String LoginUser;
	/**
	 * Filled by every per-room reply (0115 to 0137) from the 20 chars at offset 53, decoded as
	 * Shift_JIS.
	 */
	public String EmployeeName;
	/**
	 * Filled by every per-room reply from the 40 chars at offset 73, decoded as Shift_JIS.
	 */
	public String ModeName;
	/**
	 * Three-digit record count at offset 113 of the list replies 0115 to 0127. The list loops
	 * trust it, so a value above ROOM_MAX throws inside the loop and the call returns false.
	 */
	public int RoomCount;
	/**
	 * Copied from RoomCount only by roomUseInfo, and only when RoomCode is 0. It therefore keeps
	 * the count from the last such call across later calls made for a single room code.
	 */
	public int RoomMax;
	/**
	 * Sent as an 8-digit zero-padded field by 0102, 0104, 0106, 0112, 0146 and 0148, for example
	 * 123 becomes 00000123. sendPacket0102 sends GetDate in that slot instead.
	 */
	public int Addupdate;
	/**
	 * Written only by loginOwner from the 8 chars at reply offset 73. It becomes 0 when those
	 * chars are missing or do not parse.
	 */
	public int NowAddupdate;
	/**
	 * Sent as 8 zero-padded digits by both sendPacket5000 overloads and by sendPacket0102.
	 */
	public int GetDate;
	/**
	 * StartDate and EndDate go out together as two consecutive 8-digit fields, start first, in the
	 * 0154, 0156 and 0158 requests.
	 */
	public int StartDate;
	public int EndDate;

	//全部屋共通データ
	public int[] AllRoomCode = new int[ROOM_MAX];
	/**
	 * These room arrays, together with AllRoomCode above, are indexed by record position in the
	 * reply, not by room code. Slot i holds the i-th record, and AllRoomCode[i] tells which room
	 * that is.
	 */
	public String[] AllRoomName = new String[ROOM_MAX];
	public int[] AllRoomPassageTime = new int[ROOM_MAX];
	public String[] AllRoomStatusName = new String[ROOM_MAX];
	/**
	 * The two color fields are only trimmed, never re-decoded as Shift_JIS, unlike the name and
	 * status text fields.
	 */
	public String[] AllRoomStatusColor = new String[ROOM_MAX];
	public String[] AllRoomStatusForeColor = new String[ROOM_MAX];
	public int[] AllRoomRefUse = new int[ROOM_MAX];
	public int[] AllRoomConveniUse = new int[ROOM_MAX];
	public int[] AllRoomDoor = new int[ROOM_MAX];
	public int[] AllRoomLucky = new int[ROOM_MAX];
	public String[] AllRoomCustomId = new String[ROOM_MAX];
	public String[] AllRoomNickName = new String[ROOM_MAX];
	public String[] AllRoomCustomRankName = new String[ROOM_MAX];
	public int[] AllRoomCustomEvent = new int[ROOM_MAX];
	public int[] AllRoomWarning = new int[ROOM_MAX];
	public int[] AllRoomContact = new int[ROOM_MAX];
	public int[] AllRoomPresent = new int[ROOM_MAX];
	/**
	 * Four digits read only by roomUseInfo. The other list parsers leave it untouched.
	 */
	public int[] AllRoomReserveTime = new int[ROOM_MAX];

	//部屋設備の状態
	public int[][] AllEquipActMode = new int[ROOM_MAX][EQUIP_MAX];
	/**
	 * Equipment arrays are indexed [record][slot]. Each 9-char slot in the reply holds a 2-digit
	 * act mode, a 1-digit status, a 2-digit status value and a 4-digit act value, in that order.
	 */
	public int[][] AllEquipStatus = new int[ROOM_MAX][EQUIP_MAX];
	public int[][] AllEquipStatusData = new int[ROOM_MAX][EQUIP_MAX];
	public int[][] AllEquipActData = new int[ROOM_MAX][EQUIP_MAX];

	//リネンコントロール共通
	public String[] AllLinenGroup = new String[ROOM_MAX];

	//顧客管理の顧客情報
	public int[] AllCustomPoint = new int[ROOM_MAX];

	//駐車場管理情報
	public String[] AllCarArea = new String[ROOM_MAX];
	/**
	 * Two chars decoded as Shift_JIS text. AllCarType, AllCarNo and AllCarParkingNo are parsed as
	 * integers instead.
	 */
	public String[] AllCarKind = new String[ROOM_MAX];
	public int[] AllCarType = new int[ROOM_MAX];
	public int[] AllCarNo = new int[ROOM_MAX];
	public int[] AllCarParkingNo = new int[ROOM_MAX];

	//全てのサービス機器共通
	public int[] AllTexMode = new int[ROOM_MAX];
	public int[] AllTexSupplyStat = new int[ROOM_MAX];
	public int[] AllTexSecurityStat = new int[ROOM_MAX];
	public int[] AllTexDoorStat = new int[ROOM_MAX];
	public int[] AllTexLineStat = new int[ROOM_MAX];
	public int[] AllTexErrorStat = new int[ROOM_MAX];
	public int[] AllTexPayStat = new int[ROOM_MAX];
	public int[] AllTexChangeStat = new int[ROOM_MAX];
	public String[] AllTexErrorCode = new String[ROOM_MAX];
	public String[] AllTexErrorMsg = new String[ROOM_MAX];
	/**
	 * Four total and count pairs per record, each pair taking 18 chars (9+9) in the 0125 reply.
	 */
	public int[][] AllTexSalesTotal = new int[ROOM_MAX][4];
	public int[][] AllTexSalesCount = new int[ROOM_MAX][4];
	/**
	 * Per record there are four groups, each made of 16 six-digit counts followed by one 9-digit
	 * total, 105 chars per group. AllTexSafeTotal holds the group totals.
	 */
	public int[][][] AllTexSafeCount = new int[ROOM_MAX][4][16];
	public int[][] AllTexSafeTotal = new int[ROOM_MAX][4];
	/**
	 * Sixteen single-digit values per record, so each entry ends up in 0..9; any other char makes
	 * the parse throw.
	 */
	public int[][] AllTexSafeStatCount = new int[ROOM_MAX][16];
	public int[] AllTexSupplyTotal = new int[ROOM_MAX];
	public int[] AllTexSupplyDate = new int[ROOM_MAX];
	public int[] AllTexSupplyTime = new int[ROOM_MAX];
	public int[] AllTexSurplus = new int[ROOM_MAX];
	public int[] AllTexCardStat = new int[ROOM_MAX];

	//マルチメディア機器共通
	public int[] AllMultiLineStat = new int[ROOM_MAX];
	public int[] AllMultiErrorStat = new int[ROOM_MAX];
	public int[] AllMultiPowerStat = new int[ROOM_MAX];
	/**
	 * Four chars, only trimmed; the error message beside it is decoded as Shift_JIS.
	 */
	public String[] AllMultiErrorCode = new String[ROOM_MAX];
	public String[] AllMultiErrorMsg = new String[ROOM_MAX];
	public int[] AllMultiChannelNo = new int[ROOM_MAX];
	public String[] AllMultiChannelName = new String[ROOM_MAX];

	//部屋詳細
	public String OneRoomName = "";
	public int OneRoomPassageTime = 0;
	public String OneRoomStatusName = "";
	public String OneRoomStatusColor = "";
	public String OneRoomStatusForeColor = "";
	public int OneRoomInDate = 0;
	public int OneRoomInTime = 0;
	public int OneRoomOutDate = 0;
	public int OneRoomOutTime = 0;
	public int OneRoomPerson = 0;
	public String OneRoomCustomId = "";
	public int OneRoomParkingNo = 0;

	/**
	 * Number of valid rows in the OneRoomUse arrays. Rows past it keep whatever an earlier 0131
	 * reply left there.
	 */
	public int OneRoomUseCount = 0;
	public String[] OneRoomUseName = new String[DETAIL_MAX];
	public int[] OneRoomUseAmount = new int[DETAIL_MAX];
	public int[] OneRoomUseRegular = new int[DETAIL_MAX];
	public int[] OneRoomUsePrice = new int[DETAIL_MAX];
	public int[] OneRoomUseDiscount = new int[DETAIL_MAX];
	public int OneRoomPayUseTotal = 0;
	public int OneRoomPayClaim = 0;
	/**
	 * Number of valid rows in the OneRoomPay arrays, read from three digits at offset 172 of the
	 * 0133 reply.
	 */
	public int OneRoomPayCount = 0;
	public String[] OneRoomPayName = new String[DETAIL_MAX];
	public int[] OneRoomPayAmount = new int[DETAIL_MAX];
	public int[] OneRoomPayMoney = new int[DETAIL_MAX];
	/**
	 * Number of valid rows in the OneRoomGoods arrays, read from three digits at offset 154 of the
	 * 0135 reply.
	 */
	public int OneRoomGoodsCount = 0;
	public String[] OneRoomGoodsName = new String[DETAIL_MAX];
	public int[] OneRoomGoodsAmount = new int[DETAIL_MAX];
	public int[] OneRoomGoodsPrice = new int[DETAIL_MAX];
	public int[] OneRoomGoodsRef = new int[DETAIL_MAX];
	public String OneRoomCustomName = "";
	public String OneRoomCustomNickName = "";
	public int OneRoomCustomRegistDate = 0;
	public int OneRoomCustomBirthday = 0;
	public int OneRoomCustomMemorial = 0;
	public String OneRoomCustomRankName = "";
	public int OneRoomCustomPoint = 0;
	public int OneRoomCustomNowRanking = 0;
	public int OneRoomCustomOldRanking = 0;
	public int OneRoomCustomRankingCount = 0;
	public int OneRoomCustomAddupCount = 0;
	public int OneRoomCustomRankingTotal = 0;
	public int OneRoomCustomAddupTotal = 0;
	public int OneRoomCustomTransfer = 0;
	/**
	 * A String, not an int like AllRoomCustomEvent. roomDetailCustomInfo stores the raw 10-char
	 * slice at offset 344 with its padding, neither trimmed nor decoded.
	 */
	public String OneRoomCustomEvent = "";
	public String OneRoomCustomContact1 = "";
	public String OneRoomCustomContact2 = "";
	public String OneRoomCustomWarning1 = "";
	public String OneRoomCustomWarning2 = "";

	//本日売上データ
	public int SalesDate = 0;
	public int SalesTexCash = 0;
	public int SalesTexCredit = 0;
	public int SalesFrontCash = 0;
	public int SalesFrontCredit = 0;
	public int SalesTotal = 0;
	public int SalesRestGroup = 0;
	public int SalesStayGroup = 0;
	public int SalesTotalGroup = 0;
	public int SalesNowIn = 0;

	//本日売上詳細データ1
	public int SalesDetailDate = 0;
	public int SalesDetailRoom = 0;
	public int SalesDetailMeal = 0;
	public int SalesDetailMulti = 0;
	public int SalesDetailRef = 0;
	public int SalesDetailConveni = 0;
	public int SalesDetailTel = 0;
	public int SalesDetailEtc = 0;
	public int SalesDetailStax = 0;
	public int SalesDetailService = 0;
	public int SalesDetailAdjust = 0;
	public int SalesDetailTotal = 0;

	//時間別入出データ
	public int SalesInOutDate = 0;
	/**
	 * The time, in and out arrays are filled by salesinoutInfo and sendPacket0106 alike, as 24
	 * rows of three 4-digit values.
	 */
	public int[] SalesInOutTime = new int[TIMEHOUR_MAX];
	public int[] SalesInOutIn = new int[TIMEHOUR_MAX];
	public int[] SalesInOutOut = new int[TIMEHOUR_MAX];

	//部屋使用状況リスト
	public String[] RoomStatusName = new String[ROOMSTATUS_MAX];
	/**
	 * Paired by index with RoomStatusName. All 50 entries are overwritten on each successful 0109
	 * parse.
	 */
	public int[] RoomStatusCount = new int[ROOMSTATUS_MAX];

	//部屋使用状況詳細リスト
	public int[] RoomStatusDetailRoomCode = new int[ROOM_MAX];
	/**
	 * The RoomStatusDetail arrays are filled for all 128 slots by each 0111 parse, whatever the
	 * number of rooms.
	 */
	public String[] RoomStatusDetailRoomName = new String[ROOM_MAX];
	public String[] RoomStatusDetailStatusName = new String[ROOM_MAX];
	public int[] RoomStatusDetailElapseTime = new int[ROOM_MAX];

	//累計入出データ
	public int SalesAddupInOutDate = 0;
	public int SalesAddupInOutAfterIn = 0;
	public int SalesAddupInOutBeforeIn = 0;
	public int SalesAddupInOutAllOut = 0;
	public int SalesAddupInOutBeforeOut = 0;

	//全店舗の本日売上データ
	public int Sales3Date = 0;
	/**
	 * Sales3 amounts are 9 digits wide where the matching Sales amounts are 8. The 0147 layout
	 * therefore differs from 0103 even where the field names match.
	 */
	public int Sales3TexCash = 0;
	public int Sales3TexCredit = 0;
	public int Sales3FrontCash = 0;
	public int Sales3FrontCredit = 0;
	public int Sales3Total = 0;
	public int Sales3RestGroup = 0;
	public int Sales3StayGroup = 0;
	public int Sales3TotalGroup = 0;
	public int Sales3NowIn = 0;

	//全店舗の本日売上詳細データ
	public int Sales3DetailDate = 0;
	public int Sales3DetailRest = 0;
	public int Sales3DetailStay = 0;
	public int Sales3DetailOver = 0;
	public int Sales3DetailMeal = 0;
	public int Sales3DetailDelivery = 0;
	public int Sales3DetailConveni = 0;
	public int Sales3DetailRef = 0;
	public int Sales3DetailMulti = 0;
	public int Sales3DetailSales = 0;
	public int Sales3DetailRental = 0;
	public int Sales3DetailCigarette = 0;
	public int Sales3DetailTel = 0;
	public int Sales3DetailEtc = 0;
	/**
	 * Ten 9-digit values read in order from offsets 178 to 259, parsed exactly like the named
	 * amounts around them.
	 */
	public int[] Sales3DetailFiller = new int[10];
	public int Sales3DetailDiscount = 0;
	public int Sales3DetailExtra = 0;
	public int Sales3DetailMember = 0;
	public int Sales3DetailService = 0;
	public int Sales3DetailStax = 0;
	public int Sales3DetailAdjust = 0;
	public int Sales3DetailTotal = 0;

	//目標データ
	public int TargetMonth = 0;
	public int TargetCount = 0;
	public int TargetTotal = 0;
	public int TargetModeCount = 0;
	/**
	 * Twenty mode slots. TargetModeCount decides how many are parsed from 0143 or written into
	 * 0144, and a count above 20 throws on the first slot past the end.
	 */
	public int[] TargetModeCode = new int[20];
	public String[] TargetModeName = new String[20];
	public int[] TargetModeRestCount = new int[20];
	public int[] TargetModeStayCount = new int[20];
	public int[] TargetModeRestTotal = new int[20];
	public int[] TargetModeStayTotal = new int[20];

	//現在入出データ
	public int CountRoom = 0;
	/**
	 * The hourly arrays here are filled by both sendPacket5000 overloads, as 24 rows of 16 chars
	 * each.
	 */
	public int[] NowTime = new int[TIMEHOUR_MAX];
	public int[] EmptyRoom = new int[TIMEHOUR_MAX];
	public int[] ExistRoom = new int[TIMEHOUR_MAX];
	public int[] CleanRoom = new int[TIMEHOUR_MAX];
	public int[] StopRoom = new int[TIMEHOUR_MAX];
        
	//期間別入出データ
	public int SalesInOut2StartDate;
	public int SalesInOut2EndDate;
	/**
	 * Filled by salesinout2Info from the 0155 reply, as 24 rows starting at offset 69.
	 */
	public int[] SalesInOut2Time = new int[TIMEHOUR_MAX];
	public int[] SalesInOut2In = new int[TIMEHOUR_MAX];
	public int[] SalesInOut2Out = new int[TIMEHOUR_MAX];

	//期間別売上データ
	public int Sales4StartDate = 0;
	public int Sales4EndDate = 0;
	/**
	 * Sales4 fields are filled only by sales4Info and follow the Sales3 widths, shifted by the
	 * extra 8-digit end date.
	 */
	public int Sales4TexCash = 0;
	public int Sales4TexCredit = 0;
	public int Sales4FrontCash = 0;
	public int Sales4FrontCredit = 0;
	public int Sales4Total = 0;
	public int Sales4RestGroup = 0;
	public int Sales4StayGroup = 0;
	public int Sales4TotalGroup = 0;
	public int Sales4NowIn = 0;

	//期間別売上詳細データ
	public int Sales4DetailStartDate = 0;
	public int Sales4DetailEndDate = 0;
	public int Sales4DetailRest = 0;
	public int Sales4DetailStay = 0;
	public int Sales4DetailOver = 0;
	public int Sales4DetailMeal = 0;
	public int Sales4DetailDelivery = 0;
	public int Sales4DetailConveni = 0;
	public int Sales4DetailRef = 0;
	public int Sales4DetailMulti = 0;
	public int Sales4DetailSales = 0;
	public int Sales4DetailRental = 0;
	public int Sales4DetailCigarette = 0;
	public int Sales4DetailTel = 0;
	public int Sales4DetailEtc = 0;
	public int[] Sales4DetailFiller = new int[10];
	public int Sales4DetailDiscount = 0;
	public int Sales4DetailExtra = 0;
	public int Sales4DetailMember = 0;
	public int Sales4DetailService = 0;
	public int Sales4DetailStax = 0;
	public int Sales4DetailAdjust = 0;
	public int Sales4DetailTotal = 0;

	//アカウント情報
	public String Db_LoginUser = "";		//ログインID or 端末ID
	public String Db_UserName = "";		//ユーザ名
	/**
	 * Set by getUserDbInfo only after the given password equals the stored one. It then holds the
	 * stored value from passwd_pc or passwd_mobile, depending on the access kind.
	 */
	public String Db_Password = "";
	public int Db_UserLevel = 0;			//ユーザーレベル
	public int Db_UserId = 0;

	/**
	 * Resets every group to empty strings, zeros and freshly allocated arrays. String array
	 * elements start as null, so a name slot that no reply has filled reads as null, not as an
	 * empty string.
	 */
	public OwnerInfo() {

		//基本変数
		Result = 0;
		HotelId = "";
		TermId = "";
		Password = "";
		RoomCode = 0;

		//ログイン情報
		LoginUser = "";
		EmployeeName = "";
		ModeName = "";
		RoomCount = 0;
		RoomMax = 0;
		Addupdate =0;
		NowAddupdate =0;
		GetDate = 0;
		StartDate = 0;
		EndDate = 0;

		//全部屋共通データ
		AllRoomCode = new int[ROOM_MAX];
		AllRoomName = new String[ROOM_MAX];
		AllRoomPassageTime = new int[ROOM_MAX];
		AllRoomStatusName = new String[ROOM_MAX];
		AllRoomStatusColor = new String[ROOM_MAX];
		AllRoomStatusForeColor = new String[ROOM_MAX];
		AllRoomRefUse = new int[ROOM_MAX];
		AllRoomConveniUse = new int[ROOM_MAX];
		AllRoomDoor = new int[ROOM_MAX];
		AllRoomLucky = new int[ROOM_MAX];
		AllRoomCustomId = new String[ROOM_MAX];
		AllRoomNickName = new String[ROOM_MAX];
		AllRoomCustomRankName = new String[ROOM_MAX];
		AllRoomCustomEvent = new int[ROOM_MAX];
		AllRoomWarning = new int[ROOM_MAX];
		AllRoomContact = new int[ROOM_MAX];
		AllRoomPresent = new int[ROOM_MAX];
		AllRoomReserveTime = new int[ROOM_MAX];

		//部屋設備の状態
		AllEquipActMode = new int[ROOM_MAX][EQUIP_MAX];
		AllEquipStatus = new int[ROOM_MAX][EQUIP_MAX];
		AllEquipStatusData = new int[ROOM_MAX][EQUIP_MAX];
		AllEquipActData = new int[ROOM_MAX][EQUIP_MAX];

		//リネンコントロール共通
		AllLinenGroup = new String[ROOM_MAX];

		//顧客管理の顧客情報
		AllCustomPoint = new int[ROOM_MAX];

		//駐車場管理情報
		AllCarArea = new String[ROOM_MAX];
		AllCarKind = new String[ROOM_MAX];
		AllCarType = new int[ROOM_MAX];
		AllCarNo = new int[ROOM_MAX];
		AllCarParkingNo = new int[ROOM_MAX];

		//全てのサービス機器共通
		AllTexMode = new int[ROOM_MAX];
		AllTexSupplyStat = new int[ROOM_MAX];
		AllTexSecurityStat = new int[ROOM_MAX];
		AllTexDoorStat = new int[ROOM_MAX];
		AllTexLineStat = new int[ROOM_MAX];
		AllTexErrorStat = new int[ROOM_MAX];
		AllTexPayStat = new int[ROOM_MAX];
		AllTexChangeStat = new int[ROOM_MAX];
		AllTexErrorCode = new String[ROOM_MAX];
		AllTexErrorMsg = new String[ROOM_MAX];
		AllTexSalesTotal = new int[ROOM_MAX][4];
		AllTexSalesCount = new int[ROOM_MAX][4];
		AllTexSafeCount = new int[ROOM_MAX][4][16];
		AllTexSafeTotal = new int[ROOM_MAX][4];
		AllTexSafeStatCount = new int[ROOM_MAX][16];
		AllTexSupplyTotal = new int[ROOM_MAX];
		AllTexSupplyDate = new int[ROOM_MAX];
		AllTexSupplyTime = new int[ROOM_MAX];
		AllTexSurplus = new int[ROOM_MAX];
		AllTexCardStat = new int[ROOM_MAX];

		//マルチメディア機器共通
		AllMultiLineStat = new int[ROOM_MAX];
		AllMultiErrorStat = new int[ROOM_MAX];
		AllMultiPowerStat = new int[ROOM_MAX];
		AllMultiErrorCode = new String[ROOM_MAX];
		AllMultiErrorMsg = new String[ROOM_MAX];
		AllMultiChannelNo = new int[ROOM_MAX];
		AllMultiChannelName = new String[ROOM_MAX];

		//部屋詳細
		OneRoomName = "";
		OneRoomPassageTime = 0;
		OneRoomStatusName = "";
		OneRoomStatusColor = "";
		OneRoomStatusForeColor = "";
		OneRoomInDate = 0;
		OneRoomInTime = 0;
		OneRoomOutDate = 0;
		OneRoomOutTime = 0;
		OneRoomPerson = 0;
		OneRoomCustomId = "";
		OneRoomParkingNo = 0;

		OneRoomUseCount = 0;
		OneRoomUseName = new String[DETAIL_MAX];
		OneRoomUseAmount = new int[DETAIL_MAX];
		OneRoomUseRegular = new int[DETAIL_MAX];
		OneRoomUsePrice = new int[DETAIL_MAX];
		OneRoomUseDiscount = new int[DETAIL_MAX];
		OneRoomPayUseTotal = 0;
		OneRoomPayClaim = 0;
		OneRoomPayCount = 0;
		OneRoomPayName = new String[DETAIL_MAX];
		OneRoomPayAmount = new int[DETAIL_MAX];
		OneRoomPayMoney = new int[DETAIL_MAX];
		OneRoomGoodsCount = 0;
		OneRoomGoodsName = new String[DETAIL_MAX];
		OneRoomGoodsAmount = new int[DETAIL_MAX];
		OneRoomGoodsPrice = new int[DETAIL_MAX];
		OneRoomGoodsRef = new int[DETAIL_MAX];
		OneRoomCustomName = "";
		OneRoomCustomNickName = "";
		OneRoomCustomRegistDate = 0;
		OneRoomCustomBirthday = 0;
		OneRoomCustomMemorial = 0;
		OneRoomCustomRankName = "";
		OneRoomCustomPoint = 0;
		OneRoomCustomNowRanking = 0;
		OneRoomCustomOldRanking = 0;
		OneRoomCustomRankingCount = 0;
		OneRoomCustomAddupCount = 0;
		OneRoomCustomRankingTotal = 0;
		OneRoomCustomAddupTotal = 0;
		OneRoomCustomTransfer = 0;
		OneRoomCustomEvent = "";
		OneRoomCustomContact1 = "";
		OneRoomCustomContact2 = "";
		OneRoomCustomWarning1 = "";
		OneRoomCustomWarning2 = "";

		//本日売上データ
		SalesDate = 0;
		SalesTexCash = 0;
		SalesTexCredit = 0;
		SalesFrontCash = 0;
		SalesFrontCredit = 0;
		SalesTotal = 0;
		SalesRestGroup = 0;
		SalesStayGroup = 0;
		SalesTotalGroup = 0;
		SalesNowIn = 0;

		//本日売上詳細データ1
		SalesDetailDate = 0;
		SalesDetailRoom = 0;
		SalesDetailMeal = 0;
		SalesDetailMulti = 0;
		SalesDetailRef = 0;
		SalesDetailConveni = 0;
		SalesDetailTel = 0;
		SalesDetailEtc = 0;
		SalesDetailStax = 0;
		SalesDetailService = 0;
		SalesDetailAdjust = 0;
		SalesDetailTotal = 0;

		//時間別入出データ
		SalesInOutDate = 0;
		SalesInOutTime = new int[TIMEHOUR_MAX];
		SalesInOutIn = new int[TIMEHOUR_MAX];
		SalesInOutOut = new int[TIMEHOUR_MAX];

		//期間別入出データ
		SalesInOut2StartDate = 0;
		SalesInOut2EndDate = 0;
		SalesInOut2Time = new int[TIMEHOUR_MAX];
		SalesInOut2In = new int[TIMEHOUR_MAX];
		SalesInOut2Out = new int[TIMEHOUR_MAX];

		//部屋使用状況リスト
		RoomStatusName = new String[ROOMSTATUS_MAX];
		RoomStatusCount = new int[ROOMSTATUS_MAX];
		RoomStatusDetailRoomCode = new int[ROOM_MAX];
		RoomStatusDetailRoomName = new String[ROOM_MAX];
		RoomStatusDetailStatusName = new String[ROOM_MAX];
		RoomStatusDetailElapseTime = new int[ROOM_MAX];

		//累計入出データ
		SalesAddupInOutDate = 0;
		SalesAddupInOutAfterIn = 0;
		SalesAddupInOutBeforeIn = 0;
		SalesAddupInOutAllOut = 0;
		SalesAddupInOutBeforeOut = 0;

		//全店舗の本日売上データ
		Sales3Date = 0;
		Sales3TexCash = 0;
		Sales3TexCredit = 0;
		Sales3FrontCash = 0;
		Sales3FrontCredit = 0;
		Sales3Total = 0;
		Sales3RestGroup = 0;
		Sales3StayGroup = 0;
		Sales3TotalGroup = 0;
		Sales3NowIn = 0;

		//全店舗の本日売上詳細データ
		Sales3DetailDate = 0;
		Sales3DetailRest = 0;
		Sales3DetailStay = 0;
		Sales3DetailOver = 0;
		Sales3DetailMeal = 0;
		Sales3DetailDelivery = 0;
		Sales3DetailConveni = 0;
		Sales3DetailRef = 0;
		Sales3DetailMulti = 0;
		Sales3DetailSales = 0;
		Sales3DetailRental = 0;
		Sales3DetailCigarette = 0;
		Sales3DetailTel = 0;
		Sales3DetailEtc = 0;
		Sales3DetailFiller = new int[10];
		Sales3DetailDiscount = 0;
		Sales3DetailExtra = 0;
		Sales3DetailMember = 0;
		Sales3DetailService = 0;
		Sales3DetailStax = 0;
		Sales3DetailAdjust = 0;
		Sales3DetailTotal = 0;

		//目標データ
		TargetMonth = 0;
		TargetCount = 0;
		TargetTotal = 0;
		TargetModeCount = 0;
		TargetModeCode = new int[20];
		TargetModeName = new String[20];
		TargetModeRestCount = new int[20];
		TargetModeStayCount = new int[20];
		TargetModeRestTotal = new int[20];
		TargetModeStayTotal = new int[20];

		//現在入出データ
		CountRoom = 0;
		NowTime = new int[TIMEHOUR_MAX];
		EmptyRoom = new int[TIMEHOUR_MAX];
		ExistRoom = new int[TIMEHOUR_MAX];
		CleanRoom = new int[TIMEHOUR_MAX];
		StopRoom = new int[TIMEHOUR_MAX];

		//期間別売上データ
		Sales4StartDate = 0;
		Sales4EndDate = 0;
		Sales4TexCash = 0;
		Sales4TexCredit = 0;
		Sales4FrontCash = 0;
		Sales4FrontCredit = 0;
		Sales4Total = 0;
		Sales4RestGroup = 0;
		Sales4StayGroup = 0;
		Sales4TotalGroup = 0;
		Sales4NowIn = 0;

		//期間別売上詳細データ
		Sales4DetailStartDate = 0;
		Sales4DetailEndDate = 0;
		Sales4DetailRest = 0;
		Sales4DetailStay = 0;
		Sales4DetailOver = 0;
		Sales4DetailMeal = 0;
		Sales4DetailDelivery = 0;
		Sales4DetailConveni = 0;
		Sales4DetailRef = 0;
		Sales4DetailMulti = 0;
		Sales4DetailSales = 0;
		Sales4DetailRental = 0;
		Sales4DetailCigarette = 0;
		Sales4DetailTel = 0;
		Sales4DetailEtc = 0;
		Sales4DetailFiller = new int[10];
		Sales4DetailDiscount = 0;
		Sales4DetailExtra = 0;
		Sales4DetailMember = 0;
		Sales4DetailService = 0;
		Sales4DetailStax = 0;
		Sales4DetailAdjust = 0;
		Sales4DetailTotal = 0;

		//アカウント情報
		Db_LoginUser = "";
		Db_UserName = "";
		Db_Password = "";
		Db_UserLevel = 0;
		Db_UserId = 0;
	}

	/**
	 * Server status code from the last TCP call, parsed from two reply digits at offset 51 (offset
	 * 44 for 5001). Each method sets it to 0 first, so it stays 0 when the reply was null or
	 * carried another packet ID.
	 */
	public int getResult() {
		return Result;
	}

	public String getHotelId() {
		return HotelId;
	}

	/**
	 * A null argument is ignored and the field keeps its previous value. The TermId, Password,
	 * LoginUser, DbLoginUser and DbPassword setters follow the same rule.
	 */
	public void setHotelId(String hotelid) {
		if (hotelid != null) HotelId = hotelid;
	}

	public String getTermId() {
		return TermId;
	}

	public void setTermId(String termid) {
		if (termid != null) TermId = termid;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		if (password != null) Password = password;
	}

	public String getLoginUser() {
		return LoginUser;
	}

	public void setLoginUser(String loginuser) {
		if (loginuser != null) LoginUser = loginuser;
	}

	public String getDbLoginUser() {
		return Db_LoginUser;
	}

	public void setDbLoginUser(String loginuser) {
		if (loginuser != null) Db_LoginUser = loginuser;
	}

	public String getDbPassword() {
		return Db_Password;
	}

	public void setDbPassword(String password) {
		if (password != null) Db_Password = password;
	}

	public String getDbUserName() throws IOException {
		return Db_UserName;
	}

	public int getNowAddupdate() {
		return NowAddupdate;
	}

	public void setAddupdate(int addupdate) {
		Addupdate = addupdate;
	}

	public int getAddupdate() {
		return Addupdate;
	}

	/**
	 * TargetMonth goes out as six zero-padded digits in 0142 and 0144. Both replies overwrite it
	 * with the month echoed at offset 53.
	 */
	public void setTargetMonth(int targetmonth) {
		TargetMonth = targetmonth;
	}

	//ログイン
	public boolean loginOwner() {

		// Sends packet 0100 and reads the 0101 reply. The method returns true whenever the
		// exchange completes, even if the reply ID differs or Result holds a non-zero code, so
		// callers must inspect Result as well. False means HotelId was null, connect failed or an
		// exception was thrown.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			// Kind 1 looks up front_ip in the hotel table for HotelId and falls back to
			// connectService when there is no row or the lookup throws.
			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			// The request body is the ID, TermId at width 11, Password at width 4 and 10 spaces.
			// If leftFitFormat returns the requested widths, that is 4+11+4+10 = 29 chars, and
			// that length is handed to getPacketHeader.
			String senddata = "0100";							//パケットID
			senddata += format.leftFitFormat(TermId,11);		//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);			//端末パスワード or アカウント
			senddata += "          ";				//予約領域

			// The header is built from HotelId and the body length and placed in front, so the
			// server receives header then body as one string.
			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();
				// A null reply skips all parsing, leaving Result at 0 and the method returning
				// true.
				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					// Reply offsets count from the first char recv returns, header included, with
					// the 4-char packet ID at 32.
					String data = new String (cdata,32,4);
					// Any other packet ID is passed over without error; Result stays 0 and true is
					// still returned.
					if (data.compareTo("0101") == 0) {
						data = new String(cdata,51,2);
						// Integer.valueOf rejects spaces, so a blank two-char code throws and the
						// method returns false.
						Result = Integer.valueOf(data);
						data = new String(cdata,53,20);
						// Each reply char is turned back into one byte through ISO-8859-1, and the
						// bytes are decoded as Shift_JIS. This recovers the text only when each
						// char holds one received byte. trim runs first, so padding never reaches
						// the decoder.
						LoginUser = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
                                                // A separate try, so a missing or non-numeric 8-char
                                                // date at offset 73 sets NowAddupdate to 0 instead
                                                // of failing the login. A reply shorter than 81
                                                // chars also lands in this catch.
                                                try {
                                                    data = new String(cdata,73,8);
                                                    NowAddupdate = Integer.valueOf(data);
                                                } catch (Exception e) {
                                                    NowAddupdate = 0;
                                                }
					}
				}

			} catch (Exception e) {
                            // Any exception from send, recv or parsing ends up here. Fields
                            // assigned before the failing step keep their new values, so a false
                            // return can follow partly updated state.
                            return false;
			}

			// Reached after a completed exchange, whether or not the reply ID matched.
			tcpclient.disconnectService();
		}
		else {
			return false;
		}

		return true;
	}

	//部屋毎データ問い合わせ
	public boolean roomUseInfo() {

		// Packet 0114 for RoomCode. Reply 0115 carries the shared header block, a three-digit
		// RoomCount at 113 and then that many 122-char room records from offset 116.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0114";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			// At least three digits: 7 becomes 007 and 42 becomes 042. Larger values widen the
			// field rather than being cut.
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();
				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0115") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						// EmployeeName and ModeName sit at the same offsets, 53 and 73, in every
						// per-room reply from 0115 to 0137, so this block repeats unchanged across
						// the parsers.
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCount = Integer.valueOf(data);

						// Only a request sent with RoomCode 0 copies the count into RoomMax.
						if (RoomCode == 0) RoomMax = RoomCount;

						//全部屋共通データ
						for (int i=0; i<RoomCount; i++) {

							// Record i starts at 116+i*122. The widths
							// 3+8+6+12+6+6+1+1+1+1+9+20+40+1+1+1+1+4 add up to the 122 stride, so
							// for i=2 the room code is chars 360 to 362.
							data = new String (cdata,116+i*122,3);
							AllRoomCode[i] = Integer.valueOf(data);
							data = new String (cdata,119+i*122,8);
							AllRoomName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,127+i*122,6);
							AllRoomPassageTime[i] = Integer.valueOf(data);
							data = new String (cdata,133+i*122,12);
							AllRoomStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,145+i*122,6);
							// Color strings are only trimmed; they are not decoded like the text
							// fields.
							AllRoomStatusColor[i] = data.trim();
							data = new String (cdata,151+i*122,6);
							AllRoomStatusForeColor[i] = data.trim();
							data = new String (cdata,157+i*122,1);
							AllRoomRefUse[i] = Integer.valueOf(data);
							data = new String (cdata,158+i*122,1);
							AllRoomConveniUse[i] = Integer.valueOf(data);
							data = new String (cdata,159+i*122,1);
							AllRoomDoor[i] = Integer.valueOf(data);
							data = new String (cdata,160+i*122,1);
							AllRoomLucky[i] = Integer.valueOf(data);
							data = new String (cdata,161+i*122,9);
							// The customer ID is trimmed but kept as text, so leading zeros
							// survive.
							AllRoomCustomId[i] = data.trim();
							data = new String (cdata,170+i*122,20);
							AllRoomNickName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,190+i*122,40);
							AllRoomCustomRankName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,230+i*122,1);
							AllRoomCustomEvent[i] = Integer.valueOf(data);
							data = new String (cdata,231+i*122,1);
							AllRoomWarning[i] = Integer.valueOf(data);
							data = new String (cdata,232+i*122,1);
							AllRoomContact[i] = Integer.valueOf(data);
							data = new String (cdata,233+i*122,1);
							AllRoomPresent[i] = Integer.valueOf(data);
							data = new String (cdata,234+i*122,4);
							AllRoomReserveTime[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();
		}
		else {
			return false;
		}

		return true;
	}

	//各機器の状態情報問い合わせ
	public boolean equipStatusInfo() {

		// Packet 0116 for RoomCode. Reply 0117 has the same header block, then RoomCount records
		// of 221 chars: the 41-char room block followed by EQUIP_MAX slots of 9 chars (41+180).
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0116";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0117") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCount = Integer.valueOf(data);

						//全部屋共通データ
						for (int i=0; i<RoomCount; i++) {

							data = new String (cdata,116+i*221,3);
							AllRoomCode[i] = Integer.valueOf(data);
							data = new String (cdata,119+i*221,8);
							AllRoomName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,127+i*221,6);
							AllRoomPassageTime[i] = Integer.valueOf(data);
							data = new String (cdata,133+i*221,12);
							AllRoomStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,145+i*221,6);
							AllRoomStatusColor[i] = data.trim();
							data = new String (cdata,151+i*221,6);
							AllRoomStatusForeColor[i] = data.trim();

							// Slot j of record i starts at 157+i*221+j*9. For i=1 and j=3 that is
							// 157+221+27 = 405.
							for (int j=0; j<EQUIP_MAX; j++) {

								data = new String (cdata,157+i*221+j*9,2);
								AllEquipActMode [i][j] = Integer.valueOf(data);
								data = new String (cdata,159+i*221+j*9,1);
								AllEquipStatus[i][j] = Integer.valueOf(data);
								data = new String (cdata,160+i*221+j*9,2);
								AllEquipStatusData[i][j] = Integer.valueOf(data);
								data = new String (cdata,162+i*221+j*9,4);
								AllEquipActData[i][j] = Integer.valueOf(data);
							}
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();
		}
		else {
			return false;
		}

		return true;
	}

	//リネン情報問い合わせ
	public boolean linenInfo() {

		// Packet 0118 for RoomCode. Reply 0119 has 231-char records: the 41-char room block, two
		// one-digit use flags, an 8-char linen group, then 20 equipment slots from 51 chars into
		// the record.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0118";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);

					if (data.compareTo("0119") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCount = Integer.valueOf(data);

						//全部屋共通データ
						for (int i=0; i<RoomCount; i++) {

							data = new String (cdata,116+i*231,3);
							AllRoomCode[i] = Integer.valueOf(data);
							data = new String (cdata,119+i*231,8);
							AllRoomName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,127+i*231,6);
							AllRoomPassageTime[i] = Integer.valueOf(data);
							data = new String (cdata,133+i*231,12);
							AllRoomStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,145+i*231,6);
							AllRoomStatusColor[i] = data.trim();
							data = new String (cdata,151+i*231,6);
							AllRoomStatusForeColor[i] = data.trim();
							data = new String (cdata,157+i*231,1);
							AllRoomRefUse[i] = Integer.valueOf(data);
							data = new String (cdata,158+i*231,1);
							AllRoomConveniUse[i] = Integer.valueOf(data);
							data = new String (cdata,159+i*231,8);
							// The linen group is decoded as Shift_JIS text, not parsed as a
							// number.
							AllLinenGroup[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");

							for (int j=0; j<EQUIP_MAX; j++) {

								// Slots here start at 167, ten chars later than in
								// equipStatusInfo, because of the two flags and the linen group.
								// The two parsers cannot share offsets.
								data = new String (cdata,167+i*231+j*9,2);
								AllEquipActMode[i][j] = Integer.valueOf(data);
								data = new String (cdata,169+i*231+j*9,1);
								AllEquipStatus[i][j] = Integer.valueOf(data);
								data = new String (cdata,170+i*231+j*9,2);
								AllEquipStatusData[i][j] = Integer.valueOf(data);
								data = new String (cdata,172+i*231+j*9,4);
								AllEquipActData[i][j] = Integer.valueOf(data);
							}
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();
		}
		else {
			return false;
		}

		return true;
	}

	//顧客管理問い合わせ
	public boolean customInfo() {

		// Packet 0120 for RoomCode. Reply 0121 has 124-char records: the 41-char room block, a
		// door digit, customer ID, nickname, rank name, a 9-digit point count and four one-digit
		// flags.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0120";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0121") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCount = Integer.valueOf(data);

						//全部屋共通データ
						for (int i=0; i<RoomCount; i++) {

							data = new String (cdata,116+i*124,3);
							AllRoomCode[i] = Integer.valueOf(data);
							data = new String (cdata,119+i*124,8);
							AllRoomName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,127+i*124,6);
							AllRoomPassageTime[i] = Integer.valueOf(data);
							data = new String (cdata,133+i*124,12);
							AllRoomStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,145+i*124,6);
							AllRoomStatusColor[i] = data.trim();
							data = new String (cdata,151+i*124,6);
							AllRoomStatusForeColor[i] = data.trim();
							data = new String (cdata,157+i*124,1);
							AllRoomDoor[i] = Integer.valueOf(data);
							data = new String (cdata,158+i*124,9);
							// Nine chars trimmed and kept as text, as in the other list parsers.
							AllRoomCustomId[i] = data.trim();
							data = new String (cdata,167+i*124,20);
							AllRoomNickName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,187+i*124,40);
							AllRoomCustomRankName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,227+i*124,9);
							// Nine-digit value. Among the list replies only 0121 fills
							// AllCustomPoint.
							AllCustomPoint[i] = Integer.valueOf(data);
							data = new String (cdata,236+i*124,1);
							AllRoomCustomEvent[i] = Integer.valueOf(data);
							data = new String (cdata,237+i*124,1);
							AllRoomWarning[i] = Integer.valueOf(data);
							data = new String (cdata,238+i*124,1);
							AllRoomContact[i] = Integer.valueOf(data);
							data = new String (cdata,239+i*124,1);
							AllRoomPresent[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();
		}
		else {
			return false;
		}

		return true;
	}

	//駐車場管理問い合わせ
	public boolean carInfo() {

		// Packet 0122 for RoomCode. Reply 0123 has the shortest records, 73 chars: the 41-char
		// room block plus 32 chars of door, customer, flag and parking data.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
                        
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0122";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0123") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCount = Integer.valueOf(data);

						//全部屋共通データ
						for (int i=0; i<RoomCount; i++) {

							data = new String (cdata,116+i*73,3);
							AllRoomCode[i] = Integer.valueOf(data);
							data = new String (cdata,119+i*73,8);
							AllRoomName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,127+i*73,6);
							AllRoomPassageTime[i] = Integer.valueOf(data);
							data = new String (cdata,133+i*73,12);
							AllRoomStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,145+i*73,6);
							AllRoomStatusColor[i] = data.trim();
							data = new String (cdata,151+i*73,6);
							AllRoomStatusForeColor[i] = data.trim();
							data = new String (cdata,157+i*73,1);
							AllRoomDoor[i] = Integer.valueOf(data);
							data = new String (cdata,158+i*73,9);
							AllRoomCustomId[i] = data.trim();
							data = new String (cdata,167+i*73,1);
							AllRoomWarning[i] = Integer.valueOf(data);
							data = new String (cdata,168+i*73,1);
							AllRoomContact[i] = Integer.valueOf(data);
							data = new String (cdata,169+i*73,8);
							// The area name takes 8 chars and is decoded as Shift_JIS.
							AllCarArea[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,177+i*73,2);
							AllCarKind[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,179+i*73,3);
							AllCarType[i] = Integer.valueOf(data);
							data = new String (cdata,182+i*73,4);
							AllCarNo[i] = Integer.valueOf(data);
							data = new String (cdata,186+i*73,3);
							// Record 0's parking number is chars 186 to 188, and record 1's is
							// 186+73 = 259 to 261.
							AllCarParkingNo[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//TEX情報問い合わせ
	public boolean texInfo() {

		// Packet 0124 for RoomCode. Reply 0125 has the widest records, 630 chars each, so a reply
		// with 128 records must reach 116+128*630 = 80756 chars.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0124";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0125") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCount = Integer.valueOf(data);

						//全部屋共通データ
						for (int i=0; i<RoomCount; i++) {

							data = new String (cdata,116+i*630,3);
							AllRoomCode[i] = Integer.valueOf(data);
							data = new String (cdata,119+i*630,8);
							AllRoomName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,127+i*630,6);
							AllRoomPassageTime[i] = Integer.valueOf(data);
							data = new String (cdata,133+i*630,12);
							AllRoomStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,145+i*630,6);
							AllRoomStatusColor[i] = data.trim();
							data = new String (cdata,151+i*630,6);
							AllRoomStatusForeColor[i] = data.trim();
							data = new String (cdata,157+i*630,1);
							AllTexMode[i] = Integer.valueOf(data);
							data = new String (cdata,158+i*630,1);
							AllTexSupplyStat[i] = Integer.valueOf(data);
							data = new String (cdata,159+i*630,1);
							AllTexSecurityStat[i] = Integer.valueOf(data);
							data = new String (cdata,160+i*630,1);
							AllTexDoorStat[i] = Integer.valueOf(data);
							data = new String (cdata,161+i*630,1);
							AllTexLineStat[i] = Integer.valueOf(data);
							data = new String (cdata,162+i*630,1);
							AllTexErrorStat[i] = Integer.valueOf(data);
							data = new String (cdata,163+i*630,1);
							AllTexPayStat[i] = Integer.valueOf(data);
							data = new String (cdata,164+i*630,3);
							// Three digits, while the other Tex status fields before it are single
							// digits.
							AllTexChangeStat[i] = Integer.valueOf(data);
							data = new String (cdata,167+i*630,4);
							AllTexErrorCode[i] = data.trim();
							data = new String (cdata,171+i*630,32);
							AllTexErrorMsg[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							// Four total and count pairs, 18 chars each, from offset 203. Pair j=2
							// of record 0 begins at 203+36 = 239.
							for (int j=0; j<4; j++) {

								data = new String (cdata,203+i*630+j*18,9);
								AllTexSalesTotal[i][j] = Integer.valueOf(data);
								data = new String (cdata,212+i*630+j*18,9);
								AllTexSalesCount[i][j] = Integer.valueOf(data);
							}

							// Four safe groups of 105 chars from offset 275, each holding 16
							// six-digit counts and then a 9-digit total.
							for (int j=0; j<4; j++) {
								
								for (int k=0; k<16; k++) {
									// For record 0, group 1, count 5 the slice starts at
									// 275+105+30 = 410.
									data = new String (cdata,275+i*630+j*105+k*6,6);
									AllTexSafeCount[i][j][k] = Integer.valueOf(data);
								}

								// The total follows the 96 count chars, so it is at 275+96 = 371
								// for group 0 and at 476 for group 1.
								data = new String (cdata,371+i*630+j*105,9);
								AllTexSafeTotal[i][j] = Integer.valueOf(data);

							}

							// Sixteen one-char values at 695 to 710, right after the four groups
							// end at 275+420.
							for (int j=0; j<16; j++) {
								
								data = new String (cdata,695+i*630+j*1,1);
								AllTexSafeStatCount[i][j] = Integer.valueOf(data);
							}

							// The record ends with 9+8+8+9+1 = 35 chars finishing at 745. Record 0
							// spans 116 to 745, and record 1 starts at 746 = 116+630.
							data = new String (cdata,711+i*630,9);
							AllTexSupplyTotal[i] = Integer.valueOf(data);
							data = new String (cdata,720+i*630,8);
							AllTexSupplyDate[i] = Integer.valueOf(data);
							data = new String (cdata,728+i*630,8);
							AllTexSupplyTime[i] = Integer.valueOf(data);
							data = new String (cdata,736+i*630,9);
							AllTexSurplus[i] = Integer.valueOf(data);
							data = new String (cdata,745+i*630,1);
							AllTexCardStat[i] = Integer.valueOf(data);

						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//マルチメディア問い合わせ
	public boolean multimediaInfo() {

		// Packet 0126 for RoomCode. Reply 0127 has 123-char records: the 41-char room block, three
		// one-digit states, a 4-char error code, a 32-char message, a 3-digit channel number and a
		// 40-char channel name.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0126";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0127") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCount = Integer.valueOf(data);

						//全部屋共通データ
						for (int i=0; i<RoomCount; i++) {

							data = new String (cdata,116+i*123,3);
							AllRoomCode[i] = Integer.valueOf(data);
							data = new String (cdata,119+i*123,8);
							AllRoomName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,127+i*123,6);
							AllRoomPassageTime[i] = Integer.valueOf(data);
							data = new String (cdata,133+i*123,12);
							AllRoomStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,145+i*123,6);
							AllRoomStatusColor[i] = data.trim();
							data = new String (cdata,151+i*123,6);
							AllRoomStatusForeColor[i] = data.trim();
							data = new String (cdata,157+i*123,1);
							AllMultiLineStat[i] = Integer.valueOf(data);
							data = new String (cdata,158+i*123,1);
							AllMultiErrorStat[i] = Integer.valueOf(data);
							data = new String (cdata,159+i*123,1);
							AllMultiPowerStat[i] = Integer.valueOf(data);
							data = new String (cdata,160+i*123,4);
							AllMultiErrorCode[i] = data.trim();
							data = new String (cdata,164+i*123,32);
							AllMultiErrorMsg[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,196+i*123,3);
							// The channel number is parsed as an integer, and the name after it as
							// Shift_JIS text.
							AllMultiChannelNo[i] = Integer.valueOf(data);
							data = new String (cdata,199+i*123,40);
							AllMultiChannelName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//部屋詳細情報問い合わせ(部屋情報のみ)
	public boolean roomDetailInfo() {

		// Packet 0128 for RoomCode. Reply 0129 describes one room, so its fields are read at fixed
		// offsets with no loop.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0128";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0129") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");

						data = new String (cdata,113,3);
						// Overwrites the request input with the code the server echoes, so the
						// next per-room call is sent for the returned code.
						RoomCode = Integer.valueOf(data);
						data = new String (cdata,116,8);
						// The single-room block has the same shape as a list record, with the code
						// at 113 where the list keeps RoomCount. The name therefore starts at 116
						// instead of 119.
						OneRoomName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,124,6);
						OneRoomPassageTime = Integer.valueOf(data);
						data = new String (cdata,130,12);
						OneRoomStatusName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,142,6);
						OneRoomStatusColor = data.trim();
						data = new String (cdata,148,6);
						OneRoomStatusForeColor = data.trim();
						data = new String (cdata,154,8);
						// In-date (8 digits), in-time (4), out-date (8) and out-time (4) are
						// parsed as plain integers with no calendar checks.
						OneRoomInDate = Integer.valueOf(data);
						data = new String (cdata,162,4);
						OneRoomInTime = Integer.valueOf(data);
						data = new String (cdata,166,8);
						OneRoomOutDate = Integer.valueOf(data);
						data = new String (cdata,174,4);
						OneRoomOutTime = Integer.valueOf(data);
						data = new String (cdata,178,2);
						OneRoomPerson = Integer.valueOf(data);
						data = new String (cdata,180,9);
						OneRoomCustomId = data.trim();
						data = new String (cdata,189,3);
						OneRoomParkingNo = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//部屋詳細情報問い合わせ(利用明細のみ)
	public boolean roomDetailUseInfo() {

		// Packet 0130 for RoomCode. Reply 0131 has the room block, a three-digit row count at 154
		// and 64-char rows from 157.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0130";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0131") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");

						data = new String (cdata,113,3);
						RoomCode = Integer.valueOf(data);
						data = new String (cdata,116,8);
						OneRoomName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,124,6);
						OneRoomPassageTime = Integer.valueOf(data);
						data = new String (cdata,130,12);
						OneRoomStatusName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,142,6);
						OneRoomStatusColor = data.trim();
						data = new String (cdata,148,6);
						OneRoomStatusForeColor = data.trim();
						data = new String (cdata,154,3);
						OneRoomUseCount = Integer.valueOf(data);
						// Row i starts at 157+i*64, and the widths 40+3+9+9+3 make up the stride.
						// Row 3's price is at 209+192 = 401.
						for (int i=0; i<OneRoomUseCount; i++) {

							data = new String (cdata,157+i*64,40);
							OneRoomUseName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,197+i*64,3);
							OneRoomUseAmount[i] = Integer.valueOf(data);
							data = new String (cdata,200+i*64,9);
							OneRoomUseRegular[i] = Integer.valueOf(data);
							data = new String (cdata,209+i*64,9);
							OneRoomUsePrice[i] = Integer.valueOf(data);
							data = new String (cdata,218+i*64,3);
							OneRoomUseDiscount[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//部屋詳細情報問い合わせ(支払明細のみ)
	public boolean roomDetailPayInfo() {

		// Packet 0132 for RoomCode. Reply 0133 has two 9-digit totals at 154 and 163, a row count
		// at 172 and 52-char rows (40+3+9) from 175.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0132";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0133") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCode = Integer.valueOf(data);

						data = new String (cdata,116,8);
						OneRoomName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,124,6);
						OneRoomPassageTime = Integer.valueOf(data);
						data = new String (cdata,130,12);
						OneRoomStatusName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,142,6);
						OneRoomStatusColor = data.trim();
						data = new String (cdata,148,6);
						OneRoomStatusForeColor = data.trim();
						data = new String (cdata,154,9);
						OneRoomPayUseTotal = Integer.valueOf(data);
						data = new String (cdata,163,9);
						OneRoomPayClaim = Integer.valueOf(data);
						data = new String (cdata,172,3);
						OneRoomPayCount = Integer.valueOf(data);
						// Row i's money field is at 218+i*52; for row 2 that is 322.
						for (int i=0; i<OneRoomPayCount; i++) {

							data = new String (cdata,175+i*52,40);
							OneRoomPayName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,215+i*52,3);
							OneRoomPayAmount[i] = Integer.valueOf(data);
							data = new String (cdata,218+i*52,9);
							OneRoomPayMoney[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//部屋詳細情報問い合わせ(物販明細のみ)
	public boolean roomDetailGoodsInfo() {

		// Packet 0134 for RoomCode. Reply 0135 has a row count at 154 and 53-char rows (40+3+9+1)
		// from 157.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0134";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0135") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCode = Integer.valueOf(data);

						data = new String (cdata,116,8);
						OneRoomName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,124,6);
						OneRoomPassageTime = Integer.valueOf(data);
						data = new String (cdata,130,12);
						OneRoomStatusName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,142,6);
						OneRoomStatusColor = data.trim();
						data = new String (cdata,148,6);
						OneRoomStatusForeColor = data.trim();
						data = new String (cdata,154,3);
						OneRoomGoodsCount = Integer.valueOf(data);
						for (int i=0; i<OneRoomGoodsCount; i++) {

							data = new String (cdata,157+i*53,40);
							OneRoomGoodsName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,197+i*53,3);
							OneRoomGoodsAmount[i] = Integer.valueOf(data);
							data = new String (cdata,200+i*53,9);
							OneRoomGoodsPrice[i] = Integer.valueOf(data);
							data = new String (cdata,209+i*53,1);
							// One digit per goods row.
							OneRoomGoodsRef[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//部屋詳細情報問い合わせ(顧客情報のみ)
	public boolean roomDetailCustomInfo() {

		// Packet 0136 for RoomCode. Reply 0137 is one fixed layout from offset 154 to 513 with no
		// repeating part.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0136";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000");
			senddata += nf.format(RoomCode);							//部屋コード
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0137") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						//ログイン情報
						data = new String (cdata,53,20);
						EmployeeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,73,40);
						ModeName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,113,3);
						RoomCode = Integer.valueOf(data);

						data = new String (cdata,116,8);
						OneRoomName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,124,6);
						OneRoomPassageTime = Integer.valueOf(data);
						data = new String (cdata,130,12);
						OneRoomStatusName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,142,6);
						OneRoomStatusColor = data.trim();
						data = new String (cdata,148,6);
						OneRoomStatusForeColor = data.trim();
						data = new String (cdata,154,9);
						OneRoomCustomId = data.trim();
						data = new String (cdata,163,40);
						OneRoomCustomName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,203,20);
						OneRoomCustomNickName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,223,8);
						// The registration, birthday and memorial values are 8-digit integers
						// taken as they are.
						OneRoomCustomRegistDate = Integer.valueOf(data);
						data = new String (cdata,231,8);
						OneRoomCustomBirthday = Integer.valueOf(data);
						data = new String (cdata,239,8);
						OneRoomCustomMemorial = Integer.valueOf(data);
						data = new String (cdata,247,40);
						OneRoomCustomRankName = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,287,9);
						OneRoomCustomPoint = Integer.valueOf(data);
						data = new String (cdata,296,6);
						OneRoomCustomNowRanking = Integer.valueOf(data);
						data = new String (cdata,302,6);
						OneRoomCustomOldRanking = Integer.valueOf(data);
						data = new String (cdata,308,6);
						OneRoomCustomRankingCount = Integer.valueOf(data);
						data = new String (cdata,314,6);
						OneRoomCustomAddupCount = Integer.valueOf(data);
						data = new String (cdata,320,9);
						OneRoomCustomRankingTotal = Integer.valueOf(data);
						data = new String (cdata,329,9);
						OneRoomCustomAddupTotal = Integer.valueOf(data);
						data = new String (cdata,338,6);
						OneRoomCustomTransfer = Integer.valueOf(data);
						data = new String (cdata,344,10);
						// Stored raw, unlike the trimmed and decoded text fields around it.
						OneRoomCustomEvent = data;
						data = new String (cdata,354,40);
						OneRoomCustomContact1 = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,394,40);
						OneRoomCustomContact2 = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,434,40);
						OneRoomCustomWarning1 = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
						data = new String (cdata,474,40);
						OneRoomCustomWarning2 = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//本日売上問い合わせ
	public boolean salesInfo() {

		// Packet 0102 with the 8-digit Addupdate. In reply 0103, after Result come an 8-digit
		// date, four 8-digit amounts, a 9-digit total, group counts of 4, 4 and 5 digits and a
		// 3-digit count, ending at offset 117.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0102";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			// Zero-padded to eight digits, so 123 becomes 00000123.
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(Addupdate);									//業務日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0103") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						SalesDate = Integer.valueOf(data);
						data = new String (cdata,61,8);
						SalesTexCash = Integer.valueOf(data);
						data = new String (cdata,69,8);
						SalesTexCredit = Integer.valueOf(data);
						data = new String (cdata,77,8);
						SalesFrontCash = Integer.valueOf(data);
						data = new String (cdata,85,8);
						SalesFrontCredit = Integer.valueOf(data);
						// The total is 9 digits at offset 93, one digit wider than the amounts
						// before it.
						data = new String (cdata,93,9);
						SalesTotal = Integer.valueOf(data);
						data = new String (cdata,102,4);
						SalesRestGroup = Integer.valueOf(data);
						data = new String (cdata,106,4);
						SalesStayGroup = Integer.valueOf(data);
						data = new String (cdata,110,5);
						SalesTotalGroup = Integer.valueOf(data);
						data = new String (cdata,115,3);
						SalesNowIn = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//本日売上詳細問い合わせ
	public boolean salesdetailInfo() {

		// Packet 0104 with Addupdate. Reply 0105 has a date, eleven 8-digit amounts from 61 to 140
		// and a 9-digit total at 141.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0104";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(Addupdate);									//業務日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0105") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						SalesDetailDate = Integer.valueOf(data);
						data = new String (cdata,61,8);
						SalesDetailRoom = Integer.valueOf(data);
						data = new String (cdata,69,8);
						SalesDetailMeal = Integer.valueOf(data);
						data = new String (cdata,77,8);
						SalesDetailMulti = Integer.valueOf(data);
						data = new String (cdata,85,8);
						SalesDetailRef = Integer.valueOf(data);
						data = new String (cdata,93,8);
						SalesDetailConveni = Integer.valueOf(data);
						data = new String (cdata,101,8);
						SalesDetailTel = Integer.valueOf(data);
						data = new String (cdata,109,8);
						SalesDetailEtc = Integer.valueOf(data);
						data = new String (cdata,117,8);
						SalesDetailStax = Integer.valueOf(data);
						data = new String (cdata,125,8);
						SalesDetailService = Integer.valueOf(data);
						data = new String (cdata,133,8);
						SalesDetailAdjust = Integer.valueOf(data);
						// The last field ends at offset 149, so a shorter reply throws and the
						// call returns false.
						data = new String (cdata,141,9);
						SalesDetailTotal = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//時間別入出問い合わせ
	public boolean salesinoutInfo() {

		// Packet 0106 with Addupdate. Reply 0107 has a date at 53 and 24 fixed rows of three
		// 4-digit values from 61, so a complete reply reaches 61+24*12 = 349.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0106";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(Addupdate);									//業務日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0107") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						SalesInOutDate = Integer.valueOf(data);

						// Row i starts at 61+i*12. For row 10, time is at 181, in at 185 and out
						// at 189.
						for (int i=0; i<TIMEHOUR_MAX; i++) {

							data = new String (cdata,61+i*12,4);
							SalesInOutTime[i] = Integer.valueOf(data);
							data = new String (cdata,65+i*12,4);
							SalesInOutIn[i] = Integer.valueOf(data);
							data = new String (cdata,69+i*12,4);
							SalesInOutOut[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//部屋使用状況リスト問い合わせ
	public boolean roomStatusInfo() {

		// Packet 0108 carries no room or date field. Reply 0109 holds 50 fixed entries, each a
		// 12-char name and a 3-digit count.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0108";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0109") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						// Entry i has its name at 53+i*15 and its count at 65+i*15, so entry 49
						// ends at 802. None of the 50 entries is skipped, so every count field
						// must parse.
						for (int i=0; i<ROOMSTATUS_MAX; i++) {

							data = new String (cdata,53+i*15,12);
							RoomStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,65+i*15,3);
							RoomStatusCount[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//部屋使用状況詳細リスト問い合わせ
	public boolean roomStatusDetailInfo() {

		// Packet 0110 with no numeric field. Reply 0111 has 128 fixed rows of 29 chars (3+8+12+6)
		// and must reach 53+128*29 = 3765 chars.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0110";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0111") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						// Row i starts at 53+i*29; row 1's name is at 85.
						for (int i=0; i<ROOM_MAX; i++) {

							data = new String (cdata,53+i*29,3);
							RoomStatusDetailRoomCode[i] = Integer.valueOf(data);
							data = new String (cdata,56+i*29,8);
							RoomStatusDetailRoomName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,64+i*29,12);
							RoomStatusDetailStatusName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,76+i*29,6);
							RoomStatusDetailElapseTime[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//累計入出問い合わせ
	public boolean salesaddupinoutInfo() {

		// Packet 0112 with Addupdate. Reply 0113 has a date then four 4-digit counts, ending at
		// offset 76.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0112";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(Addupdate);									//業務日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0113") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						SalesAddupInOutDate = Integer.valueOf(data);
						data = new String (cdata,61,4);
						SalesAddupInOutAfterIn = Integer.valueOf(data);
						data = new String (cdata,65,4);
						SalesAddupInOutBeforeIn = Integer.valueOf(data);
						data = new String (cdata,69,4);
						SalesAddupInOutAllOut = Integer.valueOf(data);
						data = new String (cdata,73,4);
						SalesAddupInOutBeforeOut = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//全店舗の本日売上問い合わせ
	public boolean sales3Info() {

		// Packet 0146 with Addupdate. Reply 0147 follows the salesInfo order, but every amount is
		// 9 digits, so the offsets shift: the total sits at 97 instead of 93.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0146";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(Addupdate);									//業務日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0147") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						Sales3Date = Integer.valueOf(data);
						// The four amounts take 9 chars each, from 61 to 96.
						data = new String (cdata,61,9);
						Sales3TexCash = Integer.valueOf(data);
						data = new String (cdata,70,9);
						Sales3TexCredit = Integer.valueOf(data);
						data = new String (cdata,79,9);
						Sales3FrontCash = Integer.valueOf(data);
						data = new String (cdata,88,9);
						Sales3FrontCredit = Integer.valueOf(data);
						data = new String (cdata,97,9);
						Sales3Total = Integer.valueOf(data);
						data = new String (cdata,106,4);
						Sales3RestGroup = Integer.valueOf(data);
						data = new String (cdata,110,4);
						Sales3StayGroup = Integer.valueOf(data);
						data = new String (cdata,114,5);
						Sales3TotalGroup = Integer.valueOf(data);
						data = new String (cdata,119,3);
						Sales3NowIn = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//全店舗の本日詳細問い合わせ
	public boolean sales3detailInfo() {

		// Packet 0148 with Addupdate. Reply 0149 has a date and then 30 consecutive 9-digit
		// amounts from 61, so the last one ends at 61+30*9-1 = 330.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0148";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(Addupdate);									//業務日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0149") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						Sales3DetailDate = Integer.valueOf(data);
						data = new String (cdata,61,9);
						Sales3DetailRest = Integer.valueOf(data);
						data = new String (cdata,70,9);
						Sales3DetailStay = Integer.valueOf(data);
						data = new String (cdata,79,9);
						Sales3DetailOver = Integer.valueOf(data);
						data = new String (cdata,88,9);
						Sales3DetailMeal = Integer.valueOf(data);
						data = new String (cdata,97,9);
						Sales3DetailDelivery = Integer.valueOf(data);
						data = new String (cdata,106,9);
						Sales3DetailConveni = Integer.valueOf(data);
						data = new String (cdata,115,9);
						Sales3DetailRef = Integer.valueOf(data);
						data = new String (cdata,124,9);
						Sales3DetailMulti = Integer.valueOf(data);
						data = new String (cdata,133,9);
						Sales3DetailSales = Integer.valueOf(data);
						data = new String (cdata,142,9);
						Sales3DetailRental = Integer.valueOf(data);
						data = new String (cdata,151,9);
						Sales3DetailCigarette = Integer.valueOf(data);
						data = new String (cdata,160,9);
						Sales3DetailTel = Integer.valueOf(data);
						data = new String (cdata,169,9);
						Sales3DetailEtc = Integer.valueOf(data);
						data = new String (cdata,178,9);
						// Field k of the run starts at 61+k*9. The first filler is field 13, at
						// 61+117 = 178.
						Sales3DetailFiller[0] = Integer.valueOf(data);
						data = new String (cdata,187,9);
						Sales3DetailFiller[1] = Integer.valueOf(data);
						data = new String (cdata,196,9);
						Sales3DetailFiller[2] = Integer.valueOf(data);
						data = new String (cdata,205,9);
						Sales3DetailFiller[3] = Integer.valueOf(data);
						data = new String (cdata,214,9);
						Sales3DetailFiller[4] = Integer.valueOf(data);
						data = new String (cdata,223,9);
						Sales3DetailFiller[5] = Integer.valueOf(data);
						data = new String (cdata,232,9);
						Sales3DetailFiller[6] = Integer.valueOf(data);
						data = new String (cdata,241,9);
						Sales3DetailFiller[7] = Integer.valueOf(data);
						data = new String (cdata,250,9);
						Sales3DetailFiller[8] = Integer.valueOf(data);
						data = new String (cdata,259,9);
						Sales3DetailFiller[9] = Integer.valueOf(data);
						data = new String (cdata,268,9);
						Sales3DetailDiscount = Integer.valueOf(data);
						data = new String (cdata,277,9);
						Sales3DetailExtra = Integer.valueOf(data);
						data = new String (cdata,286,9);
						Sales3DetailMember = Integer.valueOf(data);
						data = new String (cdata,295,9);
						Sales3DetailService = Integer.valueOf(data);
						data = new String (cdata,304,9);
						Sales3DetailStax = Integer.valueOf(data);
						data = new String (cdata,313,9);
						Sales3DetailAdjust = Integer.valueOf(data);
						data = new String (cdata,322,9);
						Sales3DetailTotal = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//目標データ問い合わせ
	public boolean salesTargetInfo() {

		// Packet 0142 with TargetMonth as six digits. Reply 0143 has the month, a 9-digit count
		// and total, a 2-digit mode count and then 74-char mode rows (4+40+6+6+9+9) from 79.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0142";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000000");
			senddata += nf.format(TargetMonth);									//年月
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0143") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,6);
						TargetMonth = Integer.valueOf(data);
						data = new String (cdata,59,9);
						TargetCount = Integer.valueOf(data);
						data = new String (cdata,68,9);
						TargetTotal = Integer.valueOf(data);
						data = new String (cdata,77,2);
						TargetModeCount = Integer.valueOf(data);
						// The count comes from the reply; above 20 the array write throws and the
						// call returns false. Row 1's name is at 83+74 = 157.
						for (int i=0; i<TargetModeCount; i++) {

							data = new String (cdata,79+i*74,4);
							TargetModeCode[i] = Integer.valueOf(data);
							data = new String (cdata,83+i*74,40);
							TargetModeName[i] = new String(data.trim().getBytes("8859_1"),"Shift_JIS");
							data = new String (cdata,123+i*74,6);
							TargetModeRestCount[i] = Integer.valueOf(data);
							data = new String (cdata,129+i*74,6);
							TargetModeStayCount[i] = Integer.valueOf(data);
							data = new String (cdata,135+i*74,9);
							TargetModeRestTotal[i] = Integer.valueOf(data);
							data = new String (cdata,144+i*74,9);
							TargetModeStayTotal[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//目標設定データ問い合わせ
	public boolean salesSetTargetInfo() {

		// Packet 0144 sends all Target fields to the server. Only Result and the month are read
		// back from 0145.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0144";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("000000");
			senddata += nf.format(TargetMonth);							//年月
			nf = new DecimalFormat("000000000");
			senddata += nf.format(TargetCount);									//全体目標人数
			nf = new DecimalFormat("000000000");
			senddata += nf.format(TargetTotal);									//全体目標金額
			nf = new DecimalFormat("00");
			senddata += nf.format(TargetModeCount);								//業態数
			// This loop runs before the try, so an exception here, for example with
			// TargetModeCount above 20, propagates to the caller instead of becoming a false
			// return.
			for (int i=0; i<TargetModeCount; i++) {

				// Each mode adds 4+6+6+9+9 = 34 chars and leaves out the name carried by 0143. Two
				// modes give a body of 4+11+4+6+9+9+2+68+10 = 123 chars.
				nf = new DecimalFormat("0000");
				senddata += nf.format(TargetModeCode[i]);						//業態コード
				nf = new DecimalFormat("000000");
				senddata += nf.format(TargetModeRestCount[i]);					//休憩人数
				nf = new DecimalFormat("000000");
				senddata += nf.format(TargetModeStayCount[i]);					//宿泊人数
				nf = new DecimalFormat("000000000");
				senddata += nf.format(TargetModeRestTotal[i]);					//休憩金額
				nf = new DecimalFormat("000000000");
				senddata += nf.format(TargetModeStayTotal[i]);					//宿泊金額
			}
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0145") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,6);
						// Only the month is refreshed, from offset 53. The mode arrays keep the
						// values that were sent.
						TargetMonth = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//支配人耐タブレットユニットの稼動情報要求
	public boolean sendPacket5000() {

		// Packet 5000 carries only GetDate and the reserved spaces, with no TermId or Password.
		// Reply 5001 uses its own layout, with Result at 44 instead of 51.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "5000";									//パケットID
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(GetDate);										//取得日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("5001") == 0) {

						data = new String (cdata,36,8);
						data = new String (cdata,44,2);
						// The three-digit count at 46 goes into CountRoom, and the hourly rows
						// start at 51.
						Result = Integer.valueOf(data);
						data = new String (cdata,46,3);
						CountRoom = Integer.valueOf(data);
						data = new String (cdata,49,2);

						// Row i starts at 51+i*16: a 4-digit time then four 3-digit counts. Row 23
						// ends at 51+24*16-1 = 434.
						for (int i=0; i<TIMEHOUR_MAX; i++) {

							data = new String (cdata,51+i*16,4);
							NowTime[i] = Integer.valueOf(data);
							data = new String (cdata,55+i*16,3);
							EmptyRoom[i] = Integer.valueOf(data);
							data = new String (cdata,58+i*16,3);
							ExistRoom[i] = Integer.valueOf(data);
							data = new String (cdata,61+i*16,3);
							CleanRoom[i] = Integer.valueOf(data);
							data = new String (cdata,64+i*16,3);
							StopRoom[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	/**
	 * Same exchange and parsing as sendPacket5000(), but kind 2 connects straight to remoteip.
	 * HotelId must still be non-null because it feeds the packet header.
	 */
	public boolean sendPacket5000(String remoteip) {

		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			// Kind 2 uses remoteip as the address and does no database lookup.
			boolean ret = connect(tcpclient,2,remoteip);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "5000";									//パケットID
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(GetDate);										//取得日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("5001") == 0) {

						data = new String (cdata,36,8);
						data = new String (cdata,44,2);
						Result = Integer.valueOf(data);
						data = new String (cdata,46,3);
						CountRoom = Integer.valueOf(data);
						data = new String (cdata,49,2);

						for (int i=0; i<TIMEHOUR_MAX; i++) {

							data = new String (cdata,51+i*16,4);
							NowTime[i] = Integer.valueOf(data);
							data = new String (cdata,55+i*16,3);
							EmptyRoom[i] = Integer.valueOf(data);
							data = new String (cdata,58+i*16,3);
							ExistRoom[i] = Integer.valueOf(data);
							data = new String (cdata,61+i*16,3);
							CleanRoom[i] = Integer.valueOf(data);
							data = new String (cdata,64+i*16,3);
							StopRoom[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}


	//支配人耐タブレットユニットの時間別入出データ要求
	public boolean sendPacket0106(String remoteip) {

		// Sends the 0106 request to remoteip and parses 0107 exactly as salesinoutInfo does, into
		// the same SalesInOut fields.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			// Connects straight to remoteip; HotelId is used only for the header.
			boolean ret = connect(tcpclient,2,remoteip);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0106";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(Addupdate);									//業務日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0107") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						SalesInOutDate = Integer.valueOf(data);

						for (int i=0; i<TIMEHOUR_MAX; i++) {

							data = new String (cdata,61+i*12,4);
							SalesInOutTime[i] = Integer.valueOf(data);
							data = new String (cdata,65+i*12,4);
							SalesInOutIn[i] = Integer.valueOf(data);
							data = new String (cdata,69+i*12,4);
							SalesInOutOut[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//支配人耐タブレットユニットの売上データ要求
	public boolean sendPacket0102(String remoteip) {

		// Sends 0102 to remoteip with GetDate in the date slot. Of the 0103 reply only Result and
		// the total are stored.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,2,remoteip);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0102";									//パットID
			senddata += format.leftFitFormat(TermId,11);				//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);				//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			// GetDate here, unlike salesInfo, which sends Addupdate in this slot.
			senddata += nf.format(GetDate);										//業務日付
			senddata += "          ";				//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0103") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						// The 9-digit total at 93 is the same slice salesInfo reads.
						data = new String (cdata,93,9);
						SalesTotal = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//期間別入出問い合わせ
	public boolean salesinout2Info() {

		// Packet 0154 with StartDate then EndDate. Reply 0155 echoes both dates and carries 24
		// rows from 69, eight chars later than the 0107 layout because of the second date.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0154";															//パットID
			senddata += format.leftFitFormat(TermId,11);										//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);										//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(StartDate);													//開始業務日付
			nf = new DecimalFormat("00000000");
			senddata += nf.format(EndDate);														//終了業務日付
			senddata += "          ";															//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0155") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						// Echoed start and end dates at 53 and 61.
						data = new String (cdata,53,8);
						SalesInOut2StartDate = Integer.valueOf(data);
						data = new String (cdata,61,8);
						SalesInOut2EndDate = Integer.valueOf(data);

						// Row i starts at 69+i*12, so row 23 ends at 69+288-1 = 356.
						for (int i=0; i<TIMEHOUR_MAX; i++) {

							data = new String (cdata,69+i*12,4);
							SalesInOut2Time[i] = Integer.valueOf(data);
							data = new String (cdata,73+i*12,4);
							SalesInOut2In[i] = Integer.valueOf(data);
							data = new String (cdata,77+i*12,4);
							SalesInOut2Out[i] = Integer.valueOf(data);
						}
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//期間別売上問い合わせ
	public boolean sales4Info() {

		// Packet 0156 with the date range. Reply 0157 has two dates, then the salesInfo order with
		// 9-digit amounts, which puts the total at 105.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0156";															//パットID
			senddata += format.leftFitFormat(TermId,11);										//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);										//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(StartDate);													//開始業務日付
			nf = new DecimalFormat("00000000");
			senddata += nf.format(EndDate);														//終了業務日付
			senddata += "          ";															//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0157") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						// The echoed start date at 53 and end date at 61 push every later field 8
						// chars past its Sales3 position.
						Sales4StartDate = Integer.valueOf(data);
						data = new String (cdata,61,8);
						Sales4EndDate = Integer.valueOf(data);

						data = new String (cdata,69,9);
						Sales4TexCash = Integer.valueOf(data);
						data = new String (cdata,78,9);
						Sales4TexCredit = Integer.valueOf(data);
						data = new String (cdata,87,9);
						Sales4FrontCash = Integer.valueOf(data);
						data = new String (cdata,96,9);
						Sales4FrontCredit = Integer.valueOf(data);
						// The total is at 105, against 97 in sales3Info and 93 in salesInfo.
						data = new String (cdata,105,9);
						Sales4Total = Integer.valueOf(data);
						data = new String (cdata,114,4);
						Sales4RestGroup = Integer.valueOf(data);
						data = new String (cdata,118,4);
						Sales4StayGroup = Integer.valueOf(data);
						data = new String (cdata,122,5);
						Sales4TotalGroup = Integer.valueOf(data);
						data = new String (cdata,127,3);
						Sales4NowIn = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//期間別売上詳細問い合わせ
	public boolean sales4detailInfo() {

		// Packet 0158 with the date range. Reply 0159 has two dates and then the same 30-field run
		// as sales3detailInfo shifted by 8, from 69 to 338.
		Result = 0;

		if (HotelId != null) {

			//サーバに接続
			TcpClientEx tcpclient = new TcpClientEx();

			boolean ret = connect(tcpclient,1,HotelId);
			if (! ret) return false;

			//データ作成
			StringFormat format = new StringFormat();
			String senddata = "0158";															//パットID
			senddata += format.leftFitFormat(TermId,11);										//端末ID or アカウントID
			senddata += format.leftFitFormat(Password,4);										//端末パスワード or アカウント
			NumberFormat nf = new DecimalFormat("00000000");
			senddata += nf.format(StartDate);													//開始業務日付
			nf = new DecimalFormat("00000000");
			senddata += nf.format(EndDate);														//終了業務日付
			senddata += "          ";															//予約領域

			String header = tcpclient.getPacketHeader(HotelId,senddata.length());
			senddata = header + senddata;

			try {

				//送信
				tcpclient.send(senddata);

				//受信
				String recvdata = tcpclient.recv();

				if (recvdata != null) {

					char[] cdata = recvdata.toCharArray();

					String data = new String (cdata,32,4);
					if (data.compareTo("0159") == 0) {

						data = new String (cdata,51,2);
						Result = Integer.valueOf(data);

						data = new String (cdata,53,8);
						Sales4DetailStartDate = Integer.valueOf(data);
						data = new String (cdata,61,8);
						Sales4DetailEndDate = Integer.valueOf(data);

						// Field k of the run starts at 69+k*9. The first filler is field 13, at
						// 186.
						data = new String (cdata,69,9);
						Sales4DetailRest = Integer.valueOf(data);
						data = new String (cdata,78,9);
						Sales4DetailStay = Integer.valueOf(data);
						data = new String (cdata,87,9);
						Sales4DetailOver = Integer.valueOf(data);
						data = new String (cdata,96,9);
						Sales4DetailMeal = Integer.valueOf(data);
						data = new String (cdata,105,9);
						Sales4DetailDelivery = Integer.valueOf(data);
						data = new String (cdata,114,9);
						Sales4DetailConveni = Integer.valueOf(data);
						data = new String (cdata,123,9);
						Sales4DetailRef = Integer.valueOf(data);
						data = new String (cdata,132,9);
						Sales4DetailMulti = Integer.valueOf(data);
						data = new String (cdata,141,9);
						Sales4DetailSales = Integer.valueOf(data);
						data = new String (cdata,150,9);
						Sales4DetailRental = Integer.valueOf(data);
						data = new String (cdata,159,9);
						Sales4DetailCigarette = Integer.valueOf(data);
						data = new String (cdata,168,9);
						Sales4DetailTel = Integer.valueOf(data);
						data = new String (cdata,177,9);
						Sales4DetailEtc = Integer.valueOf(data);
						data = new String (cdata,186,9);
						Sales4DetailFiller[0] = Integer.valueOf(data);
						data = new String (cdata,195,9);
						Sales4DetailFiller[1] = Integer.valueOf(data);
						data = new String (cdata,204,9);
						Sales4DetailFiller[2] = Integer.valueOf(data);
						data = new String (cdata,213,9);
						Sales4DetailFiller[3] = Integer.valueOf(data);
						data = new String (cdata,222,9);
						Sales4DetailFiller[4] = Integer.valueOf(data);
						data = new String (cdata,231,9);
						Sales4DetailFiller[5] = Integer.valueOf(data);
						data = new String (cdata,240,9);
						Sales4DetailFiller[6] = Integer.valueOf(data);
						data = new String (cdata,249,9);
						Sales4DetailFiller[7] = Integer.valueOf(data);
						data = new String (cdata,258,9);
						Sales4DetailFiller[8] = Integer.valueOf(data);
						data = new String (cdata,267,9);
						Sales4DetailFiller[9] = Integer.valueOf(data);
						data = new String (cdata,276,9);
						Sales4DetailDiscount = Integer.valueOf(data);
						data = new String (cdata,285,9);
						Sales4DetailExtra = Integer.valueOf(data);
						data = new String (cdata,294,9);
						Sales4DetailMember = Integer.valueOf(data);
						data = new String (cdata,303,9);
						Sales4DetailService = Integer.valueOf(data);
						data = new String (cdata,312,9);
						Sales4DetailStax = Integer.valueOf(data);
						data = new String (cdata,321,9);
						Sales4DetailAdjust = Integer.valueOf(data);
						data = new String (cdata,330,9);
						Sales4DetailTotal = Integer.valueOf(data);
					}
				}

			} catch (Exception e) {
				return false;
			}

			tcpclient.disconnectService();

		}
		else {
			return false;
		}

		return true;
	}

	//hotenaviデータベースからユーザ情報取得
	public int getUserDbInfo(String hotelid,String loginid,String loginpasswd,String useragent,String remoteip,int loginkind) {

		// Looks up the owner account and copies it into the Db_ fields when the password matches.
		// Either way it writes one access-log row. Returns 1 on success, 2 when no row matches, 3
		// on a password mismatch and 4 when the lookup throws.
		DbAccess db = new DbAccess();

		String query;
		int ret = 1;
		String logdetail = "ログイン完了";
		int userid = 0;
		// Nulls become empty strings, so the query text and the compareTo below always get a
		// String.
		if (hotelid == null) hotelid = "";
		if (loginid == null) loginid = "";
		if (loginpasswd == null) loginpasswd = "";

		// Labeled block: a password mismatch breaks out of it, which skips the name, level and ID
		// assignments while ret and logdetail carry the failure on to the log.
		userCheck: try {

			// loginkind 1 matches the loginid column and checks passwd_pc. Any other value matches
			// machineid and checks passwd_mobile.
			if (loginkind == 1) {	//PCアクセスの場合

				// Both inputs go through escapeSql before being placed between single quotes.
				query = "SELECT * FROM owner_user WHERE hotelid='" + escapeSql(hotelid) + "' AND loginid='" + escapeSql(loginid) + "'";
			}
			else {					//携帯アクセスの場合

				query = "SELECT * FROM owner_user WHERE hotelid='" + escapeSql(hotelid) + "' AND machineid='" + escapeSql(loginid) + "'";
			}

			ResultSet result = db.execQuery(query);

			// Only the first matching row is read.
			if (result.next()) {	//ユーザ名を発見

				// Read before the password check, so a mismatch is still logged with the account's
				// userid. When no row matches, the log gets 0.
				userid = result.getInt("userid");
				if (loginkind == 1) {	//PCアクセスの場合

					// A null stored password makes compareTo throw, which ends in the catch with
					// ret 4.
					if (loginpasswd.compareTo(result.getString("passwd_pc")) == 0) {	//パスワード確認

						Db_LoginUser = result.getString("loginid");
						Db_Password = result.getString("passwd_pc");
					}
					else {

						ret = 3;	//パスワードエラー
						logdetail = "パスワードが違います";
						break userCheck;
					}
				}
				else {					//携帯アクセスの場合

					if (loginpasswd.compareTo(result.getString("passwd_mobile")) == 0) {	//パスワード確認

						Db_LoginUser = result.getString("machineid");
						Db_Password = result.getString("passwd_mobile");
					}
					else {

						ret = 3;	//パスワードエラー
						logdetail = "パスワードが違います";
						break userCheck;
					}
				}

				// Name, level and ID are copied only after a successful password check.
				Db_UserName = result.getString("name");
				Db_UserLevel = result.getInt("level");
				Db_UserId = result.getInt("userid");
			}
			else {					//ユーザ名を発見せず

				// The log detail is set here and written by the insert below.
				ret = 2;	//ログインID未登録
				logdetail = "ユーザIDがありません";
				//ログを「ユーザIDがありません」と登録
			}

		} catch (Exception e) {
			// The exception text becomes the log detail.
			ret = 4;	//DBエラー
			logdetail = e.toString();
		}
		db.close();

		//アクセスログ記録
		try {

			// Logging uses its own DbAccess and its own try, so a failure here is printed and does
			// not change the returned code.
			DbAccess db_update = new DbAccess();
			DateFormat date = new DateFormat();

			// No column list is given, so values must match the table's column order. The literal
			// 0 fills the second column and '' the seventh.
			query = "INSERT INTO owner_user_log VALUES (";
			query += "'" + escapeSql(hotelid) + "',";
			query += "0,";
			query += "'" + date.getDate(0) + "',";
			query += "'" + date.getTime(0) + "',";
			query += userid + ",";
			query += "'" + escapeSql(loginid) + "',";
			query += "'',";
			query += ret + ",";
			query += "'" + escapeSql(logdetail) + "',";
			// escapeSql returns null for a null useragent or remoteip, and concatenation then
			// writes the text null inside the quotes.
			query += "'" + escapeSql(useragent) + "',";
			query += "'" + escapeSql(remoteip) + "'";
			query += ")";

			db_update.execUpdate(query);
			db_update.close();

		} catch (Exception e) {
			System.out.println(e.toString());
		}

		// The code in ret reflects the account check only, never the log insert.
		return ret;
	}

	//ユーザセキュリティ情報取得
	public ResultSet getUserSecurity(DbAccess db,String hotelid,int userid) {

		// Returns the ResultSet from db; the caller owns db and closes it after reading. hotelid
		// is escaped, and userid is an int appended without quotes.
		String query = "SELECT * FROM owner_user_security WHERE hotelid='" + escapeSql(hotelid) + "'";
		query += " AND userid=" + userid;

		return db.execQuery(query);
	}

	//ホテル情報を取得
	public ResultSet getHotelInfo(DbAccess db,String hotelid) {

		// One lookup by hotel_id with the escaped hotelid; the caller reads and closes.
		String query = "SELECT * FROM hotel WHERE hotel_id='" + escapeSql(hotelid) + "'";

		return db.execQuery(query);
	}

	//管理ホテル情報を取得
	public ResultSet getManageHotel(DbAccess db,String hotelid,int userid) {
		// Joins hotel with owner_user_hotel on accept_hotelid = hotel_id. This gives one hotel row
		// for each owner_user_hotel entry of this hotelid and userid whose accepted ID matches a
		// hotel.
		String query = "SELECT hotel.*,owner_user_hotel.accept_hotelid FROM hotel,owner_user_hotel";
		query += " WHERE hotelid='" + escapeSql(hotelid) + "'";
		query += " AND userid = " + userid;
		query += " AND owner_user_hotel.accept_hotelid = hotel.hotel_id";
		return db.execQuery(query);
	}

	//ログイン履歴情報を取得
	public ResultSet getLoginHistory(DbAccess db, String hotelid, int userid) {
		// At most one row: the one with the highest logid among this hotel and user's log_level 1
		// entries.
		String query = "SELECT * FROM owner_user_log";
		query += " WHERE hotelid = '" + escapeSql(hotelid) + "'";
		query += " AND userid = " + userid;
		query += " AND log_level = 1";
		query += " ORDER BY logid DESC LIMIT 1";

		return db.execQuery(query);
	}

	//ホテルをセッション情報と管理情報を付き合わせて照合
	public int checkHotelId(String session_hotel,String hotelid,int userid) {
		// An equal ID returns 1 without touching the database. A null session_hotel throws here,
		// before the try.
		if (session_hotel.compareTo(hotelid) == 0) return 1;

		// 2 is the answer unless a managed row matches below.
		int ret = 2;
		int count = 0;

		try {
			DbAccess dbmanage = new DbAccess();
			ResultSet resultmanage;

			// Treats session_hotel as the owning hotel and scans its managed hotels for hotelid.
			// Example: session A, requested B, managed rows A and B, so count becomes 1 and the
			// result is 1.
			resultmanage = getManageHotel(dbmanage,session_hotel,userid);

			if (resultmanage != null) {

				// Stops at the first matching hotel_id, so count never goes above 1.
				while (resultmanage.next()) {
						if (resultmanage.getString("hotel_id").compareTo(hotelid) == 0) {
						//IDが一致
							count++;
							break;
						}
					}
				}

				dbmanage.close();

		} catch (Exception e) {}

		// Any database error inside the try is swallowed and leaves count at 0, so the result is
		// 2.
		if (count > 0) ret = 1;

		return ret;
	}

	//SQL文字列リテラル用にバックスラッシュとシングルクォートをエスケープ
	private static String escapeSql(String value) {
		// Null passes through as null, so callers concatenating the result get the text null.
		if (value == null) return null;
		// Backslashes are doubled, then each single quote is doubled, so a'b\c becomes a''b\\c.
		// Doubling quotes adds no backslashes, so the second step leaves the first one's output
		// intact.
		return value.replace("\\", "\\\\").replace("'", "''");
	}


	//------------------------------------------------------------------------------------------------
	//
	//	サーバ接続 (kind 0:HotelIdで接続先検索 1:valueで接続先検索 2:valueのアドレスへ接続)
	//
	private boolean connect(TcpClientEx tcpclient, int kind, String value) {

		// Opens tcpclient by one of four routes and returns its result. Kinds 0 and 1 look up
		// front_ip in the hotel table, by HotelId and by value respectively, and fall back to
		// connectService when no row exists or the lookup throws. Kind 2 connects to value as an
		// address, and any other kind calls connectService(value).
		boolean ret;

		switch (kind) {

		case 0 :

			try {
				DbAccess db = new DbAccess();

				String query = "SELECT * FROM hotel WHERE hotel_id='" + escapeSql(HotelId) + "'";
				ResultSet result = db.execQuery(query);
				if (result.next()) {

					// A found row sends the connection straight to its front_ip.
					ret = tcpclient.connectServiceByAddr(result.getString("front_ip"));
				}
				else {

					ret = tcpclient.connectService(HotelId);
				}

				db.close();
			}
			catch (Exception e) {
				// A database failure still attempts the connection through connectService instead
				// of returning false.
				ret = tcpclient.connectService(HotelId);
			}

			break;

		case 1 :

			try {
				DbAccess db = new DbAccess();

				String query = "SELECT * FROM hotel WHERE hotel_id='" + escapeSql(value) + "'";
				ResultSet result = db.execQuery(query);
				if (result.next()) {

					ret = tcpclient.connectServiceByAddr(result.getString("front_ip"));
				}
				else {

					ret = tcpclient.connectService(value);
				}

				db.close();
			}
			catch (Exception e) {
				ret = tcpclient.connectService(value);
			}

			break;

		case 2 :

			//指定アドレスに接続
			ret = tcpclient.connectServiceByAddr(value);

			break;


		default :

			// Every kind other than 0, 1 and 2 ends here.
			ret = tcpclient.connectService(value);

			break;
		}

		// Whatever the route, this is the boolean the TcpClientEx call returned, and every query
		// method returns false at once when it is false.
		return ret;
	}
}

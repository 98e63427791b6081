/*
 * Keeps one customer's data and exchanges it with a remote service through TcpClient, using
 * fixed-width text messages. Callers first set HotelId, CustomId and the two birthday fields, plus
 * any fields a given command sends, and then call one request method. Each request method opens
 * its own connection for HotelId, sends a four-digit command code followed by padded fields, reads
 * one reply, and copies slices at fixed byte offsets of that reply into the fields. The getters
 * then return those fields: text getters re-decode the text as Shift_JIS, and array getters return
 * the internal arrays themselves. All request methods write to the same fields, so a later call
 * overwrites what an earlier one filled.
 */
package com.ralrelio.custom;

import com.ralrelio.common.StringFormat;
import com.ralrelio.common.TcpClient;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * ユーザ情報取得のクラス
 */
public class Custom9Info {
	
	/**
	 * Sets the length of every per-room array and the cap applied to room counts read from
	 * replies. The nested loop in allallroomCustom reads exactly this many rooms per store, so its
	 * 2862-byte store block (46 header bytes plus 128 × 22) depends on this value staying 128.
	 */
	public static final int  ROOM_MAX = 128;							//客室最大数

	/**
	 * Holds the two-digit status from bytes 49–50 of the latest reply whose code matched. It keeps
	 * its old value, 0 at first, when the connection fails or the reply code differs, so callers
	 * cannot tell a fresh status from an old one by this field alone.
	 */
	private int Result = 0;												//実行結果
	/**
	 * Every request method checks this for null before connecting and passes it to connectService
	 * and getPacketHeader. setHotelId ignores null, so in practice it holds the last non-null
	 * value set, or the empty default.
	 */
	private String HotelId = "";										//ホテルＩＤ
	/**
	 * Sent in the first field of every request, fitted to width 9 by StringFormat.leftFitFormat.
	 * setCustomId zero-pads IDs of six to eight characters before they reach that call.
	 */
	private String CustomId = "0";										//カスタマＩＤ
	/**
	 * Kept as text but parsed with Integer.valueOf and reformatted to two digits in every request.
	 * It must therefore hold decimal integer text, or the request method throws
	 * NumberFormatException before anything is sent. The default "0" is sent as "00".
	 */
	private String Birthday1 = "0";										//１回目誕生月
	private String Birthday2 = "0";										//２回目誕生月
	private String Name = "";											//お客様氏名
	private String Kana = "";											//お客様氏名（フリガナ）
	/**
	 * Read from two bytes by memberinfoCustom, info2Custom and info3Custom, and sent as two
	 * zero-padded digits by replaceCustom. No setter or parser checks it against the values listed
	 * beside it.
	 */
	private int Sex = 0;												//性別 1：男性  2：女性
	private String Address1 = "";										//住所１
	private String Address2 = "";										//住所２
	private String Tel = "";											//電話番号
	private String NickName = "";										//ニックネーム
	private int RankCode = 0;											//会員ランクコード
	private String RankName = "";										//会員ランク
	private int Count = 0;												//利用回数
	private int Point = 0;												//ポイント
	private int Point2 = 0;												//ポイント２
	private int Memorial = 0;											//記念日
	/**
	 * Parsed as a plain int from a three-byte field, so any decimal place the field note describes
	 * is not separated out here. Callers that need it must split the digits themselves.
	 */
	private int Discount = 0;											//割引率 (整数部:2桁　小数点第１位)
	private String MailAddress = "";									//メールアドレス
	/**
	 * Only the value 1 makes getMailMag return the "配信する" text; any other number, including the
	 * default 0, gives "配信しない". replaceCustom sends it as two digits.
	 */
	private int MailMag = 0;											//メルマガ配信  1：配信する  それ以外：配信しない
	private String CarArea = "";										//車番地域名
	private String CarKana = "";										//車番かな
	private String CarType = "";										//車番登録番号
	private String CarNo = "";											//車番四桁数字
	/**
	 * The four Use arrays hold up to ten history rows. useCustom fills only UseDate and UseRoom
	 * and leaves UseTotal and UsePoint as an earlier use2Custom or use3Custom call set them. Those
	 * two calls fill all four arrays.
	 */
	private int[] UseDate = new int[10];								//利用日  00000000-99999999
	private String[] UseRoom = new String[10];							//客室  8文字
	private int[] UseTotal = new int[10];								//合計金額  -99999999～+99999999
	private int[] UsePoint = new int[10];								//ポイント  -99999999～+99999999
	
	/**
	 * pointCustom, point3Custom and point3Custom2 all write these point-history arrays. Only the
	 * latter two also fill PointLimit, so after pointCustom alone PointLimit still holds zeros or
	 * older values.
	 */
	private int[] PointDate = new int[10];								//ポイント付与日付
	private int[] PointHistory = new int[10];							//ポイント付与数
	private String[] PointName = new String[10];						//ポイント名称

	private int[] PointLimit = new int[10];								//有効期限
	
	/**
	 * Only point2Custom fills these arrays. It uses the same 58-byte record layout as pointCustom,
	 * but writes here and to Point2.
	 */
	private int[] Point2Date = new int[10];								//ポイント2付与日付
	private int[] Point2History = new int[10];							//ポイント2付与数
	private String[] Point2Name = new String[10];						//ポイント2名称
	
	/**
	 * Holds the room count from allroomCustom or allroom2Custom, capped at ROOM_MAX. Slots at or
	 * beyond this count keep zero codes and null names unless an earlier reply filled them. Only
	 * allroom2Custom writes AllRoomLast.
	 */
	private int  AllRoomCount = 0;										//全客室数
	private int[] AllRoomCode = new int[ROOM_MAX]; 						//全客室コード  000-999
	private String[] AllRoomName = new String[ROOM_MAX]; 				//全客室名     8文字
	private int[] AllRoomUse = new int[ROOM_MAX];						//全客室の利用回数
	private int[] AllRoomLast = new int[ROOM_MAX];						//全客室の最終利用日付

	/**
	 * Holds the room count from ownerroomCustom, capped at ROOM_MAX the same way as AllRoomCount.
	 * Each slot of the four Owner arrays comes from one 22-byte record.
	 */
	private int  OwnerRoomCount = 0;									//自店客室数
	private int[] OwnerRoomCode = new int[ROOM_MAX]; 					//自店客室コード  000-999
	private String[] OwnerRoomName = new String[ROOM_MAX]; 				//自店客室名     8文字
	private int[] OwnerRoomUse = new int[ROOM_MAX];						//自店客室の利用回数
	private int[] OwnerRoomLimit = new int[ROOM_MAX];					//自店客室の有効期限

	/**
	 * rankingCustom writes these current-ranking fields only when its kbn argument is 1. Any other
	 * kbn sends the same reply layout into the Old fields that follow.
	 */
	private int RankingUpdate = 0;										//ランキング情報更新年月日  00000000-99999999
	private int RankingUptime = 0;										//ランキング情報更新 時分   0000-2359
	private int RankingStart = 0;										//ランキング期間（開始）  00000000-99999999
	private int RankingEnd = 0;											//ランキング期間（終了）  00000000-99999999
	private int RankingKbn = 0;											//ランキング開始時期の区分 0年-12ヶ月
	private int RankingNext = 0;										//ランキング更新までの日数  00000000-99999999
	/**
	 * Indices 0–4 come from the five 33-byte records at byte 206, and indices 5–7 from the three
	 * records at byte 107. The same index mapping applies to RankingPoint, RankingCount,
	 * RankingTotal and their Old counterparts.
	 */
	private int[] RankingNo = new int[8];								//ランキング番号  0：自分の順位4位-3位-2位-1位-自分の順位-1位-2位-3位-自分の順位
	private int[] RankingPoint = new int[8];							//保有ポイント数
	private int[] RankingCount = new int[8];							//宿泊回数
	private int[] RankingTotal = new int[8];							//宿泊金額

	/**
	 * These Old fields are filled by rankingCustom whenever kbn is anything but 1. That includes 0
	 * and negative values.
	 */
	private int OldRankingUpdate = 0;									//ランキング情報更新前回 年月日  00000000-99999999
	private int OldRankingUptime = 0;									//ランキング情報更新前回 時分   0000-2359
	private int OldRankingStart = 0;									//ランキング期間前回（開始）  00000000-99999999
	private int OldRankingEnd = 0;										// ランキング期間前回（終了）  00000000-99999999
	private int OldRankingKbn = 0;										//ランキング開始時期の前回区分 0年-12ヶ月
	private int OldRankingNext = 0;										//ランキング更新の前回までの日数  00000000-99999999
	private int[] OldRankingNo = new int[8];							//ランキング前回番号  0：自分の順位4位-3位-2位-1位-自分の順位-1位-2位-3位-自分の順位
	private int[] OldRankingPoint = new int[8];							//前回保有ポイント数
	private int[] OldRankingCount = new int[8];							//前回宿泊回数
	private int[] OldRankingTotal = new int[8];							//前回宿泊金額

	/**
	 * Parsed from two bytes at offset 71 by login2Custom and by login3Custom.
	 */
	private int GiftExchange = 0;										//景品交換の可不可 (1：可，2：不可)
	
	/**
	 * Capped at the length of AllAllTenpoNo (10), so no more than ten store blocks are parsed even
	 * if the reply announces more.
	 */
	private int AllAllTenpoCount = 0;									//全店舗数
	private int[] AllAllTenpoNo = new int[10]; 							//全店舗コード  000-999
	private String[] AllAllTenpoName = new String[10]; 					//全店舗名    40文字
	private int[] AllAllRoomCount = new int[10];						//全店舗の客室数
	/**
	 * These arrays are indexed [store][room]. For each parsed store, all ROOM_MAX room records are
	 * read, whatever AllAllRoomCount holds for that store.
	 */
	private int[][] AllAllRoomCode = new int[10][ROOM_MAX]; 			//全店舗客室コード  000-999
	private String[][] AllAllRoomName = new String[10][ROOM_MAX]; 		//全店舗客室名     8文字
	private int[][] AllAllRoomUse = new int[10][ROOM_MAX];				//全店舗客室の利用回数
	private int[][] AllAllRoomLast = new int[10][ROOM_MAX];				//全店舗客室の最終利用日付
	
	/**
	 * messageInfo fills each message array's five slots from 80-byte fields. It counts a slot only
	 * if it is non-blank after trim(), so the count is how many slots have text, not the index of
	 * the last filled one.
	 */
	private String[] MessageCommon = new String[5];						//共通メッセージ
	private int MessageCommonCount = 0;									//共通メッセージ数
	private String[] MessageAllMember = new String[5];					//会員全体メッセージ
	private int MessageAllMemberCount = 0;								//会員全体メッセージ数
	private String[] MessageMember = new String[5];						//会員個人メッセージ
	private int MessageMemberCount = 0;									//会員個人メッセージ数
	
	/**
	 * Capped at the length of OrderReceiptDate (10). orderInfo fills only the first OrderCount
	 * slots of each order array, so later slots keep whatever an earlier call left there.
	 */
	private int OrderCount = 0;											//注文数
	private int[] OrderReceiptDate = new int[10];						//注文受付日
	private int[] OrderReceiptTime = new int[10];						//注文受付時間
	private int[] OrderArrivePlanDate = new int[10];					//到着予定日
	private int[] OrderArrivePlanTime = new int[10];					//到着予定時間
	private int[] OrderArriveDate = new int[10];						//到着日
	private int[] OrderArriveTime = new int[10];						//到着時間
	private int[] OrderDeliveryDate = new int[10];						//配送日
	private int[] OrderDeliveryTime = new int[10];						//配送時間
	private int[] OrderOrderMode = new int[10];							//注文方法
	private int[] OrderDeliveryMode = new int[10];						//配送方法
	private String[] OrderGoodsName = new String[10];					//品名
	private int[] OrderGoodsCount = new int[10];						//数量
	
	/**
	 * Sent fitted to width 8 by secretGetCustom, and by secretSetCustom as the new code.
	 * setSecretCode turns null into the empty string.
	 */
	private String SecretCode = "";
	private int SecretType = 0;
	/**
	 * SecretChange and SecretLength are read only by login3Custom, from two bytes each at offsets
	 * 118 and 120.
	 */
	private int SecretChange = 0;
	private int SecretLength = 0;
	/**
	 * Set from two bytes at offset 71 by both secretGetCustom and secretSetCustom, so it reflects
	 * whichever of the two ran last with a matching reply.
	 */
	private int SecretResult = 0;
	private String SecretOldCode = "";
	/**
	 * MemBirthday2 and Memorial2 are written only by info3Custom, from four-byte fields at offsets
	 * 229 and 233.
	 */
	private int MemBirthday2 = 0;
	private int Memorial2 = 0;

	/**
	 * use3Custom fills all six paging keys. point3Custom2 fills only the four date and time keys
	 * and leaves NextData and PrevData as before. Values are trimmed copies of 8-byte reply
	 * fields.
	 */
	private String NextDate = "";
	private String NextTime = "";
	private String NextData = "";
	private String PrevDate = "";	
	private String PrevTime = "";
	private String PrevData = "";
	/**
	 * The three Page fields are sent as 8-wide fields by use3Custom. point3Custom2 sends only
	 * PageDate and PageTime. Their setters replace null with "00000000" rather than with an empty
	 * string.
	 */
	private String PageDate = "";
	private String PageTime = "";
	private String PageData = "";
	
	/**
	 * コンストラクタ
	 */
	public Custom9Info() {
	}
	
	/**
	 * 実行結果を返す
	 * @return
	 */
	public int getResult() {
		return this.Result;
	}
	
	/**
	 * ホテルＩＤを返す
	 * @return	hotelid
	 */
	public String getHotelId() {
		return this.HotelId;
	}
	
	/**
	 * ホテルＩＤを設定する
	 * @param hotelid
	 */
	public void setHotelId(String hotelid){
		// A null argument is ignored, so the previous HotelId stays in place instead of being
		// cleared.
		if (hotelid != null){
			this.HotelId = hotelid;
		}
	}
	
	/**
	 * カストマＩＤを取得する
	 * @return	customid
	 */
	public String getCustomId() {
		return this.CustomId;
	}
	
	/**
	 * カストマＩＤを設定する
	 * @param customid
	 */
	public void setCustomId(String customid) {
		// Collects the leading zeros to prepend. Its final length is 9 minus the input length.
		String		buff = "";

		if (customid != null){
			// Only IDs of six, seven or eight characters are padded. For example "123456" gets
			// three zeros and becomes "000123456", and "12345678" becomes "012345678". Shorter or
			// longer IDs are stored unchanged.
			if (customid.length() >= 6 && customid.length() < 9){
				// Counts down from 9 to one past the input length, adding one "0" per step. For a
				// 7-character ID, i takes the values 9 and 8, so two zeros are added.
				for(int i = 9 ; i > customid.length() ; i -- ){
					buff = buff + "0";
				}
				this.CustomId = buff + customid;
			}else{
				this.CustomId = customid;
			}
		}else{
			// Null clears the ID to an empty string, unlike setHotelId and the birthday setters,
			// which keep the old value on null.
			this.CustomId = "";
		}
	}

	/**
	 * １回目誕生月を取得する
	 * @return	birthday1
	 */
	public String getBirthday1() {
		return this.Birthday1;
	}
	
	/**
	 * １回目誕生月を設定する
	 * @param birthday1
	 */
	public void setBirthday1(String birthday1){
		// Null is ignored, so the field keeps its prior text. It must still be numeric, because
		// every request method parses it.
		if (birthday1 != null){
			this.Birthday1 = birthday1;
		}
	}

	/**
	 * ２回目誕生月を取得する
	 * @return	birthday2
	 */
	public String getBirthday2() {
		return this.Birthday2;
	}
	
	/**
	 * ２回目誕生月を設定する
	 * @param birthday2
	 */
	public void setBirthday2(String birthday2){
		if (birthday2 != null){
			this.Birthday2 = birthday2;
		}
	}

	/**
	 * お客様氏名を取得する
	 * @return	name		Shift_JIS
	 */
	public String getName() throws IOException {
		// Turns each character into one ISO-8859-1 byte and decodes those bytes as Shift_JIS. The
		// charset-name overloads can throw UnsupportedEncodingException, an IOException, which is
		// why this getter declares IOException.
		return new String(Name.getBytes("8859_1"), "Shift_JIS");
	}

	/**
	 * お客様氏名を設定する
	 * @param name	
	 */
	public void setName(String name){
		// Null becomes an empty string so that the getter's getBytes call and replaceCustom's
		// leftFitFormat call always receive an object.
		if(name != null){
			this.Name = name;
		}else{
			this.Name = "";
		}
	}

	/**
	 * お客様氏名（フリガナ）を取得する
	 * @return	kana		Shift_JIS
	 */
	public String getKana() throws IOException {
		return new String(Kana.getBytes("8859_1"), "Shift_JIS");
	}

	/**
	 * お客様氏名（フリガナ）を設定する
	 * @param kana
	 */
	public void setKana(String kana){
		if(kana != null){
			this.Kana = kana;
		}else{
			this.Kana = "";
		}
	}

	/**
	 * 性別を取得する
	 * @return	sex
	 */
	public int getSex() {
		return this.Sex;
	}

	/**
	 * 性別を設定する
	 * @param sex
	 */
	public void setSex(int sex){
		// Stored as given, with no range check. replaceCustom formats it with pattern "00", so a
		// value such as 1 is sent as "01".
		this.Sex = sex;
	}

	/**
	 * 住所１を取得する
	 * @return	address1	Shift_JIS
	 */
	public String getAddress1() throws IOException {
		return new String(Address1.getBytes("8859_1"), "Shift_JIS");
	}

	/**
	 * 住所１を設定する
	 * @param address1
	 */
	public void setAddress1(String address1)  {
		if(address1 != null){
			this.Address1= address1;
		}else{
			this.Address1= "";
		}
	}
	
	/**
	 * 住所２を取得する
	 * @return	address2	Shift_JIS
	 */
	public String getAddress2() throws IOException {
		return new String(Address2.getBytes("8859_1"), "Shift_JIS");
	}

	/**
	 * 住所２を設定する
	 * @param address2
	 */
	public void setAddress2(String address2)  {
		if(address2 != null){
			this.Address2= address2;
		}else{
			this.Address2= "";
		}
	}

	/**
	 * 電話番号を取得する
	 * @return	tel
	 */
	public String getTel() {
		return this.Tel;
	}
	
	/**
	 * 電話番号を設定する
	 * @param tel
	 */
	public void setTel(String tel)  {
		if(tel != null){
			this.Tel = tel;
		}else{
			this.Tel = "";
		}
	}
	
	/**
	 * ニックネームを取得する
	 * @return	nickname	Shift_JIS
	 */
	public String getNickName() throws IOException {
		return new String(NickName.getBytes("8859_1"), "Shift_JIS");
	}
	
	/**
	 * ニックネームを設定する
	 * @param nickname
	 */
	public void setNickName(String nickname)  {
		if(nickname != null){
			this.NickName = nickname;
		}else{
			this.NickName = "";
		}
	}
	
	/**
	 * 会員ランクコードを取得する
	 * @return	rankcode
	 */
	public int getRankCode() {
		return this.RankCode;
	}
	
	/**
	 * 会員ランクを取得する
	 * @return	rankname		Shift_JIS
	 */
	public String getRankName() throws IOException {
		// RankName has no setter. It is filled by infoCustom, info2Custom, info3Custom,
		// rankCustom, login2Custom and login3Custom, each from a trimmed 40-byte field.
		return new String(RankName.getBytes("8859_1"), "Shift_JIS");
	}
	
	/**
	 * 利用回数を取得する
	 * @return	count
	 */
	public int getCount() {
		return this.Count;
	}
	
	/**
	 * ポイントを取得する
	 * @return	point
	 */
	public int getPoint() {
		return this.Point;
	}
	
	/**
	 * ポイント２を取得する
	 * @return	point2
	 */
	public int getPoint2() {
		return this.Point2;
	}
	
	/**
	 * 記念日を取得する
	 * @return	memorial
	 */
	public int getMemorial() {
		return this.Memorial;
	}
	
	/**
	 * 記念日を設定する
	 * @param memorial 
	 */
	public void setMemorial(int memorial){
		this.Memorial = memorial;
	}
	
	/**
	 * 割引率を取得する
	 * @return	discount
	 */
	public int getDiscount() {
		return this.Discount;
	}
	
	/**
	 * メールアドレスを取得する
	 * @return	mailaddress
	 */
	public String getMailAddress() throws IOException {
		return new String(MailAddress.getBytes("8859_1"), "Shift_JIS");
	}
	
	/**
	 * メールアドレスを設定する
	 * @param mailaddress
	 */
	public void setMailAddress(String mailaddress)  {
		if(mailaddress != null){
			this.MailAddress = mailaddress;
		}else{
			this.MailAddress = "";
		}
	}
	
	/**
	 * メルマガ配信を取得する
	 * @return	mailmag
	 */
	public String getMailMag() throws IOException {
		// Maps the stored number to display text: only 1 means delivery, and every other value
		// gives the non-delivery text. The IOException in the signature is not raised by this
		// body.
		if (MailMag == 1){
			return "配信する";
		}else{
			return "配信しない";
		}
	}
	
	/**
	 * メルマガ配信を設定する
	 * @param mailmag
	 */
	public void setMailMag(int mailmag)  {
		this.MailMag = mailmag;
	}
	
	/**
	 * 車番地域名を取得する
	 * @return	cararea		Shift_JIS
	 */
	public String getCarArea() throws IOException {
		return new String(CarArea.getBytes("8859_1"), "Shift_JIS");
	}
	
	/**
	 * 車番地域名を設定する
	 * @param cararea
	 */
	public void setCarArea(String cararea)  {
		if(cararea != null){
			this.CarArea= cararea;
		}else{
			this.CarArea= "";
		}
	}
	
	/**
	 * 車番かなを取得する
	 * @return	carkana		Shift_JIS
	 */
	public String getCarKana() throws IOException {
		return new String(CarKana.getBytes("8859_1"), "Shift_JIS");
	}
	
	/**
	 * 車番かなを設定する
	 * @param carkana
	 */
	public void setCarKana(String carkana)  {
		if(carkana != null){
			this.CarKana= carkana;
		}else{
			this.CarKana= "";
		}
	}
	
	/**
	 * 車番登録番号を取得する
	 * @return	cartype
	 */
	public String getCarType() {
		return this.CarType;
	}
	
	/**
	 * 車番登録番号を設定する
	 * @param cartype
	 */
	public void setCarType(String cartype)  {
		// Stores the argument as given, null included. The Name, address and car-area setters
		// replace null with an empty string instead.
		this.CarType = cartype;
	}
	
	/**
	 * 車番四桁を取得する
	 * @return	carno
	 */
	public String getCarNo() {
		return this.CarNo;
	}
	
	/**
	 * 車番四桁を設定する
	 * @param carno
	 */
	public void setCarNo(String carno)  {
		this.CarNo = carno;
	}

	/**
	 * 利用日を取得する
	 * @return	usedate[10]
	 */
	public int[] getUseDate() {
		// Returns the internal array itself, so changes a caller makes to it change this object's
		// data until the next use call overwrites it. The same holds for every other array getter
		// here except the Shift_JIS name and message getters.
		return this.UseDate;
	}

	/**
	 * 客室を取得する
	 * @return	useroom[10]
	 */
	public String[] getUseRoom() {
		return this.UseRoom;
	}

	/**
	 * 合計金額を取得する
	 * @return	usetotal[10]
	 */
	public int[] getUseTotal() {
		return this.UseTotal;
	}

	/**
	 * 利用ポイントを取得する
	 * @return	usepoint[10]
	 */
	public int[] getUsePoint() {
		return this.UsePoint;
	}

	/**
	 * ポイント付与日付を取得する
	 * @return	pointdate[10]
	 */
	public int[] getPointDate() {
		return this.PointDate;
	}

	/**
	 * ポイント付与数を取得する
	 * @return	pointhistory[10]
	 */
	public int[] getPointHistory() {
		return this.PointHistory;
	}

	/**
	 * ポイント名称を取得する
	 * @return	PointName[10]	Shift_JIS
	 */
	public String[] getPointName() throws IOException {
		// Builds a new array by re-decoding each of the 10 names. Each slot must hold a string,
		// which is true once pointCustom, point3Custom or point3Custom2 has parsed a matching
		// reply; before that the slots are null.
		String[] PointNameSJIS = new String[10];
		
		for (int i = 0 ; i < 10; i++){
			PointNameSJIS[i] = new String(this.PointName[i].getBytes("8859_1"), "Shift_JIS");
		}
		return PointNameSJIS;
	}

	/**
	 * 有効期限を取得する
	 * @return	pointlimit[10]
	 */
	public int[] getPointLimit() {
		return this.PointLimit;
	}
	
	/**
	 * ポイント2付与日付を取得する
	 * @return	point2date[10]
	 */
	public int[] getPoint2Date() {
		return this.Point2Date;
	}
	
	/**
	 * ポイント2付与数を取得する
	 * @return	point2history[10]
	 */
	public int[] getPoint2History() {
		return this.Point2History;
	}
	
	/**
	 * ポイント2名称を取得する
	 * @return	point2name[10]	Shift_JIS
	 */
	public String[] getPoint2Name() throws IOException {
		// Same conversion as getPointName, but over Point2Name, which only point2Custom fills. Its
		// slots likewise need that call to have parsed a matching reply first.
		String[] PointNameSJIS = new String[10];
		
		for (int i = 0 ; i < 10; i++){
			PointNameSJIS[i] = new String(this.Point2Name[i].getBytes("8859_1"), "Shift_JIS");
		}
		return PointNameSJIS;
	}

	/**
	 * 全客室数を取得する
	 * @return	AllRoomCount
	 */
	public int getAllRoomCount() {
		return this.AllRoomCount;
	}

	/**
	 * 全客室名を取得する
	 * @return	AllRoomName[ROOM_MAX]
	 */
	public String[] getAllRoomName() {
		return this.AllRoomName;
	}
	
	/**
	 * 全客室名を取得する
	 * @param	roomcode 客室コード
	 * @return	AllRoomName
	 */
	public String getAllRoomName(int roomcode) {
		// Scans all ROOM_MAX slots, not just the first AllRoomCount, and returns the first slot
		// whose code matches. Slots never filled hold code 0 and a null name, so asking for code 0
		// can match one of them.
		for (int i = 0; i < ROOM_MAX; i++){
			if (roomcode == AllRoomCode[i]){
				return this.AllRoomName[i];
			}
		}
		// No slot matched, so null tells the caller the code is unknown.
		return null;
	}

	/**
	 * 全客室の利用回数を取得する
	 * @return	AllRoomUse[ROOM_MAX]
	 */
	public int[] getAllRoomUse() {
		return this.AllRoomUse;
	}

	/**
	 * 全客室の利用回数を取得する
	 * @return	AllRoomUse 
	 */
	public int getAllRoomUse(int roomcode) {
		// Returns 0 when the code is not found, the same value as a room with no uses. Callers
		// cannot tell the two apart from the result.
		for (int i = 0; i < ROOM_MAX; i++){
			if (roomcode == AllRoomCode[i]){
				return this.AllRoomUse[i];
			}
		}
		return 0;
	}

	/**
	 * 全客室の最終利用日付を取得する
	 * @return	AllRoomLast[ROOM_MAX]
	 */
	public int[] getAllRoomLast() {
		return this.AllRoomLast;
	}

	/**
	 * 全客室の最終利用日付を取得する
	 * @return	AllRoomLast
	 */
	public int getAllRoomLast(int roomcode) {
		// Only allroom2Custom fills AllRoomLast. After allroomCustom alone, a matching code
		// returns 0 or a value from an earlier allroom2Custom call.
		for (int i = 0; i < ROOM_MAX; i++){
			if (roomcode == AllRoomCode[i]){
				return this.AllRoomLast[i];
			}
		}
		return 0;
	}

	/**
	 * 自店客室数を取得する
	 * @return	OwnerRoomCount
	 */
	public int getOwnerRoomCount() {
		return this.OwnerRoomCount;
	}

	/**
	 * 自店客室名を取得する
	 * @return	OwnerRoomName[ROOM_MAX]
	 */
	public String[] getOwnerRoomName() {
		return this.OwnerRoomName;
	}
	
	/**
	 * 自店客室名を取得する
	 * @return	OwnerRoomName 
	 */
	public String getOwnerRoomName(int roomcode) {
		// Searches OwnerRoomCode across all ROOM_MAX slots the same way getAllRoomName does. It
		// returns null when no slot matches.
		for (int i = 0; i < ROOM_MAX; i++){
			if (roomcode == OwnerRoomCode[i]){
				return this.OwnerRoomName[i];
			}
		}
		return null;
	}

	/**
	 * 自店客室の利用回数を取得する
	 * @return	OwnerRoomUse[ROOM_MAX]
	 */
	public int[] getOwnerRoomUse() {
		return this.OwnerRoomUse;
	}

	/**
	 * 自店客室の利用回数を取得する
	 * @return	OwnerRoomUse 
	 */
	public int getOwnerRoomUse(int roomcode) {
		for (int i = 0; i < ROOM_MAX; i++){
			if (roomcode == OwnerRoomCode[i]){
				return this.OwnerRoomUse[i];
			}
		}
		return 0;
	}

	/**
	 * 自店客室の有効期限を取得する
	 * @return	OwnerRoomLimit[ROOM_MAX]
	 */
	public int[] getOwnerRoomLimit() {
		return this.OwnerRoomLimit;
	}

	/**
	 * 自店客室の有効期限を取得する
	 * @return	OwnerRoomLimit 
	 */
	public int getOwnerRoomLimit(int roomcode) {
		// Returns the value parsed from the 8-byte field at record offset 14 in ownerroomCustom,
		// or 0 when the code is absent.
		for (int i = 0; i < ROOM_MAX; i++){
			if (roomcode == OwnerRoomCode[i]){
				return this.OwnerRoomLimit[i];
			}
		}
		return 0;
	}

	/**
	 * ランキング情報更新年月日を取得する
	 * @return	RankingUpdate
	 */
	public int getRankingUpdate() {
		return this.RankingUpdate;
	}

	/**
	 * ランキング情報更新 時分を取得する
	 * @return	RankingUptime
	 */
	public int getRankingUptime() {
		return this.RankingUptime;
	}

	/**
	 * ランキング期間（開始）を取得する
	 * @return	RankingStart
	 */
	public int getRankingStart() {
		return this.RankingStart;
	}

	/**
	 * ランキング期間（終了）を取得する
	 * @return	RankingEnd
	 */
	public int getRankingEnd() {
		return this.RankingEnd;
	}

	/**
	 * ランキング開始時期の区分を取得する
	 * @return	RankingKbn
	 */
	public int getRankingKbn() {
		return this.RankingKbn;
	}

	/**
	 * ランキング更新までの日数を取得する
	 * @return	RankingNext
	 */
	public int getRankingNext() {
		return this.RankingNext;
	}

	/**
	 *ランキング番号を取得する
	 * @return	RankingNo[8]
	 */
	public int[] getRankingNo() {
		return this.RankingNo;
	}

	/**
	 * 保有ポイント数を取得する
	 * @return	RankingPoint[8]
	 */
	public int[] getRankingPoint() {
		return this.RankingPoint;
	}

	/**
	 * 宿泊回数を取得する
	 * @return	RankingCount[8]
	 */
	public int[] getRankingCount() {
		return this.RankingCount;
	}

	/**
	 * 宿泊金額を取得する
	 * @return	RankingTotal[8]
	 */
	public int[] getRankingTotal() {
		return this.RankingTotal;
	}

	/**
	 * ランキング情報更新年月日（前回）を取得する
	 * @return	OldRankingUpdate
	 */
	public int getOldRankingUpdate() {
		return this.OldRankingUpdate;
	}

	/**
	 * ランキング情報更新 時分（前回）を取得する
	 * @return	OldRankingUptime
	 */
	public int getOldRankingUptime() {
		return this.OldRankingUptime;
	}

	/**
	 * ランキング期間（開始）（前回）を取得する
	 * @return	OldRankingStart
	 */
	public int getOldRankingStart() {
		return this.OldRankingStart;
	}

	/**
	 * ランキング期間（終了）（前回）を取得する
	 * @return	OldRankingEnd
	 */
	public int getOldRankingEnd() {
		return this.OldRankingEnd;
	}

	/**
	 * ランキング開始時期の区分（前回）を取得する
	 * @return	OldRankingKbn
	 */
	public int getOldRankingKbn() {
		return this.OldRankingKbn;
	}

	/**
	 * ランキング更新までの日数（前回）を取得する
	 * @return	OldRankingNext
	 */
	public int getOldRankingNext() {
		return this.OldRankingNext;
	}

	/**
	 *ランキング番号（前回）を取得する
	 * @return	OldRankingNo[8]
	 */
	public int[] getOldRankingNo() {
		return this.OldRankingNo;
	}

	/**
	 * 保有ポイント数（前回）を取得する
	 * @return	OldRankingPoint[8]
	 */
	public int[] getOldRankingPoint() {
		return this.OldRankingPoint;
	}

	/**
	 * 宿泊回数（前回）を取得する
	 * @return	OldRankingCount[8]
	 */
	public int[] getOldRankingCount() {
		return this.OldRankingCount;
	}

	/**
	 * 宿泊金額（前回）を取得する
	 * @return	OldRankingTotal[8]
	 */
	public int[] getOldRankingTotal() {
		return this.OldRankingTotal;
	}

	/**
	 * 景品交換の可不可を取得する
	 * @return	GiftExchange
	 */
	public int getGiftExchange() {
		return this.GiftExchange;
	}

	/**
	 * 全店舗数を取得する
	 * @return	AllAllTenpoCount
	 */
	public int getAllAllTenpoCount() {
		return this.AllAllTenpoCount;
	}

	/**
	 * 全店舗コードを取得する
	 * @return	AllAllTenpoNo[10]
	 */
	public int[] getAllAllTenpoNo() {
		return this.AllAllTenpoNo;
	}

	/**
	 * 全店舗名を取得する
	 * @return	AllAllTenpoName[10]
	 */
	public String[] getAllAllTenpoName() {
		return this.AllAllTenpoName;
	}

	/**
	 * 全店舗の客室数を取得する
	 * @return	AllAllRoomCount[10]
	 */
	public int[] getAllAllRoomCount() {
		return this.AllAllRoomCount;
	}

	/**
	 * 全店舗客室名を取得する
	 * @return	AllAllRoomName[10][ROOM_MAX]
	 */
	public String[][] getAllAllRoomName() {
		return this.AllAllRoomName;
	}

	/**
	 * 全店舗客室の利用回数を取得する
	 * @return	AllAllRoomUse[10][ROOM_MAX]
	 */
	public int[][] getAllAllRoomUse() {
		return this.AllAllRoomUse;
	}

	/**
	 * 全店舗客室の最終利用日時を取得する
	 * @return	AllAllRoomLast[10][ROOM_MAX]
	 */
	public int[][] getAllAllRoomLast() {
		return this.AllAllRoomLast;
	}

	/**
	 * 共通メッセージ数を取得する
	 * @return	MessageCommonCount
	 */
	public int getMessageCommonCount() {
		return this.MessageCommonCount;
	}

	/**
	 * 共通メッセージを取得する
	 * @return	MessageCommon[5]			Shift_JIS
	 */
	public String[] getMessageCommon() throws IOException {
		// Converts all five slots and so expects every slot to hold a string, as messageInfo
		// leaves them after a matching reply. The message count is not used to limit the loop.
		String[] message = new String[5];

		for (int i = 0 ; i < 5; i++){
			message[i] = new String(MessageCommon[i].getBytes("8859_1"), "Shift_JIS");
		}
		return message;
	}

	/**
	 * 会員全体メッセージ数を取得する
	 * @return	MessageAllMemberCount
	 */
	public int getMessageAllMemberCount() {
		return this.MessageAllMemberCount;
	}

	/**
	 * 会員全体メッセージを取得する
	 * @return	MessageAllMember		Shift_JIS
	 */
	public String[] getMessageAllMember() throws IOException {
		String[] message = new String[5];
		
		for (int i = 0 ; i < 5; i++){
			message[i] = new String(MessageAllMember[i].getBytes("8859_1"), "Shift_JIS");
		}
		return message;
	}
	
	/**
	 * 会員個人メッセージ数を取得する
	 * @return	MessageMemberCount
	 */
	public int getMessageMemberCount() {
		return this.MessageMemberCount;
	}
	
	/**
	 * 会員個人メッセージを取得する
	 * @return	MessageMember			Shift_JIS
	 */
	public String[] getMessageMember() throws IOException {
		// Unlike the other two message getters, this one skips null slots and leaves them null in
		// the returned array, so it can be called before messageInfo has run.
		String[] message = new String[5];

		for (int i = 0 ; i < 5; i++){
			if(MessageMember[i] != null){
			   message[i] = new String(MessageMember[i].getBytes("8859_1"), "Shift_JIS");
			}
		}
		return message;
	}

	/**
	 * 注文数を取得する
	 * @return	OrderCount
	 */
	public int getOrderCount() {
		return this.OrderCount;
	}

	/**
	 * 注文受付日を取得する
	 * @return	OrderReceiptDate[10]
	 */
	public int[] getOrderReceiptDate() {
		return this.OrderReceiptDate;
	}

	/**
	 * 注文受付時間を取得する
	 * @return	OrderReceiptTime[10]
	 */
	public int[] getOrderReceiptTime() {
		return this.OrderReceiptTime;
	}

	/**
	 * 到着予定日を取得する
	 * @return	OrderArrivePlanDate[10]
	 */
	public int[] getOrderArrivePlanDate() {
		return this.OrderArrivePlanDate;
	}

	/**
	 * 到着予定時間を取得する
	 * @return	OrderArrivePlanTime
	 */
	public int[] getOrderArrivePlanTime() {
		return this.OrderArrivePlanTime;
	}

	/**
	 * 到着日を取得する
	 * @return	OrderArriveDate[10]
	 */
	public int[] getOrderArriveDate() {
		return this.OrderArriveDate;
	}

	/**
	 * 到着時間を取得する
	 * @return	OrderArriveTime[10]
	 */
	public int[] getOrderArriveTime() {
		return this.OrderArriveTime;
	}

	/**
	 * 配送日を取得する
	 * @return	OrderDeliveryDate[10]
	 */
	public int[] getOrderDeliveryDate() {
		return this.OrderDeliveryDate;
	}

	/**
	 * 配送時間を取得する
	 * @return	OrderDeliveryTime[10]
	 */
	public int[] getOrderDeliveryTime() {
		return this.OrderDeliveryTime;
	}

	/**
	 * 注文方法を取得する
	 * @return	OrderOrderMode[10]
	 */
	public int[] getOrderOrderMode() {
		return this.OrderOrderMode;
	}

	/**
	 * 配送方法を取得する
	 * @return	OrderDeliveryMode[10]
	 */
	public int[] getOrderDeliveryMode() {
		return this.OrderDeliveryMode;
	}

	/**
	 * 品名を取得する
	 * @return	OrderGoodsName[10]
	 */
	public String[] getOrderGoodsName() throws IOException {
		// A null goods name becomes an empty string, so every one of the 10 result slots holds a
		// string even past OrderCount.
		String[] goodsName = new String[10];

		for (int i = 0 ; i < 10; i++){
			if(OrderGoodsName[i] != null){
				goodsName[i] = new String(OrderGoodsName[i].getBytes("8859_1"), "Shift_JIS");
			}
			else{
				goodsName[i] = "";
			}
		}
		return goodsName;
	}

	/**
	 * 数量を取得する
	 * @return	OrderGoodsCount[10]
	 */
	public int[] getOrderGoodsCount() {
		return this.OrderGoodsCount;
	}

	/**
	 * 暗証コードを設定する
	 * @param secretcode
	 */
	public void setSecretCode(String secretcode)  {
		// Null becomes an empty string, which secretGetCustom and secretSetCustom then fit to
		// width 8.
		if(secretcode != null){
			this.SecretCode= secretcode;
		}else{
			this.SecretCode= "";
		}
	}

	/**
	 * 暗証コードを取得する
	 * @return	secretcode		Shift_JIS
	 */
	public String getSecretCode() throws IOException {
		return new String(SecretCode.getBytes("8859_1"), "Shift_JIS");
	}

	/**
	 * 暗証番号種別を設定する
	 * @param secrettype
	 */
	public void setSecretType(int secrettype)  {
		this.SecretType = secrettype;
	}

	/**
	 * 暗証番号種別を取得する
	 * @return	secrettype
	 */
	public int getSecretType() {
		return this.SecretType;
	}

	/**
	 * 暗証コード変更設定を取得する
	 * @return	secretchange
	 */
	public int getSecretChange() {
		return this.SecretChange;
	}

	/**
	 * 暗証コードの長さを取得する
	 * @return	secretlength
	 */
	public int getSecretLength() {
		return this.SecretLength;
	}
	
	/**
	 * 暗証コード設定状態を取得する
	 * @return	secretresult
	 */
	public int getSecretResult() {
		return this.SecretResult;
	}

	/**
	 * 以前の暗証コードを設定する
	 * @param secretoldcode
	 */
	public void setSecretOldCode(String secretoldcode)  {
		if(secretoldcode != null){
			this.SecretOldCode= secretoldcode;
		}else{
			this.SecretOldCode= "";
		}
	}

	/**
	 * ２回目誕生月を取得する
	 * @return	MemBirthday2
	 */
	public int getMemBirthday2() {
		return this.MemBirthday2;
	}

	/**
	 * ２回目記念日を取得する
	 * @return	Memorial2
	 */
	public int getMemorial2() {
		return this.Memorial2;
	}

	/**
	 * ページ日付を設定する
	 * @param pagedate
	 */
	public void setPageDate(String pagedate)  {
		// Null becomes the eight-zero string, which matches the 8-character width use3Custom and
		// point3Custom2 send for this key.
		if(pagedate != null){
			this.PageDate= pagedate;
		}else{
			this.PageDate= "00000000";
		}
	}

	/**
	 * ページ時間を設定する
	 * @param pagetime
	 */
	public void setPageTime(String pagetime)  {
		if(pagetime != null){
			this.PageTime= pagetime;
		}else{
			this.PageTime= "00000000";
		}
	}

	/**
	 * ページＩＤを設定する
	 * @param pagedata
	 */
	public void setPageData(String pagedata)  {
		if(pagedata != null){
			this.PageData= pagedata;
		}else{
			this.PageData= "00000000";
		}
	}

	/**
	 * 次ページ日付を取得する
	 * @return	nextdate
	 */
	public String getNextDate() {
		return this.NextDate;
	}

	/**
	 * 次ページ時間を取得する
	 * @return	nexttime
	 */
	public String getNextTime() {
		return this.NextTime;
	}

	/**
	 * 次ページＩＤを取得する
	 * @return	nextdata
	 */
	public String getNextData() {
		return this.NextData;
	}

	/**
	 * 前ページ日付を取得する
	 * @return	prevdate
	 */
	public String getPrevDate() {
		return this.PrevDate;
	}

	/**
	 * 前ページ時間を取得する
	 * @return	prevtime
	 */
	public String getPrevTime() {
		return this.PrevTime;
	}

	/**
	 * 前ページＩＤを取得する
	 * @return	prevdata
	 */
	public String getPrevData() {
		return this.PrevData;
	}

	/**
	 * ログイン１
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean loginCustom(){
		// A null HotelId returns false before any connection is made. Apart from the command code,
		// this guard, connect, build, send, receive and parse sequence repeats in every request
		// method below.
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			// Each request uses a fresh TcpClient and one connection, so no state is kept between
			// request methods apart from this object's fields.
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				// Command 3000 starts the body. The body is the four-digit code, the 9-wide
				// customer ID, two 2-digit birthday fields and ten spaces, 27 characters in all.
				String strSend = "3000"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				// DecimalFormat("00") zero-pads to two digits, so Birthday1 "7" becomes "07". Text
				// that is not an integer makes Integer.valueOf throw NumberFormatException, which
				// is not caught here.
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				// Ten trailing spaces end the body of every request. They count toward the length
				// passed to getPacketHeader.
				strSend += "          ";
				
				// The header is built from the HotelId and the body's character count, then placed
				// in front of the body. The reply offsets below are counted from the start of that
				// combined reply, header included.
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						// The reply is re-encoded to Shift_JIS bytes so that the fixed offsets
						// count bytes, not characters. Each slice is then rebuilt with new
						// String(bytes, offset, length), which uses the platform default charset.
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						// Bytes 32–35 carry the reply's command code. Only a code equal to the
						// request code plus one is parsed, and any other reply leaves every field
						// untouched.
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3001") == 0){
							// Bytes 49–50 are the two-digit status. They are parsed with
							// Integer.valueOf, so they must be digits, optionally signed, with no
							// spaces.
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							// Bytes 51–70 hold the nickname. Every reply layout in this class
							// places it here, which is why the member-specific data starts at
							// offset 71 throughout.
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
						}
					}
				} catch (IOException e) {
					// An IOException from send or recv ends the call with false. Fields parsed
					// before the failure keep their new values.
					return false;
				}
				tcpClient.disconnectService();
				// Reaching this line means no IOException was thrown. True is returned whether or
				// not the reply matched, so callers check Result or the filled fields.
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 顧客情報参照１
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean infoCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3002"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3003") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							// infoCustom's layout after the nickname: rank name 40 bytes, count 9,
							// points 9, anniversary 4, discount 3, mail address 63, mail flag 2,
							// then the car plate parts of 8, 2, 3 and 4 bytes, ending at byte 218.
							strData = new String(bytRecv, 71, 40);		//会員ランク
							this.RankName = strData.trim();
							strData = new String(bytRecv, 111, 9);		//利用回数
							this.Count = Integer.valueOf(strData);
							strData = new String(bytRecv, 120, 9);		//ポイント
							this.Point = Integer.valueOf(strData);
							strData = new String(bytRecv, 129, 4);		//記念日
							this.Memorial = Integer.valueOf(strData);
							// A three-byte field at offset 133 parsed as a plain integer, so "050"
							// gives 50.
							strData = new String(bytRecv, 133, 3);		//割引率
							this.Discount = Integer.valueOf(strData);
							strData = new String(bytRecv, 136, 63);   //メールアドレス
							this.MailAddress = strData.trim();
							strData = new String(bytRecv, 199, 2);		//メルマガ配信
							this.MailMag = Integer.valueOf(strData);
							strData = new String(bytRecv, 201, 8);    //車番地域名
							this.CarArea = strData.trim();
							strData = new String(bytRecv, 209, 2);    //車番かな
							this.CarKana = strData.trim();
							strData = new String(bytRecv, 211, 3);    //車番登録番号
							this.CarType = strData.trim();
							strData = new String(bytRecv, 214, 4);    //車番四桁数字
							this.CarNo = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * ご利用状況２
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean useCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3004"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3005") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 9);		//利用回数
							this.Count = Integer.valueOf(strData);
							
							// useCustom reads ten 16-byte records from offset 80, each an 8-byte
							// date and an 8-byte room name. For i = 2 the date is at 112 and the
							// room at 120, and the last record ends at byte 240.
							for (int i = 0 ; i < 10; i++){
								strData = new String(bytRecv, 80 + i*16, 8);
								if (strData != null){
									this.UseDate[i] = Integer.valueOf(strData);
								}else{
									this.UseDate[i] = 0;
								}
								strData = new String(bytRecv, 88  + i*16, 8);   //客室
								if (strData != null){
									this.UseRoom[i] = strData.trim();
								}else{
									this.UseRoom[i] = "";
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ポイント履歴参照３
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean pointCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3006"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3007") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 9);		//ポイント
							this.Point = Integer.valueOf(strData);
							
							// pointCustom records are 58 bytes: date 8, points 9, sign 1, name 40.
							// For i = 1 the date is at 138, the points at 146, the sign at 155 and
							// the name at 156.
							for (int i = 0 ; i < 10; i++){
								strData = new String(bytRecv, 80 + i*58, 8);  //付与日時
								if (strData != null){
									this.PointDate[i] = Integer.valueOf(strData);		
								}else{
									this.PointDate[i] = 0;
								}
								strData = new String(bytRecv, 88  + i*58, 9);   //ポイント
								if (strData != null){
									this.PointHistory[i] = Integer.valueOf(strData);		
								}else{
									this.PointHistory[i] = 0;
								}
								
								// The magnitude and the sign are separate fields. If the one-byte
								// field is "-", the parsed value is negated, so "000000150"
								// followed by "-" is stored as -150.
								strData = new String(bytRecv, 97  + i*58, 1);  //ポイント（－）
								if(strData.equals("-")){
									this.PointHistory[i] *= -1;
								}
								
								strData = new String(bytRecv, 98 + i*58, 40);   //ポイント名称
								this.PointName[i] = strData.trim();
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * 客室状況参照１
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean allroomCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3008"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3009") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 3);		//全客室数
							this.AllRoomCount = Integer.valueOf(strData);
							
							// Caps the announced count at ROOM_MAX (128) so the loop stays inside
							// the arrays. The count field has three digits and can announce up to
							// 999.
							if (this.AllRoomCount > ROOM_MAX){
								this.AllRoomCount = ROOM_MAX;
							}
							// allroomCustom records are 14 bytes: code 3, name 8, uses 3. For i =
							// 127 the code is at 74 + 1778 = 1852, so a full reply runs to byte
							// 1866.
							for (int i = 0 ; i < this.AllRoomCount; i++){
								strData = new String(bytRecv, 74 + i*14, 3);
								if (strData != null){
									this.AllRoomCode[i] = Integer.valueOf(strData);
								}else{
									this.AllRoomCode[i] = 0;
								}
								strData = new String(bytRecv, 77  + i*14, 8);    //客室名
								if (strData != null){
									this.AllRoomName[i] = strData.trim();
								}else{
									this.AllRoomName[i] = "";
								}
								strData = new String(bytRecv, 85  + i*14, 3);    //利用回数
								if (strData != null){
									this.AllRoomUse[i] = Integer.valueOf(strData);
								}else{
									this.AllRoomUse[i] = 0;
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * 宿泊特権客室状況参照１
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean ownerroomCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3010"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3011") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 3);		//自店客室数
							this.OwnerRoomCount = Integer.valueOf(strData);
							
							// Same cap as allroomCustom, applied to the owner-room count read from
							// bytes 71–73.
							if (this.OwnerRoomCount > ROOM_MAX){
								this.OwnerRoomCount = ROOM_MAX;
							}
							// Owner-room records are 22 bytes: code 3, name 8, uses 3, limit 8.
							// For i = 1 the code is at 96 and the limit at 110.
							for (int i = 0 ; i < OwnerRoomCount; i++){
								strData = new String(bytRecv, 74 + i*22, 3);
								if (strData != null){
									this.OwnerRoomCode[i] = Integer.valueOf(strData);
								}else{
									this.OwnerRoomCode[i] = 0;
								}
								strData = new String(bytRecv, 77  + i*22, 8);    //客室名
								if (strData != null){
									this.OwnerRoomName[i] = strData.trim();
								}else{
									this.OwnerRoomName[i] = "";
								}
								strData = new String(bytRecv, 85  + i*22, 3);    //利用回数
								if (strData != null){
									this.OwnerRoomUse[i] = Integer.valueOf(strData);
								}else{
									this.OwnerRoomUse[i] = 0;
								}
								strData = new String(bytRecv, 88  + i*22, 8);    //有効期限
								if (strData != null){
									this.OwnerRoomLimit[i] = Integer.valueOf(strData);
								}else{
									this.OwnerRoomLimit[i] = 0;
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ランキング情報参照２     
	 * @param kbn				 区分（1：今回　それ以外：前回）
	 * @param nextrank			 順位（0：自分のランキング順　1～：指定順）
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean rankingCustom(int kbn, int nextrank){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3012"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				// Unlike the other commands, this request adds kbn as two digits and nextrank as
				// six, so kbn 1 with nextrank 0 appends "01000000". The body grows to 35
				// characters.
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(kbn);
				strSend += strData;
				nf = new DecimalFormat("000000");  //データフォーマット
				strData = nf.format(nextrank);
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3013") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 8);		//ランキング情報更新年月日
							// Each ranking value goes to the current field when kbn is 1 and to
							// the Old field otherwise. The same kbn test repeats for every field
							// parsed below.
							if(kbn == 1){
								this.RankingUpdate = Integer.valueOf(strData);
							}else{
								this.OldRankingUpdate = Integer.valueOf(strData);
							}
							strData = new String(bytRecv, 79, 4);		//ランキング情報更新時分
							if(kbn == 1){
								this.RankingUptime = Integer.valueOf(strData);
							}else{
								this.OldRankingUptime = Integer.valueOf(strData);
							}
							strData = new String(bytRecv, 83, 8);		//ランキング期間（開始日）
							if(kbn == 1){
								this.RankingStart = Integer.valueOf(strData);
							}else{
								this.OldRankingStart= Integer.valueOf(strData);
							}
							strData = new String(bytRecv, 91, 8);		//ランキング期間（終了日）
							if(kbn == 1){
								this.RankingEnd = Integer.valueOf(strData);
							}else{
								this.OldRankingEnd = Integer.valueOf(strData);
							}
							strData = new String(bytRecv, 99, 2);		//ランキング開始時期の区分
							if(kbn == 1){
								this.RankingKbn = Integer.valueOf(strData);
							}else{
								this.OldRankingKbn = Integer.valueOf(strData);
							}
							// A six-byte day count at offset 101. It ends at 106, just before the
							// first 33-byte rank record.
							strData = new String(bytRecv, 101, 6);		//ランキング更新までの日数
							if(kbn == 1){
								this.RankingNext = Integer.valueOf(strData);
							}else{
								this.OldRankingNext = Integer.valueOf(strData);
							}
							
							// Reads three 33-byte records from offset 107 (rank 6, points 9, stays
							// 9, amount 9) into indices 5, 6 and 7. For i = 2 the rank is at 173.
							for (int i = 0 ; i < 3; i++){
								strData = new String(bytRecv, 107 + i*33, 6);    //自分の順位
								if(kbn == 1){
									this.RankingNo[5 + i] = Integer.valueOf(strData);
								}else{
									this.OldRankingNo[5 + i] = Integer.valueOf(strData);
								}
								strData = new String(bytRecv, 113  + i*33, 9);   //保有ポイント数の前後
								if(kbn == 1){
									this.RankingPoint[5 + i] = Integer.valueOf(strData);
								}else{
									this.OldRankingPoint[5 + i] = Integer.valueOf(strData);
								}
								strData = new String(bytRecv, 122  + i*33, 9);   //宿泊回数の前後
								if(kbn == 1){
									this.RankingCount[5 + i] = Integer.valueOf(strData);
								}else{
									this.OldRankingCount[5 + i] = Integer.valueOf(strData);
								}
								strData = new String(bytRecv, 131  + i*33, 9);   //宿泊金額の前後
								if(kbn == 1){
									this.RankingTotal[5 + i] = Integer.valueOf(strData);
								}else{
									this.OldRankingTotal[5 + i] = Integer.valueOf(strData);
								}
							}
							
							// Reads five further 33-byte records from offset 206, right after the
							// three above (107 + 3 × 33), into indices 0–4. The last record ends
							// at byte 371.
							for (int i = 0 ; i < 5; i++){
								strData = new String(bytRecv, 206 + i*33, 6);    //自分の順位の上位４人
								if(kbn == 1){
									this.RankingNo[i] = Integer.valueOf(strData);
								}else{
									this.OldRankingNo[i] = Integer.valueOf(strData);
								}
								strData = new String(bytRecv, 212  + i*33, 9);   //保有ポイント数の順位
								if(kbn == 1){
									this.RankingPoint[i] = Integer.valueOf(strData);
								}else{
									this.OldRankingPoint[i] = Integer.valueOf(strData);
								}
								strData = new String(bytRecv, 221  + i*33, 9);   //宿泊回数の順位
								if(kbn == 1){
									this.RankingCount[i] = Integer.valueOf(strData);
								}else{
									this.OldRankingCount[i] = Integer.valueOf(strData);
								}
								strData = new String(bytRecv, 230  + i*33, 9);   //宿泊金額の順位
								if(kbn == 1){
									this.RankingTotal[i] = Integer.valueOf(strData);
								}else{
									this.OldRankingTotal[i] = Integer.valueOf(strData);
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 会員情報参照２
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean memberinfoCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3014"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3015") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 40);		//お客様氏名
							// The name, both addresses and the car area and kana go through
							// StringFormat.cutFullSpace instead of trim(). The remaining text
							// fields of this reply use trim().
							this.Name = format.cutFullSpace(strData);    //全角スペースのカット
							strData = new String(bytRecv, 111, 20);		//お客様氏名（フリガナ）
							this.Kana = strData.trim();
							strData = new String(bytRecv, 131, 2);		//性別
							this.Sex = Integer.valueOf(strData);
							strData = new String(bytRecv, 133, 40);		//住所1
							this.Address1 = format.cutFullSpace(strData);
							strData = new String(bytRecv, 173, 40);		//住所2
							this.Address2 = format.cutFullSpace(strData);
							strData = new String(bytRecv, 213, 15);		//電話番号
							this.Tel = strData.trim();
							strData = new String(bytRecv, 228, 4);		//記念日
							// memberinfoCustom places the anniversary at 228, after the 15-byte
							// phone field. Its mail address, flag and car fields therefore sit 96
							// bytes later than in infoCustom.
							this.Memorial = Integer.valueOf(strData);
							strData = new String(bytRecv, 232, 63);		//メールアドレス
							this.MailAddress = strData.trim();
							strData = new String(bytRecv, 295, 2);		//メルマガ配信
							this.MailMag = Integer.valueOf(strData);
							strData = new String(bytRecv, 297, 8);		//車番地域名
							this.CarArea = format.cutFullSpace(strData);
							strData = new String(bytRecv, 305, 2);		//車番かな
							this.CarKana = format.cutFullSpace(strData);
							strData = new String(bytRecv, 307, 3);		//車番登録番号
							this.CarType = strData.trim();
							strData = new String(bytRecv, 310, 4);		//車番四桁数字
							this.CarNo = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * 会員情報更新４
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean replaceCustom()  {
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3016"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				// replaceCustom appends the editable fields at fixed widths: nickname 20, name 40,
				// kana 20, sex 2, addresses 40 each, phone 15, anniversary 4, mail 63, mail flag
				// 2, then the car parts 8, 2, 3 and 4. With the prefix and trailer, the body is
				// 288 characters.
				strData = format.leftFitFormat(NickName, 20);
				strSend += strData;
				strData = format.leftFitFormat(Name, 40);
				strSend += strData;
				strData = format.leftFitFormat(Kana, 20);
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Sex);
				strSend += strData;
				strData = format.leftFitFormat(Address1, 40);
				strSend += strData;
				strData = format.leftFitFormat(Address2, 40);
				strSend += strData;
				strData = format.leftFitFormat(Tel, 15);
				strSend += strData;
				// The anniversary is zero-padded to four digits, so 315 is sent as "0315".
				nf = new DecimalFormat("0000");  //データフォーマット
				strData = nf.format(Memorial);
				strSend += strData;
				strData = format.leftFitFormat(MailAddress, 63);
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(MailMag);
				strSend += strData;
				strData = format.leftFitFormat(CarArea, 8);
				strSend += strData;
				strData = format.leftFitFormat(CarKana, 2);
				strSend += strData;
				strData = format.leftFitFormat(CarType, 3);
				strSend += strData;
				strData = format.leftFitFormat(CarNo, 4);
				strSend += strData;
				strSend += "          ";
				
				// This request passes the body's byte count in the platform default charset, where
				// the others pass the character count. The two differ once Name, addresses or
				// other text hold multi-byte characters.
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.getBytes().length);					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3017") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 63);		//メールアドレス
							// The 3017 reply returns only the nickname and the mail address. All
							// other fields keep the values this object just sent.
							this.MailAddress = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * メルマガ配信．設定することを設定５
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean updateMailmag()  {
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3018"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				// updateMailmag sends command 3018 with the mail address at width 63 and reads
				// back the nickname and mail address from reply 3019, the same layout as
				// cancelMailmag and updateMailAddress.
				strData = format.leftFitFormat(MailAddress, 63);
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3019") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 63);		//メールアドレス
							this.MailAddress = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * メルマガ配信不可設定６
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean cancelMailmag()  {
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				// cancelMailmag uses command 3022 and expects reply 3023. Its body and reply
				// layout match updateMailmag; only the codes differ.
				String strSend = "3022"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strData = format.leftFitFormat(MailAddress, 63);
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3023") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 63);		//メールアドレス
							this.MailAddress = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 顧客情報参照７
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean info2Custom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3026"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3027") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							// info2Custom inserts the two-byte sex field at 71 and a second point
							// total at 131. Anniversary, discount, mail and car fields therefore
							// sit 11 bytes later than in infoCustom.
							strData = new String(bytRecv, 71, 2);		//性別
							this.Sex = Integer.valueOf(strData);
							strData = new String(bytRecv, 73, 40);		//会員ランク
							this.RankName = strData.trim();
							strData = new String(bytRecv, 113, 9);		//利用回数
							this.Count = Integer.valueOf(strData);
							strData = new String(bytRecv, 122, 9);		//ポイント１
							this.Point = Integer.valueOf(strData);
							strData = new String(bytRecv, 131, 9);		//ポイント２
							this.Point2 = Integer.valueOf(strData);
							strData = new String(bytRecv, 140, 4);		//記念日
							this.Memorial = Integer.valueOf(strData);
							strData = new String(bytRecv, 144, 3);		//割引率
							this.Discount = Integer.valueOf(strData);
							strData = new String(bytRecv, 147, 63);   //メールアドレス
							this.MailAddress = strData.trim();
							strData = new String(bytRecv, 210, 2);		//メルマガ配信
							this.MailMag = Integer.valueOf(strData);
							strData = new String(bytRecv, 212, 8);    //車番地域名
							this.CarArea = strData.trim();
							strData = new String(bytRecv, 220, 2);    //車番かな
							this.CarKana = strData.trim();
							strData = new String(bytRecv, 222, 3);    //車番登録番号
							this.CarType = strData.trim();
							strData = new String(bytRecv, 225, 4);    //車番四桁数字
							this.CarNo = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ポイント履歴参照８
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean point2Custom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3028"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3029") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 9);		//ポイント
							// point2Custom writes the total to Point2 and its ten 58-byte records
							// to the Point2 arrays. Point, PointDate and the related fields are
							// left untouched.
							this.Point2 = Integer.valueOf(strData);
							
							for (int i = 0 ; i < 10; i++){
								strData = new String(bytRecv, 80 + i*58, 8);  //付与日時
								if (strData != null){
									this.Point2Date[i] = Integer.valueOf(strData);		
								}else{
									this.Point2Date[i] = 0;
								}
								strData = new String(bytRecv, 88  + i*58, 9);   //ポイント
								if (strData != null){
									this.Point2History[i] = Integer.valueOf(strData);		
								}else{
									this.Point2History[i] = 0;
								}
								
								strData = new String(bytRecv, 97  + i*58, 1);  //ポイント（－）
								if(strData.equals("-")){
									this.Point2History[i] *= -1;
								}
								
								strData = new String(bytRecv, 98 + i*58, 40);   //ポイント名称
								this.Point2Name[i] = strData.trim();
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * メールアドレス変更１４
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean updateMailAddress()  {
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				// updateMailAddress uses command 3032 with the same 63-wide mail field as
				// updateMailmag, and copies the returned address over the one just sent.
				String strSend = "3032"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strData = format.leftFitFormat(MailAddress, 63);
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());                   
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3033") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 63);		//メールアドレス
							this.MailAddress = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * 会員ランク情報参照１６
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean rankCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3034"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3035") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();

							// rankCustom reads a three-digit rank code at 71 and the 40-byte rank
							// name at 74. It fills RankCode, which infoCustom and info2Custom
							// leave as is.
							strData = new String(bytRecv, 71, 3);		//会員ランクコード
							this.RankCode = Integer.valueOf(strData);
							strData = new String(bytRecv, 74, 40);    //会員ランク
							this.RankName = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ２ご利用状況参照１７
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean use2Custom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3036"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3037") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 9);		//利用回数
							this.Count = Integer.valueOf(strData);
							
							// use2Custom records are 34 bytes: date 8, room 8, total 9, points 9.
							// For i = 9 the date is at 386 and the points end at 420.
							for (int i = 0 ; i < 10; i++){
								strData = new String(bytRecv, 80 + i*34, 8);   //利用日
								if (strData != null){
									this.UseDate[i] = Integer.valueOf(strData);
								}else{
									this.UseDate[i] = 0;
								}
								strData = new String(bytRecv, 88  + i*34, 8);   //客室
								if (strData != null){
									this.UseRoom[i] = strData.trim();
								}else{
									this.UseRoom[i] = "";
								}
								strData = new String(bytRecv, 96  + i*34, 9);   //合計金額
								if (strData != null){
									this.UseTotal[i] = Integer.valueOf(strData);
								}else{
									this.UseTotal[i] = 0;
								}
								strData = new String(bytRecv, 105  + i*34, 9);  //ポイント
								if (strData != null){
									this.UsePoint[i] = Integer.valueOf(strData);
								}else{
									this.UsePoint[i] = 0;
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ポイント履歴参照１８
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean point3Custom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3038"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3039") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 9);		//ポイント
							this.Point = Integer.valueOf(strData);
							
							// point3Custom records are 66 bytes: the 58-byte pointCustom layout
							// plus an 8-byte limit at record offset 58. For i = 1 the limit is at
							// 204.
							for (int i = 0 ; i < 10; i++){
								strData = new String(bytRecv, 80 + i*66, 8);  //付与日時
								if (strData != null){
									this.PointDate[i] = Integer.valueOf(strData);		
								}else{
									this.PointDate[i] = 0;
								}
								strData = new String(bytRecv, 88  + i*66, 9);   //ポイント
								if (strData != null){
									this.PointHistory[i] = Integer.valueOf(strData);		
								}else{
									this.PointHistory[i] = 0;
								}
								strData = new String(bytRecv, 97  + i*66, 1);  //ポイント（－）
								if(strData.equals("-")){
									this.PointHistory[i] *= -1;
								}
								strData = new String(bytRecv, 98 + i*66, 40);   //ポイント名称
								this.PointName[i] = strData.trim();
								strData = new String(bytRecv, 138 + i*66, 8);  //有効期限
								if (strData != null){
									this.PointLimit[i] = Integer.valueOf(strData);		
								}else{
									this.PointLimit[i] = 0;
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 全店客室状況参照１９
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean allroom2Custom(){
		// Sends command 3040 and accepts reply 3041. Records are 22 bytes and include AllRoomLast.
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				// The reply fills the same AllRoomCode, AllRoomName and AllRoomUse slots as
				// allroomCustom, so whichever of the two ran last determines them.
				String strSend = "3040"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3041") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 3);		//全客室数
							this.AllRoomCount = Integer.valueOf(strData);
							
							if (this.AllRoomCount > ROOM_MAX){
								this.AllRoomCount = ROOM_MAX;
							}
							for (int i = 0 ; i < this.AllRoomCount; i++){
								strData = new String(bytRecv, 74 + i*22, 3);
								if (strData != null){
									this.AllRoomCode[i] = Integer.valueOf(strData);
								}else{
									this.AllRoomCode[i] = 0;
								}
								strData = new String(bytRecv, 77  + i*22, 8);    //客室名
								if (strData != null){
									this.AllRoomName[i] = strData.trim();
								}else{
									this.AllRoomName[i] = "";
								}
								strData = new String(bytRecv, 85  + i*22, 3);    //利用回数
								if (strData != null){
									this.AllRoomUse[i] = Integer.valueOf(strData);
								}else{
									this.AllRoomUse[i] = 0;
								}
								strData = new String(bytRecv, 88  + i*22, 8);    //最終利用日付
								if (strData != null){
									this.AllRoomLast[i] = Integer.valueOf(strData);
								}else{
									this.AllRoomLast[i] = 0;
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ログイン３
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean login2Custom() {
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3042"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3043") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20).trim();
							this.NickName = strData.trim();
							// login2Custom extends the login reply with a two-digit gift flag at
							// 71, a three-digit rank code at 73 and a 40-byte rank name at 76.
							strData = new String(bytRecv, 71, 2);		//景品交換の可不可
							this.GiftExchange = Integer.valueOf(strData);
							strData = new String(bytRecv, 73, 3);		//会員ランクコード
							this.RankCode = Integer.valueOf(strData);
							strData = new String(bytRecv, 76, 40);    //会員ランク
							this.RankName = strData.trim();
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 全店全客室状況参照２１   システムと契約している全店の客室状況が取得される
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean allallroomCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3044"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3045") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 3);		//全店舗数
							this.AllAllTenpoCount = Integer.valueOf(strData);
							
							// Stores are capped at the length of AllAllTenpoNo (10). The
							// three-digit count field can announce more than the arrays hold.
							if (this.AllAllTenpoCount > this.AllAllTenpoNo.length){
								this.AllAllTenpoCount = this.AllAllTenpoNo.length;
							}
							// Each store block is 2862 bytes: code 3, name 40 and room count 3
							// make 46, followed by 128 room records of 22 bytes. Store i starts at
							// 74 + i × 2862, so store 1 starts at 2936.
							for (int i = 0 ; i < this.AllAllTenpoCount; i++){
								strData = new String(bytRecv, 74 + i*2862, 3);    //店舗コード
								if (strData != null){
									this.AllAllTenpoNo[i] = Integer.valueOf(strData);
								}else{
									this.AllAllTenpoNo[i] = 0;
								}
								strData = new String(bytRecv, 77  + i*2862, 40);    //店舗名
								if (strData != null){
									this.AllAllTenpoName[i] = strData.trim();
								}else{
									this.AllAllTenpoName[i] = "";
								}
								strData = new String(bytRecv, 117  + i*2862, 3);    //客室数
								if (strData != null){
									this.AllAllRoomCount[i] = Integer.valueOf(strData);
								}else{
									this.AllAllRoomCount[i] = 0;
								}
								// All ROOM_MAX room records are read for each store, ignoring
								// AllAllRoomCount[i]. Room j of store i starts at 120 + i × 2862 +
								// j × 22, so i = 0, j = 2 starts at 164.
								for (int j = 0 ; j < ROOM_MAX; j++){
									strData = new String(bytRecv, 120 + i*2862 + j*22, 3);
									if (strData != null){
										this.AllAllRoomCode[i][j] = Integer.valueOf(strData);
									}else{
										this.AllAllRoomCode[i][j] = 0;
									}
									strData = new String(bytRecv, 123 + i*2862  + j*22, 8);    //客室名
									if (strData != null){
										this.AllAllRoomName[i][j] = strData.trim();
									}else{
										this.AllAllRoomName[i][j] = "";
									}
									strData = new String(bytRecv, 131 + i*2862  + j*22, 3);    //利用回数
									if (strData != null){
										this.AllAllRoomUse[i][j] = Integer.valueOf(strData);
									}else{
										this.AllAllRoomUse[i][j] = 0;
									}
									strData = new String(bytRecv, 134 + i*2862  + j*22, 8);    //最終利用日
									if (strData != null){
										this.AllAllRoomLast[i][j] = Integer.valueOf(strData);
									}else{
										this.AllAllRoomLast[i][j] = 0;
									}
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * メッセージ情報参照７１
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean messageInfo(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				// messageInfo uses command 2400 and reply 2401, outside the 30xx range the other
				// methods use, but it sends the same 27-character body.
				String strSend = "2400"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("2401") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							
							// The three counts are reset only after a matching reply, so they
							// describe this reply alone. On a mismatch the old counts and texts
							// remain.
							this.MessageCommonCount = 0;
							this.MessageAllMemberCount = 0;
							this.MessageMemberCount = 0;
							
							// The common messages are five 80-byte fields from offset 71. For i =
							// 4 the field starts at 391 and ends at 470.
							for (int i = 0 ; i < 5; i++){
								strData = new String(bytRecv, 71 + i*80, 80);
								if (strData != null){
									this.MessageCommon[i] = strData.trim();
								}else{
									this.MessageCommon[i] = "";
								}
								// Counts non-blank slots after trim. Slots "A", "", "B" give a
								// count of 2, even though slot 2 holds text.
								if (this.MessageCommon[i].compareTo("") != 0) {
									this.MessageCommonCount ++;
								}
							}
							for (int i = 0 ; i < 5; i++){
								// The all-member messages follow the common block at 471 (71 + 5 ×
								// 80) and use the same five 80-byte fields.
								strData = new String(bytRecv, 471 + i*80, 80);
								if (strData != null){
									this.MessageAllMember[i] = strData.trim();
								}else{
									this.MessageAllMember[i] = "";
								}
								if (this.MessageAllMember[i].compareTo("") != 0) {
									this.MessageAllMemberCount ++;
								}
							}
							for (int i = 0 ; i < 5; i++){
								// The personal messages start at 871 (471 + 400). The reply must
								// hold at least 1271 bytes for all fifteen messages.
								strData = new String(bytRecv, 871 + i*80, 80);
								if (strData != null){
									this.MessageMember[i] = strData.trim();
								}else{
									this.MessageMember[i] = "";
								}
								if (this.MessageMember[i].compareTo("") != 0) {
                                	this.MessageMemberCount ++;
                                }
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 注文情報参照８２
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */							 
	public boolean orderInfo(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3046"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3047") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 3);		//注文数
							this.OrderCount = Integer.valueOf(strData);
							
							// The order count is capped at the array length of 10 before the loop,
							// so at most ten 96-byte records are read.
							if (this.OrderCount > this.OrderReceiptDate.length){
								this.OrderCount = this.OrderReceiptDate.length;
							}
							// Order records are 96 bytes: receipt, planned arrival, arrival and
							// delivery as date 8 plus time 4 each (48 bytes), then order mode 2,
							// delivery mode 2, goods name 40 and quantity 4. For i = 1 the record
							// starts at 170.
							for (int i = 0 ; i < this.OrderCount; i++){
								
								strData = new String(bytRecv, 74 + i*96, 8);
								if (strData != null){
									this.OrderReceiptDate[i] = Integer.valueOf(strData);
								}else{
									this.OrderReceiptDate[i] = 0;
								}
								strData = new String(bytRecv, 82  + i*96, 4);    //受付時間
								if (strData != null){
									this.OrderReceiptTime[i] = Integer.valueOf(strData);
								}else{
									this.OrderReceiptTime[i] = 0;
								}
								strData = new String(bytRecv, 86  + i*96, 8);    //到着予定日
								if (strData != null){
									this.OrderArrivePlanDate[i] = Integer.valueOf(strData);
								}else{
									this.OrderArrivePlanDate[i] = 0;
								}
								strData = new String(bytRecv, 94 + i*96, 4);
								if (strData != null){
									this.OrderArrivePlanTime[i] = Integer.valueOf(strData);
								}else{
									this.OrderArrivePlanTime[i] = 0;
								}
								strData = new String(bytRecv, 98 + i*96, 8);    //到着日
								if (strData != null){
									this.OrderArriveDate[i] = Integer.valueOf(strData);
								}else{
									this.OrderArriveDate[i] = 0;
								}
								strData = new String(bytRecv, 106  + i*96, 4);
								if (strData != null){
									this.OrderArriveTime[i] = Integer.valueOf(strData);
								}else{
									this.OrderArriveTime[i] = 0;
								}
								// The delivery date sits at record offset 36, after three
								// date-and-time pairs of 12 bytes each.
								strData = new String(bytRecv, 110 + i*96, 8);    
								if (strData != null){
									this.OrderDeliveryDate[i] = Integer.valueOf(strData);
								}else{
									this.OrderDeliveryDate[i] = 0;
								}
								strData = new String(bytRecv, 118 + i*96, 4);
								if (strData != null){
									this.OrderDeliveryTime[i] = Integer.valueOf(strData);
								}else{
									this.OrderDeliveryTime[i] = 0;
								}
								strData = new String(bytRecv, 122 + i*96, 2);
								if (strData != null){
									this.OrderOrderMode[i] = Integer.valueOf(strData);
								}else{
									this.OrderOrderMode[i] = 0;
								}
								strData = new String(bytRecv, 124 + i*96, 2);
								if (strData != null){
									this.OrderDeliveryMode[i] = Integer.valueOf(strData);
								}else{
									this.OrderDeliveryMode[i] = 0;
								}
								strData = new String(bytRecv, 126  + i*96, 40);
								if (strData != null){
									this.OrderGoodsName[i] = strData.trim();
								}else{
									this.OrderGoodsName[i] = "";
								}
								strData = new String(bytRecv, 166 + i*96, 4);
								if (strData != null){
									this.OrderGoodsCount[i] = Integer.valueOf(strData);
								}else{
									this.OrderGoodsCount[i] = 0;
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ログイン４
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean login3Custom() {
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3048"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3049") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20).trim();
							this.NickName = strData.trim();

							// login3Custom parses the same fields as login2Custom, then adds three
							// two-digit fields: code type at 116, change type at 118 and code
							// length at 120.
							strData = new String(bytRecv, 71, 2);		//景品交換の可不可
							this.GiftExchange = Integer.valueOf(strData);
							strData = new String(bytRecv, 73, 3);		//会員ランクコード
							this.RankCode = Integer.valueOf(strData);
							strData = new String(bytRecv, 76, 40);    //会員ランク
							this.RankName = strData.trim();
							strData = new String(bytRecv, 116, 2);		//暗証コード種別
							this.SecretType = Integer.valueOf(strData);
							strData = new String(bytRecv, 118, 2);		//変更の種類
							this.SecretChange = Integer.valueOf(strData);
							strData = new String(bytRecv, 120, 2);		//暗証コードの長さ
							this.SecretLength = Integer.valueOf(strData);
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 暗証コード確認４６
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean secretGetCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3050"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				// The body adds SecretCode at width 8 before the trailer, giving 35 characters.
				strData = format.leftFitFormat(SecretCode, 8);
				strSend += strData;
				strSend += "          ";

				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3051") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20).trim();
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 2);		//暗証コード設定状態
							this.SecretResult = Integer.valueOf(strData);
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 暗証コード設定４７
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean secretSetCustom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3052"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				// The old code goes first, then the new code, each at width 8, then the type as
				// two digits. The body is 4 + 9 + 2 + 2 + 8 + 8 + 2 + 10 = 45 characters.
				strData = format.leftFitFormat(SecretOldCode, 8);
				strSend += strData;
				strData = format.leftFitFormat(SecretCode, 8);
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(SecretType);   //暗証番号種別
				strSend += strData;

				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3053") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20).trim();
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 2);		//暗証コード設定状態
							this.SecretResult = Integer.valueOf(strData);
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 顧客情報参照４８
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean info3Custom(){
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3054"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3055") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							strData = new String(bytRecv, 71, 2);		//性別
							this.Sex = Integer.valueOf(strData);
							strData = new String(bytRecv, 73, 40);		//会員ランク
							this.RankName = strData.trim();
							strData = new String(bytRecv, 113, 9);		//利用回数
							this.Count = Integer.valueOf(strData);
							strData = new String(bytRecv, 122, 9);		//ポイント１
							this.Point = Integer.valueOf(strData);
							strData = new String(bytRecv, 131, 9);		//ポイント２
							this.Point2 = Integer.valueOf(strData);
							strData = new String(bytRecv, 140, 4);		//記念日
							this.Memorial = Integer.valueOf(strData);
							strData = new String(bytRecv, 144, 3);		//割引率
							this.Discount = Integer.valueOf(strData);
							strData = new String(bytRecv, 147, 63);   //メールアドレス
							this.MailAddress = strData.trim();
							strData = new String(bytRecv, 210, 2);		//メルマガ配信
							this.MailMag = Integer.valueOf(strData);
							strData = new String(bytRecv, 212, 8);    //車番地域名
							this.CarArea = strData.trim();
							strData = new String(bytRecv, 220, 2);    //車番かな
							this.CarKana = strData.trim();
							strData = new String(bytRecv, 222, 3);    //車番登録番号
							this.CarType = strData.trim();
							strData = new String(bytRecv, 225, 4);    //車番四桁数字
							this.CarNo = strData.trim();
							// info3Custom follows info2Custom's layout through the car number at
							// 225–228, then adds two four-digit fields, which end at byte 237.
							strData = new String(bytRecv, 229, 4);		//２回目の誕生月
							this.MemBirthday2 = Integer.valueOf(strData);
							strData = new String(bytRecv, 233, 4);		//２回目の記念日
							this.Memorial2 = Integer.valueOf(strData);
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ２ご利用状況参照４９
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean use3Custom(){
		// Sends command 3056 and accepts reply 3057. The reply carries next and previous page
		// keys at 71–118, so records start at 128 instead of 80, using the 34-byte layout of
		// use2Custom.
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3056"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				// The three Page keys extend the body to 51 characters. After setPageDate and the
				// other two setters replace null with "00000000", each is an 8-character key.
				strSend += format.leftFitFormat(PageDate, 8);
				strSend += format.leftFitFormat(PageTime, 8);
				strSend += format.leftFitFormat(PageData, 8);
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3057") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							
							// The six paging keys are read as consecutive 8-byte fields from 71 to
							// 118, in the order next date, time, ID, then previous date, time, ID.
							strData = new String(bytRecv, 71, 8);     //次ページ日付
							this.NextDate = strData.trim();
							strData = new String(bytRecv, 79, 8);     //次ページ時間
							this.NextTime = strData.trim();
							strData = new String(bytRecv, 87, 8);     //次ページＩＤ
							this.NextData = strData.trim();
							strData = new String(bytRecv, 95, 8);     //前ページ日付
							this.PrevDate = strData.trim();
							strData = new String(bytRecv, 103, 8);     //前ページ時間
							this.PrevTime = strData.trim();
							strData = new String(bytRecv, 111, 8);     //前ページＩＤ
							this.PrevData = strData.trim();
							
							// The nine-byte use count follows the paging keys at 119, so the first
							// 34-byte record starts at 128. For i = 1 the record starts at 162.
							strData = new String(bytRecv, 119, 9);		//利用回数
							this.Count = Integer.valueOf(strData);
							
							for (int i = 0 ; i < 10; i++){
								strData = new String(bytRecv, 128 + i*34, 8);   //利用日
								if (strData != null){
									this.UseDate[i] = Integer.valueOf(strData);
								}else{
									this.UseDate[i] = 0;
								}
								strData = new String(bytRecv, 136  + i*34, 8);   //客室
								if (strData != null){
									this.UseRoom[i] = strData.trim();
								}else{
									this.UseRoom[i] = "";
								}
								strData = new String(bytRecv, 144  + i*34, 9);   //合計金額
								if (strData != null){
									this.UseTotal[i] = Integer.valueOf(strData);
								}else{
									this.UseTotal[i] = 0;
								}
								strData = new String(bytRecv, 153  + i*34, 9);  //ポイント
								if (strData != null){
									this.UsePoint[i] = Integer.valueOf(strData);
								}else{
									this.UsePoint[i] = 0;
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * ポイント履歴参照５０
	 * @return	true:成功	false:通信エラー		NickName:ユーザ名
	 */
	public boolean point3Custom2(){
		// Sends command 3058 and accepts reply 3059. Only PageDate and PageTime are sent, and the
		// reply has no page IDs, so the 66-byte records start at 112.
		if(this.HotelId != null){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService(this.HotelId);
			if(blnRet){
				StringFormat format = new StringFormat();
				
				String strSend = "3058"; 
				strSend += format.leftFitFormat(CustomId, 9);
				NumberFormat nf = new DecimalFormat("00");  //データフォーマット
				String strData = nf.format(Integer.valueOf(Birthday1).intValue());
				strSend += strData;
				nf = new DecimalFormat("00");  //データフォーマット
				strData = nf.format(Integer.valueOf(Birthday2).intValue());
				strSend += strData;
				// Only PageDate and PageTime are appended, making a 43-character body. PageData is
				// not sent by this command.
				strSend += format.leftFitFormat(PageDate, 8);
				strSend += format.leftFitFormat(PageTime, 8);
				strSend += "          ";
				
				String strHeader =tcpClient.getPacketHeader(this.HotelId, strSend.length());					
				strSend = strHeader + strSend;
				
				try {
					tcpClient.send(strSend);
					String strRecv = tcpClient.recv();					//受信
					
					if(strRecv != null){
						byte[] bytRecv = strRecv.getBytes("Shift_JIS");
						strData = new String(bytRecv, 32, 4);	
						if(strData.compareTo("3059") == 0){
							strData = new String(bytRecv, 49, 2);		//処理結果
							this.Result = Integer.valueOf(strData);
							strData = new String(bytRecv, 51, 20);    //ニックネーム
							this.NickName = strData.trim();
							
							// Four paging keys occupy 71–102 in the order next date, next time,
							// previous date, previous time. NextData and PrevData are not touched.
							strData = new String(bytRecv, 71, 8);     //次ページ日付
							this.NextDate = strData.trim();
							strData = new String(bytRecv, 79, 8);     //次ページ時間
							this.NextTime = strData.trim();
							strData = new String(bytRecv, 87, 8);     //前ページ日付
							this.PrevDate = strData.trim();
							strData = new String(bytRecv, 95, 8);     //前ページ時間
							this.PrevTime = strData.trim();
							
							strData = new String(bytRecv, 103, 9);		//ポイント
							this.Point = Integer.valueOf(strData);
							
							for (int i = 0 ; i < 10; i++){
								// Record i starts at 112 + i × 66. For i = 1 the points are at
								// 186, the sign at 195, the name at 196 and the limit at 236.
								strData = new String(bytRecv, 112 + i*66, 8);  //付与日時
								if (strData != null){
									this.PointDate[i] = Integer.valueOf(strData);		
								}else{
									this.PointDate[i] = 0;
								}
								strData = new String(bytRecv, 120 + i*66, 9);   //ポイント
								if (strData != null){
									this.PointHistory[i] = Integer.valueOf(strData);		
								}else{
									this.PointHistory[i] = 0;
								}
								strData = new String(bytRecv, 129 + i*66, 1);  //ポイント（－）
								if(strData.equals("-")){
									this.PointHistory[i] *= -1;
								}
								strData = new String(bytRecv, 130 + i*66, 40);   //ポイント名称
								this.PointName[i] = strData.trim();
								strData = new String(bytRecv, 170  + i*66, 8);  //有効期限
								if (strData != null){
									this.PointLimit[i] = Integer.valueOf(strData);		
								}else{
									this.PointLimit[i] = 0;
								}
							}
						}
					}
				} catch (IOException e) {
					return false;
				}
				tcpClient.disconnectService();
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
}

/*
 * Holds one member's data and fills or updates it by exchanging fixed-width text messages with a
 * remote service through TcpClient. A caller sets HotelId, CustomId, Birthday1 and Birthday2 (plus
 * other fields for some requests), then calls one request method. That method connects for
 * HotelId, sends a four-digit request code, the member key fields and any extra fields, then a
 * 10-space spare area, behind a header from getPacketHeader. It reads one reply and, if the code
 * at bytes 32-35 matches the expected reply code, copies fields at fixed byte offsets into this
 * object. Getters then expose the stored fields, and most text getters reinterpret stored
 * characters as Shift_JIS bytes.
 */
package com.ralrelio.custom;

import com.ralrelio.common.StringFormat;
import com.ralrelio.common.TcpClient;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Scalars start as blanks or zeros, and the arrays are sized once at construction. Request methods
 * overwrite array slots in place, so a reply with fewer entries than an earlier one leaves the
 * older entries past its count untouched.
 */
public class CustomInfo {
	/**
	 * Caps AllRoomCount and OwnerRoomCount through Math.min and sizes the room arrays.
	 * allallroomCustom reads exactly this many 22-byte room slots per store, so changing it
	 * changes the reply length that method expects (128 x 22 = 2816 bytes per store).
	 */
	public static final int ROOM_MAX = 128;

	/**
	 * Two-digit code from bytes 46-47 of the last reply whose request code matched. A non-matching
	 * or null reply leaves the previous value in place, and a new object starts at 0.
	 */
	private int Result			= 0;
	/**
	 * Passed to connectService and getPacketHeader by every request method. setHotelId ignores
	 * null, so this stays at its last non-null value.
	 */
	private String HotelId		= "";	//ホテルＩＤ

	/**
	 * Passed through leftFitFormat with width 6 as the first field after the request code in each
	 * request.
	 */
	private String CustomId		= "";	//会員ＩＤ
	/**
	 * Both birthday fields are parsed with Integer.valueOf and zero-padded to two digits in each
	 * request, so they must hold plain digits such as "3" or "12".
	 */
	private String Birthday1	= "";	//誕生日－月
	private String Birthday2	= "";	//誕生日－日

	/**
	 * Text fields here keep the characters exactly as set or as decoded from the reply. The
	 * getters for Name, Kana, the addresses, NickName, RankName, MailAddress, CarArea and CarKana
	 * re-decode them as Shift_JIS bytes.
	 */
	private String Name			= "";	//本名
	private String Kana			= "";	//フリガナ
	private int Sex				= 0;	//性別
	private String Address1		= "";	//住所１
	private String Address2		= "";	//住所２
	private String Tel			= "";	//電話
	private String NickName		= "";	//呼び名
	/**
	 * Filled by rankCustom, login2Custom and login3Custom from a three-digit reply field.
	 */
	private int RankCode		= 0;	//ランクコード
	private String RankName		= "";	//ランク名称
	private int Count			= 0;	//予約回数
	private int Point			= 0;	//ポイント
	/**
	 * Filled by info2Custom, point2Custom and info3Custom. Its history lives in the Point2*
	 * arrays.
	 */
	private int Point2			= 0;	//印ポイント
	private int Memorial		= 0;	//記念日
	private int Discount		= 0;	//割引率
	private String MailAddress	= "";	//メールアドレス
	private int MailMag			= 0;	//メールマガジン
	private String CarArea		= "";	//地名
	private String CarKana		= "";	//プレート

	private String CarType		= "";	//ナンバー
	private String CarNo		= "";	//車種＆車番

	/**
	 * Ten slots each. useCustom fills only UseDate and UseRoom, while use2Custom and use3Custom
	 * also fill UseTotal and UsePoint.
	 */
	private int[]	UseDate		= new int[10];			//予約日
	private String[] UseRoom	= new String[10];		//部屋名称＆客室番号
	private int[]	UseTotal	= new int[10];			//料金
	private int[]	UsePoint	= new int[10];			//ポイント

	/**
	 * Filled by pointCustom, point3Custom and point3Custom2. Only the latter two also set
	 * PointLimit.
	 */
	private int[]	PointDate	= new int[10];			//日付
	private int[]	PointHistory = new int[10];			//ポイント
	private String[] PointName	= new String[10];		//店舗名

	private int[]	PointLimit	= new int[10];			//期限

	/**
	 * Filled only by point2Custom, with the same 58-byte record layout that pointCustom uses.
	 */
	private int[]	Point2Date	= new int[10];			//日付
	private int[]	Point2History = new int[10];			//印ポイント
	private String[] Point2Name	= new String[10];		//店舗名

	/**
	 * allroomCustom fills codes, names and use counts. allroom2Custom also fills AllRoomLast.
	 * AllRoomCount never exceeds ROOM_MAX.
	 */
	private int AllRoomCount	= 0;					//総部屋数
	private int[]	AllRoomCode	= new int[ROOM_MAX];	//部屋コード
	private String[] AllRoomName = new String[ROOM_MAX];//部屋名称
	private int[]	AllRoomUse	= new int[ROOM_MAX];	//予約回数
	private int[]	AllRoomLast	= new int[ROOM_MAX];	//最後に予約した日付

	/**
	 * Filled by ownerroomCustom. OwnerRoomCount is capped at ROOM_MAX.
	 */
	private int OwnerRoomCount	= 0;					//総部屋数
	private int[]	OwnerRoomCode = new int[ROOM_MAX];	//部屋コード
	private String[] OwnerRoomName = new String[ROOM_MAX];//部屋名称
	private int[]	OwnerRoomUse = new int[ROOM_MAX];	//予約回数
	private int[]	OwnerRoomLimit = new int[ROOM_MAX];	//期限

	/**
	 * Written by rankingCustom when kbn is 1. Slots 0-4 of the eight-entry arrays come from the
	 * reply's second block, and slots 5-7 come from its first block.
	 */
	private int RankingUpdate			= 0;		//ランキング更新日
	private int RankingUptime			= 0;		//ランキング更新時刻
	private int RankingStart			= 0;		//ランキング集計開始日
	private int RankingEnd				= 0;		//ランキング集計終了日
	private int RankingKbn				= 0;		//ランキング集計区分
	private int RankingNext			= 0;		//ランキング次ランクポイント
	private int[] RankingNo		= new int[8];		//ランキング順位
	private int[] RankingPoint	= new int[8];		//ランキングポイント
	private int[] RankingCount	= new int[8];		//ランキング予約回数
	private int[] RankingTotal	= new int[8];		//ランキング料金

	/**
	 * Same layout as the Ranking* fields, but written by rankingCustom for any kbn other than 1.
	 */
	private int OldRankingUpdate			= 0;		//ランキング更新日
	private int OldRankingUptime			= 0;		//ランキング更新時刻
	private int OldRankingStart			= 0;		//ランキング集計開始日
	private int OldRankingEnd				= 0;		//ランキング集計終了日
	private int OldRankingKbn				= 0;		//ランキング集計区分
	private int OldRankingNext			= 0;		//ランキング次ランクポイント
	private int[] OldRankingNo		= new int[8];		//ランキング順位
	private int[] OldRankingPoint	= new int[8];		//ランキングポイント
	private int[] OldRankingCount	= new int[8];		//ランキング予約回数
	private int[] OldRankingTotal	= new int[8];		//ランキング料金

	/**
	 * Has no initializer, so it reads 0 until login2Custom or login3Custom parses it.
	 */
	private int GiftExchange;	//景品交換可否
	/**
	 * Number of store blocks parsed by allallroomCustom, capped at the length of AllAllTenpoNo
	 * (10).
	 */
	private int	AllAllTenpoCount	= 0;				//総店舗数
	private int[]	AllAllTenpoNo	= new int [10];		//店舗番号
	private String[] AllAllTenpoName = new String[10];	//店舗名
	
	/**
	 * The first index is the store slot (0-9) and the second is the room slot (0-127), matching
	 * the nested loops in allallroomCustom.
	 */
	private int[]	AllAllRoomCount	= new int [10];								//総部屋数
	private int[][]	AllAllRoomCode	= new int [10][ROOM_MAX];	//部屋コード
	private String[][] AllAllRoomName = new String[10][ROOM_MAX];//部屋名称
	private int[][]	AllAllRoomUse	= new int [10][ROOM_MAX];	//予約回数
	private int[][]	AllAllRoomLast	= new int[10][ROOM_MAX];	//最後に予約した日付

	/**
	 * Each message group has five slots. Its count is the number of slots that are non-blank after
	 * trimming, not the index of the last filled slot.
	 */
	private String[] MessageCommon		= new String[5];		//共通メッセージ
	private int MessageCommonCount		= 0;

	private String[] MessageAllMember		= new String[5];	//全会員メッセージ
	private int MessageAllMemberCount		= 0;

	private String[] MessageMember		= new String[5];		//個別メッセージ
	private int MessageMemberCount		= 0;

	/**
	 * Filled by orderInfo. Dates are read from 8-digit fields and times from 4-digit fields, and
	 * OrderCount is capped at 10.
	 */
	private int OrderCount	= 0;							//注文
	private int[] OrderReceiptDate	= new int[10];
	private int[] OrderReceiptTime	= new int[10];
	private int[] OrderArrivePlanDate	= new int[10];
	private int[] OrderArrivePlanTime	= new int[10];
	private int[] OrderArriveDate	= new int[10];
	private int[] OrderArriveTime	= new int[10];
	private int[] OrderDeliveryDate	= new int[10];
	private int[] OrderDeliveryTime	= new int[10];
	private int[] OrderOrderMode	= new int[10];
	private int[] OrderDeliveryMode	= new int[10];
	private String[] OrderGoodsName	= new String[10];
	private int[] OrderGoodsCount	= new int[10];

	/**
	 * SecretCode is sent by secretGetCustom and secretSetCustom, and SecretOldCode only by
	 * secretSetCustom. SecretType is set by login3Custom and sent by secretSetCustom. The
	 * constructor gives the strings "" and the ints 0.
	 */
	private String SecretCode;		//秘密コード
	private int SecretType;
	private int SecretChange;
	private int SecretLength;
	private int SecretResult;
	private String SecretOldCode;

	/**
	 * Filled only by info3Custom from two four-digit reply fields.
	 */
	private int MemBirthday2;
	private int Memorial2;

	/**
	 * Filled by use3Custom (all six) and point3Custom2 (date and time only). Each is an 8-byte
	 * reply field, trimmed.
	 */
	private String NextDate;
	private String NextTime;
	private String NextData;
	private String PrevDate;
	private String PrevTime;
	private String PrevData;

	/**
	 * Sent as 8-character fields: use3Custom sends all three and point3Custom2 sends only date and
	 * time.
	 */
	private String PageDate;
	private String PageTime;
	private String PageData;

	/**
	 * Only meaningful after a request method whose reply code matched. Otherwise it still holds
	 * the value from an earlier call.
	 */
	public int getResult(){
		return Result;
	}
	public String getHotelId(){
		return HotelId;
	}	
	/**
	 * A null argument is ignored and the previous value kept, unlike setName and the other setters
	 * below, which reset to "".
	 */
	public void setHotelId(String hotelid){
		if(hotelid != null){
			this.HotelId = hotelid;
		}
	}	

	public String getCustomId(){
		return CustomId;
	}	
	/**
	 * A null argument is ignored. The value is fitted to width 6 by leftFitFormat when a request
	 * is built.
	 */
	public void setCustomId(String customid){
		if(customid != null){
			this.CustomId = customid;
		}
	}
	public String getBirthday1(){
		return Birthday1;
	}	
	/**
	 * Stores the string without checking it. A non-numeric value only fails later, when a request
	 * method runs Integer.valueOf on it.
	 */
	public void setBirthday1(String birthday1){
		if(birthday1 != null){
			this.Birthday1 = birthday1;
		}
	}	
	public String getBirthday2(){
		return Birthday2;
	}	
	public void setBirthday2(String birthday2){
		if(birthday2 != null){
			this.Birthday2 = birthday2;
		}
	}	

	/**
	 * getBytes("8859_1") turns each stored character in U+0000..U+00FF into one byte, and those
	 * bytes are decoded as Shift_JIS. For example, a two-character value holding the two bytes of
	 * one Shift_JIS character comes back as a single character.
	 */
	public String getName() throws IOException{
		return new String(Name.getBytes("8859_1") , "Shift_JIS");
	}
	/**
	 * Null becomes "" so that getName's getBytes call has a string to work on.
	 */
	public void setName(String name){
		if(name != null){
			this.Name = name;
		}
		else{
			this.Name = "";
		}
	}
	/**
	 * Reinterprets the stored characters as Shift_JIS bytes, the same way getName does.
	 */
	public String getKana() throws IOException{
		return new String(Kana.getBytes("8859_1") , "Shift_JIS");
	}
	public void setKana(String kana){
		if(kana != null){
			this.Kana = kana;
		}
		else{
			this.Kana = "";
		}
	}
	public int getSex(){
		return Sex;
	}	
	/**
	 * replaceCustom sends this value through the "00" pattern, so 1 goes out as "01".
	 */
	public void setSex(int sex){
		this.Sex = sex;
	}	
	/**
	 * Reinterprets Address1 as Shift_JIS in the same way as getName.
	 */
	public String getAddress1() throws IOException{
		return new String(Address1.getBytes("8859_1") , "Shift_JIS");
	}
	public void setAddress1(String address1){
		if(address1 != null){
			this.Address1 = address1;
		}
		else{
			this.Address1 = "";
		}
	}
	public String getAddress2() throws IOException{
		return new String(Address2.getBytes("8859_1") , "Shift_JIS");
	}
	public void setAddress2(String address2){
		if(address2 != null){
			this.Address2 = address2;
		}
		else{
			this.Address2 = "";
		}
	}
	/**
	 * Returned as stored, with no Shift_JIS reinterpretation, unlike the name and address getters.
	 */
	public String getTel(){
		return Tel;
	}	
	public void setTel(String tel){
		if(tel != null){
			this.Tel = tel;
		}
		else{
			this.Tel = "";
		}
	}	
	/**
	 * Each request method whose reply code matches overwrites NickName from bytes 48-67, so this
	 * reflects the latest such reply.
	 */
	public String getNickName() throws IOException{
		return new String(NickName.getBytes("8859_1") , "Shift_JIS");
	}
	public void setNickName(String nickname){
		if(nickname != null){
			this.NickName = nickname;
		}
		else{
			this.NickName = "";
		}
	}
	public int getRankCode(){
		return RankCode;
	}	
	/**
	 * RankName is filled by infoCustom, info2Custom, info3Custom, rankCustom, login2Custom and
	 * login3Custom.
	 */
	public String getRankName() throws IOException{
		return new String(RankName.getBytes("8859_1") , "Shift_JIS");
	}
	public int getCount(){
		return Count;
	}	
	public int getPoint(){
		return Point;
	}	
	public int getPoint2(){
		return Point2;
	}	
	public int getMemorial(){
		return Memorial;
	}	
	/**
	 * replaceCustom sends this value with the "0000" pattern, so 501 goes out as "0501".
	 */
	public void setMemorial(int memorial){
		this.Memorial = memorial;
	}	
	public int getDiscount(){
		return Discount;
	}	
	public String getMailAddress() throws IOException{
		return new String(MailAddress.getBytes("8859_1") , "Shift_JIS");
	}
	public void setMailAddress(String mailaddress){
		if(mailaddress != null){
			this.MailAddress = mailaddress;
		}
		else{
			this.MailAddress = "";
		}
	}
	/**
	 * Maps the numeric flag to a label: 1 gives "配信する", and any other value, including the initial
	 * 0, gives "配信しない". replaceCustom sends the number itself, not this label.
	 */
	public String getMailMag() throws IOException{
		if(MailMag == 1){
			return "配信する";
		}
		else{
			return "配信しない";
		}
	}	
	/**
	 * Sent by replaceCustom as two digits, so 1 becomes "01".
	 */
	public void setMailMag(int mailmag){
		this.MailMag = mailmag;
	}	
	/**
	 * Reinterprets CarArea as Shift_JIS, like getName.
	 */
	public String getCarArea() throws IOException{
		return new String(CarArea.getBytes("8859_1") , "Shift_JIS");
	}
	public void setCarArea(String cararea){
		if(cararea != null){
			this.CarArea = cararea;
		}
		else{
			this.CarArea = "";
		}
	}
	public String getCarKana() throws IOException{
		return new String(CarKana.getBytes("8859_1") , "Shift_JIS");
	}
	public void setCarKana(String carkana){
		if(carkana != null){
			this.CarKana = carkana;
		}
		else{
			this.CarKana = "";
		}
	}
	public String getCarType(){
		return CarType;
	}	
	/**
	 * Stores the argument as given, including null, with no replacement by "".
	 */
	public void setCarType(String cartype){
		this.CarType = cartype;
	}	
	public String getCarNo(){
		return CarNo;
	}	
	public void setCarNo(String carno){
		this.CarNo = carno;
	}	

	/**
	 * Returns the internal array itself, so a caller's changes alter this object. A later use
	 * request also rewrites the same array the caller holds.
	 */
	public int[] getUseDate(){
		return UseDate;
	}
	public String[] getUseRoom(){
		return UseRoom;
	}	
	public int[] getUseTotal(){
		return UseTotal;
	}	
	public int[] getUsePoint(){
		return UsePoint;
	}	

	public int[] getPointDate(){
		return PointDate;
	}	
	public int[] getPointHistory(){
		return PointHistory;
	}	
	/**
	 * Builds a new array of decoded names. All ten entries must be non-null: pointCustom,
	 * point3Custom and point3Custom2 set every one, but on a fresh object they are null and
	 * getBytes throws NullPointerException.
	 */
	public String[] getPointName() throws IOException{
		String[] PointNameSJIS = new String[10];
		for(int i=0;i < 10;i++){
			PointNameSJIS[i] = new String(PointName[i].getBytes("8859_1") , "Shift_JIS");
		}
		return PointNameSJIS;
	}
	public int[] getPointLimit(){
		return PointLimit;
	}	
	public int[] getPoint2Date(){
		return Point2Date;
	}	
	public int[] getPoint2History(){
		return Point2History;
	}	
	/**
	 * Needs all ten Point2Name entries set, which point2Custom does. Before that, the null entries
	 * make getBytes throw NullPointerException.
	 */
	public String[] getPoint2Name() throws IOException{
		String[] PointNameSJIS = new String[10];
		for(int i=0;i < 10;i++){
			PointNameSJIS[i] = new String(Point2Name[i].getBytes("8859_1") , "Shift_JIS");
		}
		return PointNameSJIS;
	}
	public int getAllRoomCount(){
		return AllRoomCount;
	}
	public String[] getAllRoomName(){
		return AllRoomName;
	}
	/**
	 * Returns the name in the first of all 128 slots whose code equals roomcode, or null if none
	 * does. Slots never filled have code 0 and a null name, so looking up code 0 can hit one of
	 * them.
	 */
	public String getAllRoomName(int roomcode){
		for(int i=0;i < ROOM_MAX;i++){
			if(roomcode == AllRoomCode[i]){
				return AllRoomName[i];
			}
		}
		return null;
	}
	public int[] getAllRoomUse(){
		return AllRoomUse;
	}	
	/**
	 * Returns 0 both when no slot matches and when the matching room's count is 0.
	 */
	public int getAllRoomUse(int roomcode){
		for(int i=0;i < ROOM_MAX;i++){
			if(roomcode == AllRoomCode[i]){
				return AllRoomUse[i];
			}
		}
		return 0;
	}	
	public int[] getAllRoomLast(){
		return AllRoomLast;
	}	
	/**
	 * Only allroom2Custom fills AllRoomLast, so after allroomCustom alone this returns 0 for every
	 * room.
	 */
	public int getAllRoomLast(int roomcode){
		for(int i=0;i < ROOM_MAX;i++){
			if(roomcode == AllRoomCode[i]){
				return AllRoomLast[i];
			}
		}
		return 0;
	}	
	public int getOwnerRoomCount(){
		return OwnerRoomCount;
	}
	public String[] getOwnerRoomName(){
		return OwnerRoomName;
	}	
	/**
	 * First-match scan over all 128 OwnerRoomCode slots. Returns null when no slot matches.
	 */
	public String getOwnerRoomName(int roomcode){
		for(int i=0;i < ROOM_MAX;i++){
			if(roomcode == OwnerRoomCode[i]){
				return OwnerRoomName[i];
			}
		}
		return null;
	}
	public int[] getOwnerRoomUse(){
		return OwnerRoomUse;
	}	
	/**
	 * Returns 0 when roomcode matches no owner slot.
	 */
	public int getOwnerRoomUse(int roomcode){
		for(int i=0;i < ROOM_MAX;i++){
			if(roomcode == OwnerRoomCode[i]){
				return OwnerRoomUse[i];
			}
		}
		return 0;
	}	
	public int[] getOwnerRoomLimit(){
		return OwnerRoomLimit;
	}	
	/**
	 * Returns the owner limit date for the first matching slot, or 0 if none matches.
	 */
	public int getOwnerRoomLimit(int roomcode){
		for(int i=0;i < ROOM_MAX;i++){
			if(roomcode == OwnerRoomCode[i]){
				return OwnerRoomLimit[i];
			}
		}
		return 0;
	}	
	public int getRankingUpdate(){
		return RankingUpdate;
	}	
	public int getRankingUptime(){
		return RankingUptime;
	}	
	public int getRankingStart(){
		return RankingStart;
	}	
	public int getRankingEnd(){
		return RankingEnd;
	}	
	public int getRankingKbn(){
		return RankingKbn;
	}	
	public int getRankingNext(){
		return RankingNext;
	}	
	/**
	 * Slots 0-4 hold the second block of the last kbn-1 ranking reply, and slots 5-7 hold its
	 * first block.
	 */
	public int[] getRankingNo(){
		return RankingNo;
	}	
	public int[] getRankingPoint(){
		return RankingPoint;
	}		
	public int[] getRankingCount(){
		return RankingCount;
	}	
	public int[] getRankingTotal(){
		return RankingTotal;
	}	

	public int getOldRankingUpdate(){
		return OldRankingUpdate;
	}	
	public int getOldRankingUptime(){
		return OldRankingUptime;
	}	
	public int getOldRankingStart(){
		return OldRankingStart;
	}	
	public int getOldRankingEnd(){
		return OldRankingEnd;
	}	
	public int getOldRankingKbn(){
		return OldRankingKbn;
	}	
	public int getOldRankingNext(){
		return OldRankingNext;
	}	
	/**
	 * Same slot layout as getRankingNo, from the last rankingCustom call with kbn other than 1.
	 */
	public int[] getOldRankingNo(){
		return OldRankingNo;
	}	
	public int[] getOldRankingPoint(){
		return OldRankingPoint;
	}		
	public int[] getOldRankingCount(){
		return OldRankingCount;
	}	
	public int[] getOldRankingTotal(){
		return OldRankingTotal;
	}	

	public int getGiftExchange(){
		return GiftExchange;
	}	
	
	/**
	 * Number of valid store slots in the AllAll arrays, at most 10.
	 */
	public int getAllAllTenpoCount(){
		return AllAllTenpoCount;
	}
	public int[] getAllAllTenpoNo(){
		return AllAllTenpoNo;
	}	
	public String[] getAllAllTenpoName(){
		return AllAllTenpoName;
	}
	
	/**
	 * Per-store room counts exactly as received, with no cap. The room arrays always hold 128
	 * parsed slots for each store regardless of this count.
	 */
	public int[] getAllAllRoomCount(){
		return AllAllRoomCount;
	}
	
	public String[][] getAllAllRoomName(){
		return AllAllRoomName;
	}
	public int[][] getAllAllRoomUse(){
		return AllAllRoomUse;
	}	
	public int[][] getAllAllRoomLast(){
		return AllAllRoomLast;
	}	

	public int getMessageCommonCount(){
		return MessageCommonCount;
	}
	/**
	 * Decodes all five common messages. messageInfo fills every slot on a matching reply, but on a
	 * fresh object the slots are null and getBytes throws NullPointerException.
	 */
	public String[] getMessageCommon() throws IOException{	
		String[] message = new String[5];

		for(int i=0;i < 5;i++){
			message[i] = new String(MessageCommon[i].getBytes("8859_1") , "Shift_JIS");
		}

		return message;
	}
	public int getMessageAllMemberCount(){
		return MessageAllMemberCount;
	}
	public String[] getMessageAllMember() throws IOException{	
		String[] message = new String[5];

		for(int i=0;i < 5;i++){
			message[i] = new String(MessageAllMember[i].getBytes("8859_1") , "Shift_JIS");
		}

		return message;
	}
	public int getMessageMemberCount(){
		return MessageMemberCount;
	}
	/**
	 * Null slots are skipped and stay null in the result, unlike getMessageCommon, which requires
	 * every slot.
	 */
	public String[] getMessageMember() throws IOException{
		String[] message = new String[5];

		for(int i=0;i < 5;i++){
			if(MessageMember[i] != null){
				message[i] = new String(MessageMember[i].getBytes("8859_1") , "Shift_JIS");
			}
		}

		return message;
	}

	public int getOrderCount(){
		return OrderCount;
	}
	public int[] getOrderReceiptDate(){
		return OrderReceiptDate;
	}
	public int[] getOrderReceiptTime(){
		return OrderReceiptTime;
	}
	public int[] getOrderArrivePlanDate(){
		return OrderArrivePlanDate;
	}
	public int[] getOrderArrivePlanTime(){
		return OrderArrivePlanTime;
	}
	public int[] getOrderArriveDate(){
		return OrderArriveDate;
	}
	public int[] getOrderArriveTime(){
		return OrderArriveTime;
	}
	public int[] getOrderDeliveryDate(){
		return OrderDeliveryDate;
	}
	public int[] getOrderDeliveryTime(){
		return OrderDeliveryTime;
	}
	public int[] getOrderOrderMode(){
		return OrderOrderMode;
	}
	public int[] getOrderDeliveryMode(){
		return OrderDeliveryMode;
	}
	/**
	 * Null entries become "", so before any orderInfo call this returns ten empty strings.
	 */
	public String[] getOrderGoodsName() throws IOException{
		String[] goodsName = new String[10];

		for(int i = 0;i < 10;i++){
			if(OrderGoodsName[i] != null){
				goodsName[i] = new String(OrderGoodsName[i].getBytes("8859_1") , "Shift_JIS");
			}
			else{
				goodsName[i] = "";
			}
		}

		return goodsName;
	}
	public int[] getOrderGoodsCount(){
		return OrderGoodsCount;
	}

	/**
	 * Null becomes "". secretGetCustom and secretSetCustom send this value as an 8-character
	 * field.
	 */
	public void setSecretCode(String secretcode){
		if(secretcode != null){
			this.SecretCode = secretcode;
		}
		else{
			this.SecretCode = "";
		}
	}
	/**
	 * Reinterprets SecretCode as Shift_JIS bytes like the other text getters.
	 */
	public String getSecretCode() throws IOException{
		return new String(SecretCode.getBytes("8859_1") , "Shift_JIS");
	}
	/**
	 * login3Custom also overwrites this from its reply. secretSetCustom sends it as two digits.
	 */
	public void setSecretType(int secrettype){
		this.SecretType = secrettype;
	}	
	public int getSecretType(){
		return SecretType;
	}
	public int getSecretChange(){
		return SecretChange;
	}
	public int getSecretLength(){
		return SecretLength;
	}
	public int getSecretResult(){
		return SecretResult;
	}
	/**
	 * Null becomes "". Only secretSetCustom sends this value, ahead of the new code.
	 */
	public void setSecretOldCode(String secretoldcode){
		if(secretoldcode != null){
			this.SecretOldCode = secretoldcode;
		}
		else{
			this.SecretOldCode = "";
		}
	}
	public int getMemBirthday2(){
		return MemBirthday2;
	}
	public int getMemorial2(){
		return Memorial2;
	}

	/**
	 * Null becomes the eight-character string "00000000" rather than "". The three page setters
	 * share this rule.
	 */
	public void setPageDate(String pagedate){
		if(pagedate != null){
			this.PageDate = pagedate;
		}
		else{
			this.PageDate = "00000000";
		}
	}
	public void setPageTime(String pagetime){
		if(pagetime != null){
			this.PageTime = pagetime;
		}
		else{
			this.PageTime = "00000000";
		}
	}
	public void setPageData(String pagedata){
		if(pagedata != null){
			this.PageData = pagedata;
		}
		else{
			this.PageData = "00000000";
		}
	}
	/**
	 * Holds "" until use3Custom or point3Custom2 gets a matching reply. Each Next/Prev value is
	 * read from an 8-byte field, the same width the Page* fields are sent in, so a caller can pass
	 * them back through setPageDate, setPageTime and setPageData.
	 */
	public String getNextDate(){
		return NextDate;
	}
	public String getNextTime(){
		return NextTime;
	}
	public String getNextData(){
		return NextData;
	}
	public String getPrevDate(){
		return PrevDate;
	}
	public String getPrevTime(){
		return PrevTime;
	}
	public String getPrevData(){
		return PrevData;
	}

	/**
	 * Repeats several declaration initializers. The secret, Next/Prev and Page strings have no
	 * initializer, so these assignments are what keep them non-null before their getters or
	 * request methods use them.
	 */
	public CustomInfo(){
		MessageCommonCount		= 0;
		MessageAllMemberCount	= 0;
		MessageMemberCount		= 0;

		OrderCount = 0;
		OrderReceiptDate		= new int[10];
		OrderReceiptTime		= new int[10];
		OrderArrivePlanDate		= new int[10];
		OrderArrivePlanTime		= new int[10];
		OrderArriveDate			= new int[10];
		OrderArriveTime			= new int[10];
		OrderDeliveryDate		= new int[10];
		OrderDeliveryTime		= new int[10];
		OrderOrderMode			= new int[10];
		OrderDeliveryMode		= new int[10];
		OrderGoodsName			= new String[10];
		OrderGoodsCount			= new int[10];

		// SecretCode must be non-null here because getSecretCode calls getBytes on it without a
		// check.
		SecretCode = "";
		SecretType		= 0;
		SecretChange	= 0;
		SecretLength	= 0;
		SecretResult	= 0;
		SecretOldCode	= "";

		MemBirthday2		= 0;
		Memorial2		= 0;

		NextDate = "";
		NextTime = "";
		NextData = "";
		PrevDate = "";
		PrevTime = "";
		PrevData = "";

		PageDate = "";
		PageTime = "";
		PageData = "";
	}

	//会員ログイン
	public boolean loginCustom(){
		// Sends request 1000 and, on reply code 1001, stores only Result and NickName.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		// A null HotelId returns false before any connection is attempted.
		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		// A failed connection returns false straight away and sends nothing.
		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		// The four-character request code opens the body. The reply is accepted further down only
		// if bytes 32-35 equal "1001".
		strSend = "1000";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		// Parses and zero-pads the month, so "3" becomes "03" and "12" stays "12". A blank or
		// non-numeric Birthday1 makes Integer.valueOf throw NumberFormatException, which reaches
		// the caller because only IOException is caught.
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		// Ten spaces close the body. With a six-character fitted id, the body is 4+6+2+2+10 = 24
		// characters, and that length goes to getPacketHeader.
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		// The catch handles IOException from send, recv and the Shift_JIS conversions, the last
		// being possible because UnsupportedEncodingException is an IOException.
		try {
			//データ送信
			tcpClient.send(strSend);
			// A null reply skips all parsing, and the method still disconnects and returns true.
			strRecv = tcpClient.recv();

			if(strRecv != null){

				// Re-encoding to Shift_JIS makes the fixed offsets count bytes, so a double-byte
				// character earlier in the reply shifts later fields by two. A reply shorter than
				// an offset plus its length makes new String throw IndexOutOfBoundsException.
				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				// Bytes 32-35 carry the reply code. Everything before offset 32 is skipped.
				strTmp = (new String(bytRecv2 ,32 ,4));
				// When the code does not match, no field of this object changes, yet the method
				// still returns true.
				if(strTmp.compareTo("1001") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					// Integer.valueOf on two bytes, so "00" gives 0. A non-digit byte throws
					// NumberFormatException.
					this.Result = Integer.valueOf(strTmp);
 
					strTmp = (new String(bytRecv2 , 48 , 20)).trim();
					this.NickName = strTmp.trim();
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		// Reached only when no IOException occurred. Results come back through the fields, not the
		// return value.
		tcpClient.disconnectService();
		
		// True means the exchange ran without IOException, not that the reply matched or that
		// Result signals success.
		return(true);
	}

	//会員情報
	public boolean infoCustom(){
		// Sends request 1002 and, on reply 1003, fills Result, NickName, RankName, Count, Point,
		// Memorial, Discount, MailAddress, MailMag and the four car fields.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		// The body layout (code, fitted id, month, day, spare) is the same as loginCustom. Only
		// the code differs.
		strSend = "1002";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			// A null reply leaves every field unchanged, and the method still returns true after
			// disconnecting.
			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1003") == 0){
					// Fixed reply layout for 1003: result 46-47, nickname 48-67, rank name 68-107,
					// count 108-116, point 117-125, memorial 126-129, discount 130-132, mail
					// 133-195, mail flag 196-197, then car fields 198-214.
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);	//結果コード

					strTmp = (new String(bytRecv2 , 48 , 20));	//会員名
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 40));	//ランク名称
					this.RankName = strTmp.trim();

					// Numeric fields must be all digits, such as "000000012", which gives 12. A
					// field padded with spaces makes Integer.valueOf throw NumberFormatException,
					// which is not caught here.
					strTmp = (new String(bytRecv2 , 108 , 9));	//予約回数
					this.Count = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 117 , 9));	//所持ポイント
					this.Point = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 126 , 4));	//記念日
					this.Memorial = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 130 , 3));	//割引率
					this.Discount = Integer.valueOf(strTmp);

					// The 63-byte mail field is trimmed. getMailAddress later reinterprets the
					// stored characters as Shift_JIS.
					strTmp = (new String(bytRecv2 , 133 , 63));	//メールアドレス
					this.MailAddress = strTmp.trim();

					strTmp = (new String(bytRecv2 , 196 , 2));	//メールマガジン
					this.MailMag = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 198 , 8));	//地名
					this.CarArea = strTmp.trim();

					strTmp = (new String(bytRecv2 , 206 , 2));	//プレート
					this.CarKana = strTmp.trim();

					strTmp = (new String(bytRecv2 , 208 , 3));	//ナンバー
					this.CarType = strTmp.trim();

					strTmp = (new String(bytRecv2 , 211 , 4));	//車番
					this.CarNo = strTmp.trim();
				}
			}
			// Unlike loginCustom, the disconnect and the true return sit inside the try, after
			// parsing.
			tcpClient.disconnectService();
			return(true);
		} 
		catch (IOException e1) {
			// An IOException from send, recv or decoding returns false without parsing further.
			return(false);
		}
	}

	//最近のご利用
	public boolean useCustom(){
		// Sends request 1004 and, on reply 1005, fills NickName, Count and ten date/room pairs in
		// UseDate and UseRoom.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1004";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1005") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 9));
					this.Count = Integer.valueOf(strTmp);

					// Ten records of 16 bytes (8-byte date, 8-byte room) start at 77. For i = 2,
					// the date is at bytes 109-116 and the room at 117-124.
					for(int i = 0; i < 10; i++){
						strTmp = (new String(bytRecv2 , 77+(i*16) , 8));
						if(strTmp != null){
							// Dates must be eight digits. The reply must hold all ten records, up
							// to byte 236, even when fewer uses exist.
							this.UseDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.UseDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 85+(i*16) , 8));
						if(strTmp != null){
							this.UseRoom[i] = strTmp.trim();
						}
						else{
							this.UseRoom[i] = "";
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//最近のポイント
	public boolean pointCustom(){
		// Sends request 1006 and, on reply 1007, fills NickName, Point and ten point-history
		// records.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1006";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1007") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 9));
					this.Point = Integer.valueOf(strTmp);
					
					// Records are 58 bytes: 8-byte date, 9-byte amount, 1-byte sign, 40-byte name.
					// For i = 1, they sit at 135, 143, 152 and 153.
					for(int i = 0; i < 10; i++){
						strTmp = (new String(bytRecv2 , 77+(i*58) , 8));
						if(strTmp != null){
							this.PointDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.PointDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 85+(i*58) , 9));
						if(strTmp != null){
							this.PointHistory[i] = Integer.valueOf(strTmp);
						}
						else{
							this.PointHistory[i] = 0;
						}

						// The sign byte follows the amount. "-" negates it, so "000000150" with
						// "-" becomes -150, and any other byte leaves the amount positive.
						strTmp = (new String(bytRecv2 , 94+(i*58) , 1));
						if(strTmp.equals("-")){
							this.PointHistory[i] = this.PointHistory[i]*-1;
						}

						strTmp = (new String(bytRecv2 , 95+(i*58) , 40));
						// Stored trimmed. getPointName reinterprets it as Shift_JIS later.
						this.PointName[i] = strTmp.trim();
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//全部屋
	public boolean allroomCustom(){
		// Sends request 1008 and, on reply 1009, fills AllRoomCount and, for each room, code, name
		// and use count.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1008";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1009") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					// Three-digit count at 68, capped at ROOM_MAX, so "200" becomes 128 and only
					// 128 records are read.
					strTmp = (new String(bytRecv2 , 68 , 3));
					this.AllRoomCount = Math.min(Integer.valueOf(strTmp), ROOM_MAX);

					// Only the first AllRoomCount slots are rewritten. Slots past it keep values
					// from any earlier, longer reply.
					for(int i = 0; i < this.AllRoomCount; i++){
						// Records are 14 bytes (3 code, 8 name, 3 use) from byte 71. For i = 1,
						// they sit at 85, 88 and 96.
						strTmp = (new String(bytRecv2 , 71+(i*14) , 3));
						if(strTmp != null){
							this.AllRoomCode[i] = Integer.valueOf(strTmp);
						}
						else{
							this.AllRoomCode[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 74+(i*14) , 8));
						if(strTmp != null){
							this.AllRoomName[i] = strTmp.trim();
						}
						else{
							this.AllRoomName[i] = "";
						}

						strTmp = (new String(bytRecv2 , 82+(i*14) , 3));
						if(strTmp != null){
							this.AllRoomUse[i] = Integer.valueOf(strTmp);
						}
						else{
							this.AllRoomUse[i] = 0;
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//オーナールーム
	public boolean ownerroomCustom(){
		// Sends request 1010 and, on reply 1011, fills OwnerRoomCount and, per room, code, name,
		// use count and limit date.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1010";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1011") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 3));
					// Capped at ROOM_MAX like AllRoomCount, so the loop below never indexes past
					// the 128-slot arrays.
					this.OwnerRoomCount = Math.min(Integer.valueOf(strTmp), ROOM_MAX);

					for(int i = 0; i < this.OwnerRoomCount; i++){
						// Records are 22 bytes (3 code, 8 name, 3 use, 8 limit) from byte 71. For
						// i = 1, they sit at 93, 96, 104 and 107.
						strTmp = (new String(bytRecv2 , 71+(i*22) , 3));
						if(strTmp != null){
							this.OwnerRoomCode[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OwnerRoomCode[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 74+(i*22) , 8));
						if(strTmp != null){
							this.OwnerRoomName[i] = strTmp.trim();
						}
						else{
							this.OwnerRoomName[i] = "";
						}

						strTmp = (new String(bytRecv2 , 82+(i*22) , 3));
						if(strTmp != null){
							this.OwnerRoomUse[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OwnerRoomUse[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 85+(i*22) , 8));
						if(strTmp != null){
							this.OwnerRoomLimit[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OwnerRoomLimit[i] = 0;
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//ランキング
	public boolean rankingCustom(int kbn , int nextrank){
		// Sends request 1012 with kbn and nextrank appended. On reply 1013, it fills either the
		// Ranking* fields (kbn 1) or the OldRanking* fields (any other kbn).
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1012";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//集計区分
		nf = new DecimalFormat("00");
		// kbn goes out as two digits, so 1 becomes "01".
		strTmp = nf.format(kbn);
		strSend = strSend + strTmp;

		//次ランクポイント
		nf = new DecimalFormat("000000");
		// nextrank goes out as six digits, so 1500 becomes "001500". DecimalFormat does not
		// truncate, so a value above 999999 lengthens the body.
		strTmp = nf.format(nextrank);
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1013") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					// Reply header for 1013: update date 68-75, update time 76-79, start 80-87,
					// end 88-95, kbn 96-97, next-rank value 98-103.
					strTmp = (new String(bytRecv2 , 68 , 8));
					// The same kbn test decides every target below. kbn 2, or even 0, writes the
					// Old* fields.
					if(kbn == 1){
						this.RankingUpdate = Integer.valueOf(strTmp);
					}
					else{
						this.OldRankingUpdate = Integer.valueOf(strTmp);
					}

					strTmp = (new String(bytRecv2 , 76 , 4));
					if(kbn == 1){
						this.RankingUptime = Integer.valueOf(strTmp);
					}
					else{
						this.OldRankingUptime = Integer.valueOf(strTmp);
					}

					strTmp = (new String(bytRecv2 , 80 , 8));
					if(kbn == 1){
						this.RankingStart = Integer.valueOf(strTmp);
					}
					else{
						this.OldRankingStart = Integer.valueOf(strTmp);
					}

					strTmp = (new String(bytRecv2 , 88 , 8));
					if(kbn == 1){
						this.RankingEnd = Integer.valueOf(strTmp);
					}
					else{
						this.OldRankingEnd = Integer.valueOf(strTmp);
					}

					strTmp = (new String(bytRecv2 , 96 , 2));
					if(kbn == 1){
						this.RankingKbn = Integer.valueOf(strTmp);
					}
					else{
						this.OldRankingKbn = Integer.valueOf(strTmp);
					}

					strTmp = (new String(bytRecv2 , 98 , 6));
					if(kbn == 1){
						this.RankingNext = Integer.valueOf(strTmp);
					}
					else{
						this.OldRankingNext = Integer.valueOf(strTmp);
					}
					
					// The first block holds three 33-byte entries (6 rank, 9 point, 9 count, 9
					// total) from byte 104, stored in slots 5-7. For i = 2, the entry starts at
					// 170 and lands in slot 7.
					for(int i = 0; i < 3; i++){
						strTmp = (new String(bytRecv2 , 104+(i*33) , 6));
						if(kbn == 1){
							this.RankingNo[5+i] = Integer.valueOf(strTmp);
						}
						else{
							this.OldRankingNo[5+i] = Integer.valueOf(strTmp);
						}

						strTmp = (new String(bytRecv2 , 110+(i*33) , 9));
						if(kbn == 1){
							this.RankingPoint[5+i] = Integer.valueOf(strTmp);
						}
						else{
							this.OldRankingPoint[5+i] = Integer.valueOf(strTmp);
						}

						strTmp = (new String(bytRecv2 , 119+(i*33) , 9));
						if(kbn == 1){
							this.RankingCount[5+i] = Integer.valueOf(strTmp);
						}
						else{
							this.OldRankingCount[5+i] = Integer.valueOf(strTmp);
						}

						strTmp = (new String(bytRecv2 , 128+(i*33) , 9));
						if(kbn == 1){
							this.RankingTotal[5+i] = Integer.valueOf(strTmp);
						}
						else{
							this.OldRankingTotal[5+i] = Integer.valueOf(strTmp);
						}
					}
					
					
					// The second block starts at 203 = 104 + 3 x 33 and holds five entries stored
					// in slots 0-4. For i = 4, the entry starts at 335.
					for(int i = 0; i < 5; i++){
						strTmp = (new String(bytRecv2 , 203+(i*33) , 6));
						if(kbn == 1){
							this.RankingNo[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OldRankingNo[i] = Integer.valueOf(strTmp);
						}

						strTmp = (new String(bytRecv2 , 209+(i*33) , 9));
						if(kbn == 1){
							this.RankingPoint[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OldRankingPoint[i] = Integer.valueOf(strTmp);
						}

						strTmp = (new String(bytRecv2 , 218+(i*33) , 9));
						if(kbn == 1){
							this.RankingCount[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OldRankingCount[i] = Integer.valueOf(strTmp);
						}

						strTmp = (new String(bytRecv2 , 227+(i*33) , 9));
						if(kbn == 1){
							this.RankingTotal[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OldRankingTotal[i] = Integer.valueOf(strTmp);
						}
					}

				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//会員情報詳細
	public boolean memberinfoCustom(){
		// Sends request 1014 and, on reply 1015, fills the personal detail fields: name, kana,
		// sex, both addresses, phone, memorial, mail, mail flag and the car fields.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1014";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1015") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 40));
					// Name, both addresses, CarArea and CarKana go through format.cutFullSpace
					// instead of String.trim, which only strips characters up to U+0020.
					this.Name = format.cutFullSpace(strTmp);

					strTmp = (new String(bytRecv2 , 108 , 20));
					this.Kana = strTmp.trim();

					// Sex is a two-digit field at 128-129, so "01" gives 1.
					strTmp = (new String(bytRecv2 , 128 , 2));
					this.Sex = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 130 , 40));
					this.Address1 = format.cutFullSpace(strTmp);

					strTmp = (new String(bytRecv2 , 170 , 40));
					this.Address2 = format.cutFullSpace(strTmp);

					strTmp = (new String(bytRecv2 , 210 , 15));
					this.Tel = strTmp.trim();

					strTmp = (new String(bytRecv2 , 225 , 4));
					this.Memorial = Integer.valueOf(strTmp);

					// The mail field here starts at 229, not at 133 as in infoCustom, because this
					// reply carries the extra personal fields first.
					strTmp = (new String(bytRecv2 , 229 , 63));
					this.MailAddress = strTmp.trim();

					strTmp = (new String(bytRecv2 , 292 , 2));
					this.MailMag = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 294 , 8));
					this.CarArea = format.cutFullSpace(strTmp);

					strTmp = (new String(bytRecv2 , 302 , 2));
					this.CarKana = format.cutFullSpace(strTmp);

					strTmp = (new String(bytRecv2 , 304 , 3));
					this.CarType = strTmp.trim();

					strTmp = (new String(bytRecv2 , 307 , 4));
					this.CarNo = strTmp.trim();
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//登録情報変更
	public boolean replaceCustom(){
		// Sends request 1016 carrying every editable field of this object. On reply 1017, it
		// refreshes only Result, NickName and MailAddress.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1016";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//呼び名
		strTmp = format.leftFitFormat(NickName, 20);
		strSend = strSend + strTmp;

		//本名
		strTmp = format.leftFitFormat(Name, 40);
		strSend = strSend + strTmp;

		//フリガナ
		strTmp = format.leftFitFormat(Kana, 20);
		strSend = strSend + strTmp;

		//性別
		nf = new DecimalFormat("00");
		// Sex is formatted with "00", so 2 becomes "02".
		strTmp = nf.format(Sex);
		strSend = strSend + strTmp;

		//住所１
		strTmp = format.leftFitFormat(Address1, 40);
		strSend = strSend + strTmp;

		//住所２
		strTmp = format.leftFitFormat(Address2, 40);
		strSend = strSend + strTmp;

		//電話番号
		strTmp = format.leftFitFormat(Tel, 15);
		strSend = strSend + strTmp;

		//記念日
		nf = new DecimalFormat("0000");
		// Memorial goes out as four digits, so 1224 stays "1224" and 501 becomes "0501".
		strTmp = nf.format(Memorial);
		strSend = strSend + strTmp;

		//メールアドレス
		strTmp = format.leftFitFormat(MailAddress, 63);
		strSend = strSend + strTmp;

		//メールマガジン
		nf = new DecimalFormat("00");
		// MailMag goes out as its number (0 becomes "00"), not as the label from getMailMag.
		strTmp = nf.format(MailMag);
		strSend = strSend + strTmp;

		//地名
		strTmp = format.leftFitFormat(CarArea, 8);
		strSend = strSend + strTmp;

		//プレート
		strTmp = format.leftFitFormat(CarKana, 2);
		strSend = strSend + strTmp;

		//ナンバー
		strTmp = format.leftFitFormat(CarType, 3);
		strSend = strSend + strTmp;

		//車番
		strTmp = format.leftFitFormat(CarNo, 4);
		// CarType and CarNo are passed to leftFitFormat as stored, since their setters do not
		// replace null.
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		// This is the only request whose header length is strSend.getBytes().length. That counts
		// bytes in the platform default charset instead of characters, so multibyte text in the
		// name and address fields adds to the length.
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.getBytes().length);

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1017") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					// On a match, the reply echoes the mail address at 68-130, which replaces the
					// value just sent.
					strTmp = (new String(bytRecv2 , 68 , 63));
					this.MailAddress = strTmp.trim();
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//メールマガジン登録
	public boolean updateMailmag(){
		// Sends request 1018 with MailAddress after the member keys. On reply 1019, it stores
		// Result, NickName and the returned MailAddress.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1018";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//メールアドレス
		strTmp = format.leftFitFormat(MailAddress, 63);
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1019") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 63));
					this.MailAddress = strTmp.trim();
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//メールマガジン解除
	public boolean cancelMailmag(){
		// Sends request 1022 with the same body layout as updateMailmag. On reply 1023, it
		// refreshes Result, NickName and MailAddress.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1022";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//メールアドレス
		strTmp = format.leftFitFormat(MailAddress, 63);
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1023") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 63));
					this.MailAddress = strTmp.trim();
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//会員情報２
	public boolean info2Custom(){
		// Sends request 1026 and, on reply 1027, fills the infoCustom fields plus Sex and Point2.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1026";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1027") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);	//結果コード

					strTmp = (new String(bytRecv2 , 48 , 20));	//呼び名
					this.NickName = strTmp.trim();

					// Sex occupies 68-69 here, so every later field sits two bytes further on than
					// in infoCustom's reply.
					strTmp = (new String(bytRecv2 , 68 , 2));	//性別
					this.Sex = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 70 , 40));	//ランク名称
					this.RankName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 110 , 9));	//予約回数
					this.Count = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 119 , 9));	//所持ポイント
					this.Point = Integer.valueOf(strTmp);

					// Point2 at 128-136 shifts the remaining fields another nine bytes, so
					// Memorial starts at 137.
					strTmp = (new String(bytRecv2 , 128 , 9));	//印ポイント
					this.Point2 = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 137 , 4));	//記念日
					this.Memorial = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 141 , 3));	//割引率
					this.Discount = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 144 , 63));	//メールアドレス
					this.MailAddress = strTmp.trim();

					strTmp = (new String(bytRecv2 , 207 , 2));	//メールマガジン
					this.MailMag = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 209 , 8));	//地名
					this.CarArea = strTmp.trim();

					strTmp = (new String(bytRecv2 , 217 , 2));	//プレート
					this.CarKana = strTmp.trim();

					strTmp = (new String(bytRecv2 , 219 , 3));	//ナンバー
					this.CarType = strTmp.trim();

					strTmp = (new String(bytRecv2 , 222 , 4));	//車番
					this.CarNo = strTmp.trim();

				}
			}
			// As in infoCustom, the disconnect and the true return happen inside the try, after
			// parsing.
			tcpClient.disconnectService();
			return(true);
		} 
		catch (IOException e1) {
			return(false);
		}
	}

	//印ポイント
	public boolean point2Custom(){
		// Sends request 1028 and, on reply 1029, fills Point2 and the ten Point2Date,
		// Point2History and Point2Name records.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1028";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1029") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 9));
					this.Point2 = Integer.valueOf(strTmp);
					
					// Uses the same 58-byte records from byte 77 as pointCustom, so i = 1 reads
					// its date at 135.
					for(int i = 0; i < 10; i++){
						strTmp = (new String(bytRecv2 , 77+(i*58) , 8));
						if(strTmp != null){
							this.Point2Date[i] = Integer.valueOf(strTmp);
						}
						else{
							this.Point2Date[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 85+(i*58) , 9));
						if(strTmp != null){
							this.Point2History[i] = Integer.valueOf(strTmp);
						}
						else{
							this.Point2History[i] = 0;
						}

						// A "-" sign byte negates the amount just read. Any other byte leaves it
						// as parsed.
						strTmp = (new String(bytRecv2 , 94+(i*58) , 1));
						if(strTmp.equals("-")){
							this.Point2History[i] = this.Point2History[i]*-1;
						}

						strTmp = (new String(bytRecv2 , 95+(i*58) , 40));
						this.Point2Name[i] = strTmp.trim();
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//メールアドレス登録
	public boolean updateMailAddress(){
		// Sends request 1032 with MailAddress, laid out like updateMailmag. On reply 1033, it
		// stores Result, NickName and the echoed MailAddress.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1032";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//メールアドレス
		strTmp = format.leftFitFormat(MailAddress, 63);
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1033") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 63));
					this.MailAddress = strTmp.trim();
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//会員ランク
	public boolean rankCustom(){
		// Sends request 1034 and, on reply 1035, fills RankCode and RankName.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1034";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1035") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 3));
					// RankCode is a three-digit field at 68-70, so "005" gives 5. The rank name
					// follows at 71-110.
					this.RankCode = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 71 , 40));
					this.RankName = strTmp.trim();
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//最近のご利用２
	public boolean use2Custom(){
		// Sends request 1036 and, on reply 1037, fills Count and ten records of date, room, total
		// and points.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1036";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1037") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 9));
					this.Count = Integer.valueOf(strTmp);

					// Records are 34 bytes (8 date, 8 room, 9 total, 9 point) from 77. For i = 1,
					// they sit at 111, 119, 127 and 136.
					for(int i = 0; i < 10; i++){
						strTmp = (new String(bytRecv2 , 77+(i*34) , 8));
						if(strTmp != null){
							this.UseDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.UseDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 85+(i*34) , 8));
						if(strTmp != null){
							this.UseRoom[i] = strTmp.trim();
						}
						else{
							this.UseRoom[i] = "";
						}

						strTmp = (new String(bytRecv2 , 93+(i*34) , 9));
						if(strTmp != null){
							this.UseTotal[i] = Integer.valueOf(strTmp);
						}
						else{
							this.UseTotal[i] = 0;
						}

						// The last record's point field ends at byte 416, so the reply must reach
						// that far.
						strTmp = (new String(bytRecv2 , 102+(i*34) , 9));
						if(strTmp != null){
							this.UsePoint[i] = Integer.valueOf(strTmp);
						}
						else{
							this.UsePoint[i] = 0;
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//最近の利用ポイント２
	public boolean point3Custom(){
		// Sends request 1038 and, on reply 1039, fills Point and ten records that, unlike
		// pointCustom's, include a limit date.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1038";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1039") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 9));
					this.Point = Integer.valueOf(strTmp);

					// Records are 66 bytes: date 8, amount 9, sign 1, name 40, limit 8. For i = 1,
					// they sit at 143, 151, 160, 161 and 201.
					for(int i = 0; i < 10; i++){
						strTmp = (new String(bytRecv2 , 77+(i*66) , 8));
						if(strTmp != null){
							this.PointDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.PointDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 85+(i*66) , 9));
						if(strTmp != null){
							this.PointHistory[i] = Integer.valueOf(strTmp);
						}
						else{
							this.PointHistory[i] = 0;
						}

						// The sign byte is applied after the amount is parsed, so "-" turns 150
						// into -150.
						strTmp = (new String(bytRecv2 , 94+(i*66) , 1));
						if(strTmp.equals("-")){
							this.PointHistory[i] = this.PointHistory[i]*-1;
						}

						strTmp = (new String(bytRecv2 , 95+(i*66) , 40));
						this.PointName[i] = strTmp.trim();

						// The limit date is the extra 8 bytes that make these records 66 bytes
						// rather than pointCustom's 58.
						strTmp = (new String(bytRecv2 , 135+(i*66) , 8));
						if(strTmp != null){
							this.PointLimit[i] = Integer.valueOf(strTmp);
						}
						else{
							this.PointLimit[i] = 0;
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//全部屋２
	public boolean allroom2Custom(){
		// Sends request 1040 and, on reply 1041, fills AllRoomCount and, per room, code, name, use
		// count and last-use date.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1040";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1041") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 3));
					// Capped at ROOM_MAX, as in allroomCustom.
					this.AllRoomCount = Math.min(Integer.valueOf(strTmp), ROOM_MAX);

					for(int i = 0; i < this.AllRoomCount; i++){
						// Uses 22-byte records (3+8+3+8) rather than allroomCustom's 14, because
						// each record also carries an 8-byte last date.
						strTmp = (new String(bytRecv2 , 71+(i*22) , 3));
						if(strTmp != null){
							this.AllRoomCode[i] = Integer.valueOf(strTmp);
						}
						else{
							this.AllRoomCode[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 74+(i*22) , 8));
						if(strTmp != null){
							this.AllRoomName[i] = strTmp.trim();
						}
						else{
							this.AllRoomName[i] = "";
						}

						strTmp = (new String(bytRecv2 , 82+(i*22) , 3));
						if(strTmp != null){
							this.AllRoomUse[i] = Integer.valueOf(strTmp);
						}
						else{
							this.AllRoomUse[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 85+(i*22) , 8));
						if(strTmp != null){
							this.AllRoomLast[i] = Integer.valueOf(strTmp);
						}
						else{
							this.AllRoomLast[i] = 0;
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//会員ログイン２
	public boolean login2Custom(){
		// Sends request 1042 and, on reply 1043, fills GiftExchange, RankCode and RankName.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1042";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1043") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					// GiftExchange is two digits at 68-69. RankCode and RankName follow at 70 and
					// 73, two bytes later than in rankCustom's reply.
					strTmp = (new String(bytRecv2 , 68 , 2));
					this.GiftExchange = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 70 , 3));
					this.RankCode = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 73 , 40));
					this.RankName = strTmp.trim();
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//全部屋（全店舗用）
	public boolean allallroomCustom(){
		// Sends request 1044 and, on reply 1045, fills up to ten store blocks, each with its
		// number, name, room count and all 128 room slots.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1044";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1045") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 3));
					// The store count is capped at 10, the length of AllAllTenpoNo, so "012"
					// becomes 10.
					this.AllAllTenpoCount = Math.min(Integer.valueOf(strTmp), this.AllAllTenpoNo.length);

					for(int i = 0; i < this.AllAllTenpoCount; i++){
						// Each store block is 2862 bytes = 3 number + 40 name + 3 room count + 128
						// x 22 room slots.
						strTmp = (new String(bytRecv2 , 71+(i*2862) , 3));
						if(strTmp != null){
							this.AllAllTenpoNo[i] = Integer.valueOf(strTmp);
						}
						else{
							this.AllAllTenpoNo[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 74+(i*2862) , 40));
						if(strTmp != null){
							this.AllAllTenpoName[i] = strTmp.trim();
						}
						else{
							this.AllAllTenpoName[i] = "";
						}


						// The room count is stored as received and does not bound the inner loop.
						strTmp = (new String(bytRecv2 , 114+(i*2862) , 3));
						if(strTmp != null){
							this.AllAllRoomCount[i] = Integer.valueOf(strTmp);
						}
						else{
							this.AllAllRoomCount[i] = 0;
						}

						// All 128 slots are read for each store, so the reply must be at least 71
						// + n x 2862 bytes for n stores. For i = 1 and ii = 2, the room code sits
						// at 117 + 2862 + 44 = 3023.
						for(int ii = 0; ii < ROOM_MAX; ii++){
							strTmp = (new String(bytRecv2 , 117+(i*2862)+(ii*22) , 3));
							if(strTmp != null){
								this.AllAllRoomCode[i][ii] = Integer.valueOf(strTmp);
							}
							else{
								this.AllAllRoomCode[i][ii] = 0;
							}

							strTmp = (new String(bytRecv2 , 120+(i*2862)+(ii*22) , 8));
							if(strTmp != null){
								this.AllAllRoomName[i][ii] = strTmp.trim();
							}
							else{
								this.AllAllRoomName[i][ii] = "";
							}

							strTmp = (new String(bytRecv2 , 128+(i*2862)+(ii*22) , 3));
							if(strTmp != null){
								this.AllAllRoomUse[i][ii] = Integer.valueOf(strTmp);
							}
							else{
								this.AllAllRoomUse[i][ii] = 0;
							}

							strTmp = (new String(bytRecv2 , 131+(i*2862)+(ii*22) , 8));
							if(strTmp != null){
								this.AllAllRoomLast[i][ii] = Integer.valueOf(strTmp);
							}
							else{
								this.AllAllRoomLast[i][ii] = 0;
							}
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//配信情報取得
	public boolean messageInfo(){
		// Sends request 0400 and, on reply 0401, fills the three five-slot message groups and
		// their counts.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "0400";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("0401") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					// The counts are reset before counting so that repeated calls do not add to
					// earlier totals.
					this.MessageCommonCount = 0;
					this.MessageAllMemberCount = 0;
					this.MessageMemberCount = 0;

					// Common messages are five 80-byte fields from 68. All-member messages start
					// at 468 = 68 + 400, and member messages start at 868.
					for(int i = 0; i < 5; i++){
						strTmp = (new String(bytRecv2 , 68+(i*80) , 80));
						if(strTmp != null){
							this.MessageCommon[i] = strTmp.trim();
						}
						else{
							this.MessageCommon[i] = "";
						}

						// Counts non-blank slots. Slots "", "A", "", "B", "" give a count of 2,
						// while all five slots stay in the array.
						if(this.MessageCommon[i].compareTo("") != 0){
							this.MessageCommonCount++;
						}
					}					

					for(int i = 0; i < 5; i++){
						strTmp = (new String(bytRecv2 , 468+(i*80) , 80));
						if(strTmp != null){
							this.MessageAllMember[i] = strTmp.trim();
						}
						else{
							this.MessageAllMember[i] = "";
						}

						if(this.MessageAllMember[i].compareTo("") != 0){
							this.MessageAllMemberCount++;
						}
					}					

					for(int i = 0; i < 5; i++){
						// Every member slot is assigned a trimmed string here, so getMessageMember
						// returns no nulls after a matching reply.
						strTmp = (new String(bytRecv2 , 868+(i*80) , 80));
						if(strTmp != null){
							this.MessageMember[i] = strTmp.trim();
						}
						else{
							this.MessageMember[i] = "";
						}

						if(this.MessageMember[i].compareTo("") != 0){
							this.MessageMemberCount++;
						}
					}					

				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//注文状況取得
	public boolean orderInfo(){
		// Sends request 1046 and, on reply 1047, fills OrderCount and per-order dates, times,
		// modes, goods name and quantity.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1046";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1047") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 3));
					// The count is capped at the array length, 10.
					this.OrderCount = Math.min(Integer.valueOf(strTmp), this.OrderReceiptDate.length);

					for(int i = 0; i < this.OrderCount; i++){
						// Records are 96 bytes: four date/time pairs (8+4 each), order mode 2,
						// delivery mode 2, goods name 40, quantity 4. For i = 1, the record starts
						// at 167.
						strTmp = (new String(bytRecv2 , 71+(i*96) , 8));
						if(strTmp != null){
							this.OrderReceiptDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderReceiptDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 79+(i*96) , 4));
						if(strTmp != null){
							this.OrderReceiptTime[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderReceiptTime[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 83+(i*96) , 8));
						if(strTmp != null){
							this.OrderArrivePlanDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderArrivePlanDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 91+(i*96) , 4));
						if(strTmp != null){
							this.OrderArrivePlanTime[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderArrivePlanTime[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 95+(i*96) , 8));
						if(strTmp != null){
							this.OrderArriveDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderArriveDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 103+(i*96) , 4));
						if(strTmp != null){
							this.OrderArriveTime[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderArriveTime[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 107+(i*96) , 8));
						if(strTmp != null){
							this.OrderDeliveryDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderDeliveryDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 115+(i*96) , 4));
						if(strTmp != null){
							this.OrderDeliveryTime[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderDeliveryTime[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 119+(i*96) , 2));
						if(strTmp != null){
							this.OrderOrderMode[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderOrderMode[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 121+(i*96) , 2));
						if(strTmp != null){
							this.OrderDeliveryMode[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderDeliveryMode[i] = 0;
						}

						// The goods name is stored trimmed. getOrderGoodsName later reinterprets
						// it as Shift_JIS.
						strTmp = (new String(bytRecv2 , 123+(i*96) , 40));
						if(strTmp != null){
							this.OrderGoodsName[i] = strTmp.trim();
						}
						else{
							this.OrderGoodsName[i] = "";
						}

						strTmp = (new String(bytRecv2 , 163+(i*96) , 4));
						if(strTmp != null){
							this.OrderGoodsCount[i] = Integer.valueOf(strTmp);
						}
						else{
							this.OrderGoodsCount[i] = 0;
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//会員ログイン３
	public boolean login3Custom(){
		// Sends request 1048 and, on reply 1049, fills the login2Custom fields plus SecretType,
		// SecretChange and SecretLength.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1048";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1049") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20)).trim();
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 2));
					this.GiftExchange = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 70 , 3));
					this.RankCode = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 73 , 40));
					this.RankName = strTmp.trim();

					// Three two-digit fields follow RankName at 113, 115 and 117. SecretType is
					// the same field that secretSetCustom later sends back.
					strTmp = (new String(bytRecv2 , 113 , 2));
					this.SecretType = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 115 , 2));
					this.SecretChange = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 117 , 2));
					this.SecretLength = Integer.valueOf(strTmp);
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

    //秘密記号照合
	public boolean secretGetCustom(){
		// Sends request 1050 carrying SecretCode. On reply 1051, it stores Result, NickName and
		// SecretResult.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1050";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//秘密記号
		strTmp = format.leftFitFormat(SecretCode, 8);
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1051") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20)).trim();
					this.NickName = strTmp.trim();

					// SecretResult is a two-digit field at 68-69.
					strTmp = (new String(bytRecv2 , 68 , 2));
					this.SecretResult = Integer.valueOf(strTmp);

				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

    //秘密記号設定
	public boolean secretSetCustom(){
		// Sends request 1052 with the old code, new code and type. On reply 1053, it stores
		// Result, NickName and SecretResult.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1052";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//旧秘密記号
		strTmp = format.leftFitFormat(SecretOldCode, 8);
		strSend = strSend + strTmp;

		//秘密記号
		strTmp = format.leftFitFormat(SecretCode, 8);
		strSend = strSend + strTmp;

		//秘密記号区分
		nf = new DecimalFormat("00");
		// SecretType goes out as two digits. It may have been overwritten by login3Custom since
		// setSecretType was called.
		strTmp = nf.format(SecretType);
		strSend = strSend + strTmp;


		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1053") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20)).trim();
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 2));
					this.SecretResult = Integer.valueOf(strTmp);

				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//会員情報３
	public boolean info3Custom(){
		// Sends request 1054 and, on reply 1055, fills the info2Custom fields plus MemBirthday2
		// and Memorial2.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1054";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1055") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);	//結果コード

					strTmp = (new String(bytRecv2 , 48 , 20));	//呼び名
					this.NickName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 68 , 2));	//性別
					this.Sex = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 70 , 40));	//ランク名称
					this.RankName = strTmp.trim();

					strTmp = (new String(bytRecv2 , 110 , 9));	//予約回数
					this.Count = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 119 , 9));	//所持ポイント
					this.Point = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 128 , 9));	//印ポイント
					this.Point2 = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 137 , 4));	//記念日
					this.Memorial = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 141 , 3));	//割引率
					this.Discount = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 144 , 63));	//メールアドレス
					this.MailAddress = strTmp.trim();

					strTmp = (new String(bytRecv2 , 207 , 2));	//メールマガジン
					this.MailMag = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 209 , 8));	//地名
					this.CarArea = strTmp.trim();

					strTmp = (new String(bytRecv2 , 217 , 2));	//プレート
					this.CarKana = strTmp.trim();

					strTmp = (new String(bytRecv2 , 219 , 3));	//ナンバー
					this.CarType = strTmp.trim();

					strTmp = (new String(bytRecv2 , 222 , 4));	//車番
					this.CarNo = strTmp.trim();

					// The two extra four-digit fields at 226-229 and 230-233 follow CarNo. The
					// earlier offsets match info2Custom.
					strTmp = (new String(bytRecv2 , 226 , 4));	//会員誕生日
					this.MemBirthday2 = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 230 , 4));	//会員記念日
					this.Memorial2 = Integer.valueOf(strTmp);
				}
			}
			// The disconnect and return happen inside the try, as in infoCustom and info2Custom.
			tcpClient.disconnectService();
			return(true);
		} 
		catch (IOException e1) {
			return(false);
		}
	}

	//最近のご利用3
	public boolean use3Custom(){
		// Sends request 1056 with the three Page fields. On reply 1057, it fills the six Next/Prev
		// strings, Count and ten use records.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1056";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		// The Page fields are appended after the birthday, each fitted to 8. setPage* turns null
		// into "00000000", and the constructor starts them at "".
		strTmp = format.leftFitFormat(PageDate, 8);
		strSend = strSend + strTmp;

		strTmp = format.leftFitFormat(PageTime, 8);
		strSend = strSend + strTmp;

		strTmp = format.leftFitFormat(PageData, 8);
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1057") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					// Next date, time and data, then Prev date, time and data, are six 8-byte
					// fields at 68-115, stored trimmed as strings.
					strTmp = (new String(bytRecv2 , 68 , 8));
					this.NextDate = strTmp.trim();

					strTmp = (new String(bytRecv2 , 76 , 8));
					this.NextTime = strTmp.trim();

					strTmp = (new String(bytRecv2 , 84 , 8));
					this.NextData = strTmp.trim();

					strTmp = (new String(bytRecv2 , 92 , 8));
					this.PrevDate = strTmp.trim();

					strTmp = (new String(bytRecv2 , 100 , 8));
					this.PrevTime = strTmp.trim();

					strTmp = (new String(bytRecv2 , 108 , 8));
					this.PrevData = strTmp.trim();

					// Count moves to 116 because of the six paging fields before it.
					strTmp = (new String(bytRecv2 , 116 , 9));
					this.Count = Integer.valueOf(strTmp);

					// Uses the same 34-byte records as use2Custom, shifted to start at 125. For i
					// = 1, they sit at 159, 167, 175 and 184.
					for(int i = 0; i < 10; i++){
						strTmp = (new String(bytRecv2 , 125+(i*34) , 8));
						if(strTmp != null){
							this.UseDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.UseDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 133+(i*34) , 8));
						if(strTmp != null){
							this.UseRoom[i] = strTmp.trim();
						}
						else{
							this.UseRoom[i] = "";
						}

						strTmp = (new String(bytRecv2 , 141+(i*34) , 9));
						if(strTmp != null){
							this.UseTotal[i] = Integer.valueOf(strTmp);
						}
						else{
							this.UseTotal[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 150+(i*34) , 9));
						if(strTmp != null){
							this.UsePoint[i] = Integer.valueOf(strTmp);
						}
						else{
							this.UsePoint[i] = 0;
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}

	//最近のポイント３
	public boolean point3Custom2(){
		// Sends request 1058 with PageDate and PageTime. On reply 1059, it fills NextDate,
		// NextTime, PrevDate, PrevTime, Point and ten 66-byte point records.
		TcpClient tcpClient = null;
		String strHeader = "", strSend = "", strRecv = "", strTmp = "";

		if(HotelId != null){
			tcpClient = new TcpClient();
		}
		else{
			return (false);
		}

		if(tcpClient.connectService(HotelId) == false){
			return(false);
		}

		StringFormat format = new StringFormat();

		strSend = "1058";

		//会員ＩＤ
		strTmp = format.leftFitFormat(CustomId, 6);
		strSend = strSend + strTmp;

		//誕生日－月
		NumberFormat nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday1).intValue());

		strSend = strSend + strTmp;

		//誕生日－日
		nf = new DecimalFormat("00");
		strTmp = nf.format(Integer.valueOf(Birthday2).intValue());
		strSend = strSend + strTmp;

		// Only date and time are sent here, and PageData is not part of this body.
		strTmp = format.leftFitFormat(PageDate, 8);
		strSend = strSend + strTmp;

		strTmp = format.leftFitFormat(PageTime, 8);
		strSend = strSend + strTmp;

		//予備エリア
		strTmp = "          ";
		strSend = strSend + strTmp;

		//ヘッダの生成
		strHeader = tcpClient.getPacketHeader(HotelId, strSend.length());

        //ヘッダとデータの結合
		strSend = strHeader + strSend;

		try {
			//データ送信
			tcpClient.send(strSend);
			strRecv = tcpClient.recv();

			if(strRecv != null){

				byte[] bytRecv2 = strRecv.getBytes("Shift_JIS");

				strTmp = (new String(bytRecv2 ,32 ,4));
				if(strTmp.compareTo("1059") == 0){
					strTmp = (new String(bytRecv2 , 46 , 2));
					this.Result = Integer.valueOf(strTmp);

					strTmp = (new String(bytRecv2 , 48 , 20));
					this.NickName = strTmp.trim();

					// There are four paging fields at 68-99, and no Next/Prev data fields in this
					// reply.
					strTmp = (new String(bytRecv2 , 68 , 8));
					this.NextDate = strTmp.trim();

					strTmp = (new String(bytRecv2 , 76 , 8));
					this.NextTime = strTmp.trim();

					strTmp = (new String(bytRecv2 , 84 , 8));
					this.PrevDate = strTmp.trim();

					strTmp = (new String(bytRecv2 , 92 , 8));
					this.PrevTime = strTmp.trim();

					// Point comes at 100-108, ahead of the records.
					strTmp = (new String(bytRecv2 , 100 , 9));
					this.Point = Integer.valueOf(strTmp);

					// Uses point3Custom's 66-byte records shifted to start at 109. For i = 1, they
					// sit at 175, 183, 192, 193 and 233.
					for(int i = 0; i < 10; i++){
						strTmp = (new String(bytRecv2 , 109+(i*66) , 8));
						if(strTmp != null){
							this.PointDate[i] = Integer.valueOf(strTmp);
						}
						else{
							this.PointDate[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 117+(i*66) , 9));
						if(strTmp != null){
							this.PointHistory[i] = Integer.valueOf(strTmp);
						}
						else{
							this.PointHistory[i] = 0;
						}

						strTmp = (new String(bytRecv2 , 126+(i*66) , 1));
						if(strTmp.equals("-")){
							this.PointHistory[i] = this.PointHistory[i]*-1;
						}

						strTmp = (new String(bytRecv2 , 127+(i*66) , 40));
						this.PointName[i] = strTmp.trim();

						strTmp = (new String(bytRecv2 , 167+(i*66) , 8));
						if(strTmp != null){
							this.PointLimit[i] = Integer.valueOf(strTmp);
						}
						else{
							this.PointLimit[i] = 0;
						}
					}
				}
			}
		} 
		catch (IOException e1) {
			return(false);
		}

		tcpClient.disconnectService();
		
		return(true);
	}
}

/*
 * Holds one hotel's and one guest's session data and fills it by exchanging fixed-width text
 * messages with that hotel's service over TcpClient. Callers set HotelId, and for guest requests
 * also CustomId and the two birthday parts. Some requests also need dates, a budget, a room type
 * or room codes. Then they call one request method, which opens a connection and sends a
 * four-digit command with zero-padded fields. It reads one reply, checks the reply's command code
 * at byte 32 and copies fixed-offset fields into the shared fields. Results are read back through
 * the getters, several of which re-decode stored text as Shift_JIS.
 */
package com.ralrelio.room;

import com.ralrelio.common.StringFormat;
import com.ralrelio.common.TcpClient;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
*　ＲＯＯＭクラス
 * 
 * 　　機能		：部屋に関する処理を行う
 *
*/

public class Room9Info
{
	
	//ホテル番号
	private String HotelId = "";
	//お客様番号
	private String CustomId = "0";
	//誕生日（月）
	private String Birthday1 = "0";
	//誕生日（日）
	private String  Birthday2= "0";
		
	//ニックネーム
	private String NickName = "";
	//空き数
	private int Empty = 0;
	//清掃された空き数
	private int Clean = 0;
	//空き部屋情報
	private String[] RoomList = new String[128];
	//予約数
	private int ReserveListCount = 0;
	//予約者じょほう（部屋名コード）
	private int[] ReserveListCode = new int[128];
	//予約者情報（予約者名）
	private String[] ReserveList = new String[128];
	//予約部屋コード
	private int ReserveRoomCode;
	//予約部屋名
	private String ReserveRoomName = "";
	//予約番号
	private int ReserveNo = 0;
	//予約期限時刻
	private int ReserveLimitTime = 0;
	//要求予約部屋コード
	private int ReserveReqRoomCode = 0;
	//メールアドレス
	private String MailAddress = "";
	
	//ランク設定数
	private int RoomRankCount = 0;
	//ランク部屋コード
	private int[] RoomRankCode = new int[99];
	//ランク部屋名
	private String[] RoomRankName = new String[99];
				
	//シュミレーション時のパラメータ
	//チェックイン年月日
	private int CheckinDate = 0;
	//チェックイン時刻
	private int CheckinTime = 0;
	//滞在日数
	private int StayTime = 0;
	//部屋タイプ
	private int RoomType = 0;		//部屋タイプ
	//利用額
	private int UseTotal = 0;
	//チェックアウト年月日
	private int CheckoutDate = 0;
	//チェックアウト時刻
	private int CheckoutTime = 0;
	//予算
	private int Budget = 0;
	//サービス数
	private int PlanCount = 0;
	//サービス名
	private String[] PlanName = new String[99];
	//サービス料金
	private int[] PlanTotal = new int[99];

	//本日の料金ランク
	private int ChargeRank = 0;
	//本日の料金ランク名
	private String ChargeRankName = "";		
	
	/**
	  *  メンバー変数のSetMethod
	  *
	 */
	//ホテル番号
	 public void setHotelId( String hotelid ){
		// A null argument is ignored, so HotelId keeps its previous value; each request method
		// checks HotelId against null before connecting and returns false when it is null.
		if( hotelid != null ){
			HotelId = hotelid;
		}
	 }
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//ホテル番号
	 public String getHotelId( ){
		return HotelId;
	 }
	
	 /**
	  *  メンバー変数のSetMethod
	  *
	 */
	//お客様番号
	public void setCustomId( String customid ){
		String buff = "";
		if( customid != null ){
			// Values shorter than nine characters are left-padded with zeros: "1234" runs the loop
			// for i = 9, 8, 7, 6, 5, adding five zeros to give "000001234". Values of nine or more
			// characters are stored unchanged and null is ignored.
			if( customid.length() < 9 ){
				for( int i = 9; i > customid.length(); i-- ){
					buff += "0";
				}
				CustomId = buff + customid;
			}else{
				CustomId = customid;
			}
		}
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//お客様番号
	public String getCustomId( ){
		// Holds the zero-padded form built by setCustomId, or "0" until it is set; every guest
		// request passes it to StringFormat.leftFitFormat with width 9.
		return CustomId;
	}
	/**
	  *  メンバー変数のSetMethod
	  *
	 */
	//誕生日（月）
	public void setBirthday1( String birthday1 ){
		// Birthday1 and Birthday2 are later passed to Integer.valueOf by every request that sends
		// the customer number, so they must hold plain decimal digits; a null argument keeps the
		// old value, initially "0".
		if( birthday1 != null){
			Birthday1 = birthday1;
		}
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//誕生日（月）
	public String getBirthday1(){
		return Birthday1;
	}
	
	/**
	  *  メンバー変数のSetMethod
	  *
	 */

	//誕生日（日）
	public void setBirthday2( String birthday2 ){
		if( birthday2 != null){
			Birthday2 = birthday2;
		}
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//誕生日（日）
	public String getBirthday2(){
		return Birthday2;
	}
		
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//ニックネーム
	public String getNickName( ) throws IOException{
		// Each char of NickName is turned back into one byte with ISO-8859-1 (chars above 0xFF
		// become '?') and those bytes are decoded as Shift_JIS; the declared IOException covers an
		// unsupported charset name.
		return new String( NickName.getBytes( "8859_1" ) , "Shift_JIS" );		 
	}
		
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//空き数
	public int getEmpty( ){
		// Set by getRoomEmpty, by getRoomEmptyList (where it equals the number of room entries
		// parsed) and by getReserveRoom from its bookable-count field.
		return Empty;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//清掃された空部屋数
	public int getClean( ){
		return Clean;
	}
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//空き部屋情報
	public String[] getRoomList( ){
		// Returns the array itself, not a copy; only the first getEmpty() slots were written by
		// the last getRoomEmptyList call, later slots may hold older values or null.
		return RoomList;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//予約数
	public int getReserveListCount( ){
		// ReserveListCount bounds the valid part of getReserveListCode() and getReserveList();
		// both arrays are returned by reference and keep stale entries beyond that count.
		return ReserveListCount;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//予約者情報（予約者コード:部屋名コード）
	public int[] getReserveListCode( ){
		return ReserveListCode;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//予約者情報（予約者名）
	public String[] getReserveList( ){
		return ReserveList;
	}
		
	/**
	  *  メンバー変数のSetMethod
	  *
	 */
	//予約部屋コード
	public void setReserveRoomCode( int roomcode ){
		// Also overwritten by the getReserveCheck, requestReserve and cancelReserve replies;
		// cancelReserve sends this value, not ReserveReqRoomCode, as the room to cancel.
		ReserveRoomCode = roomcode;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
		
	//予約部屋コード
	public int getReserveRoomCode( ){
		return ReserveRoomCode;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//予約部屋名
	public String getReserveRoomName(){
		return ReserveRoomName;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//予約番号
	public int getReserveNo(){
		return ReserveNo;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//予約期限時刻
	public int getReserveLimitTime(){
		return ReserveLimitTime;
	}
	
	/**
	  *  メンバー変数のSetMethod
	  *
	 */
	//要求予約コード
	public void setReserveReqRoomCode( int roomcode ){
		// Sent only by requestReserve, formatted to at least three digits; it stays 0 until set,
		// which goes out as "000".
		ReserveReqRoomCode = roomcode;
	}
	
	/**
	  *  メンバー変数のSetMethod
	  *
	 */
	//メールアドレス
	public void setMailAddress( String mailaddress ){
		// requestReserve sends this value and then replaces it with the trimmed address echoed in
		// its 2015 reply.
		if( mailaddress != null )
			MailAddress = mailaddress;
	}
	
	/**
	  *  メンバー変数のGetMethod
	  *
	 */
	//メールアドレス
	public String getMailAddress( ){
		return MailAddress;
	}
	
		/**
	  *  メンバー変数のGetMethod
	  *
	 */
		//高ランク部屋一覧設定
		//ランク設定数
		public int getRoomRankCount( ){
			// Number of valid slots in the rank code and name arrays, after getRoomRank clamps the
			// reply's count with limitCount.
			return RoomRankCount;
		}
		//ランク部屋コード
		public int[] getRoomRankCode( ){
			return RoomRankCode;
		}
		//ランク部屋名
		public String[] getRoomRankName( ) throws IOException{
			// Builds a fresh 99-slot array and leaves RoomRankName unchanged; null slots stay
			// null, the others are re-decoded as in getNickName.
			String RoomRankNameSJIS[] = new String[99];
			for( int i = 0; i < 99; i++ ){
				if( RoomRankName[i] != null )
					RoomRankNameSJIS[i] = new String( RoomRankName[i].getBytes( "8859_1" ) , "Shift_JIS" );		 
			}
			return RoomRankNameSJIS;
		}
		
		/**
		  *  メンバー変数のGetMethod
		  *
		 */
		
		//チェックイン年月日
		public int getCheckinDate( ){
			return CheckinDate;
		}
		//チェックイン年月日
		public void setCheckinDate( int checkindate ){
			 // Set before simulateBudget, simulateStayTime or simulateTime; each of those sends it
			 // as eight digits and then overwrites it from the reply.
			 CheckinDate =  checkindate;
		}
		
		//チェックイン時刻
		public int getCheckinTime( ){
			return CheckinTime;
		}
		//チェックイン時刻
		public void setCheckinTime( int checkintime ){
			CheckinTime = checkintime;
		}
		
		//チェックアウト年月日
		public int getCheckoutDate( ){
			return CheckoutDate;
		}
		//チェックアウト年月日
		public void setCheckoutDate( int checkoutdate ){
			// Only simulateTime sends CheckoutDate; the other two simulations just receive it from
			// their reply.
			CheckoutDate = checkoutdate;
		}
		
		
		//チェックアウト時刻
		public int getCheckoutTime( ){
			return CheckoutTime;
		}
		//チェックアウト時刻
		public void setCheckoutTime( int checkouttime ){
			CheckoutTime = checkouttime;
		}
		
		//予算
		public int getBudget( ){
			return Budget;
		}
		//予算
		public void setBudget( int budget ){
			// Sent by simulateBudget only, as at least five digits.
			Budget = budget;
		}
		
		
		//部屋タイプ
		public int getRoomType( ){
			return RoomType;
		}
		//部屋タイプ
		public void setRoomType( int roomtype ){
			// Sent as two digits by all three simulations, just before the padding.
			RoomType = roomtype;
		}
		
		
		//合計料金
		public int getUseTotal( ){
			return UseTotal;
		}
		//合計料金
		public void setUseTotal( int usetotal ){
			// Overwritten by each simulation reply from the five-digit total at offset 93.
			UseTotal = usetotal;
		}
		//滞在日数
		public int getStayTime( ){
			return StayTime;
		}
		//滞在日数
		public void setStayTime( int staytime ){
			// Sent only by simulateStayTime, in the slot where simulateBudget sends the budget.
			StayTime = staytime;
		}
		//サービス数
		public int getPlanCount( ){
			// Number of the 99 plan slots the last simulation reply filled; use it to bound
			// getPlanName() and getPlanTotal().
			return PlanCount;
		}
		
		//サービス名
		public String[] getPlanName( ) throws IOException{
			// Same re-decoding as getRoomRankName, into a new array that leaves PlanName
			// untouched.
			String[] PlanNameSJIS = new String[99];
			for( int i = 0; i < 99; i++ ){
				if( PlanName[i] != null )
					PlanNameSJIS[i] = new String( PlanName[i].getBytes( "8859_1" ) , "Shift_JIS" );		 
			}
			return PlanNameSJIS;
		}
		
		//サービス料金
		public int[] getPlanTotal( ){
			// Returned by reference; entries past getPlanCount() may be left from an earlier
			// simulation.
			return PlanTotal;
		}
		
		//本日の料金ランク
		public int getChargeRank( ){
			return ChargeRank;
		}
		
		//本日の料金ランク名
		public String getChargeRankName( ) throws IOException{
			// Same ISO-8859-1 to Shift_JIS re-decoding as getNickName, applied to the trimmed name
			// stored by getTodayChargeRank.
			return new String( ChargeRankName.getBytes( "8859_1" ) , "Shift_JIS" );		 
		}
	/**
	  *  受信件数を配列の大きさと受信データ長に収まる件数に制限する
	  *
	 */
	private static int limitCount( int count, int capacity, int length, int offset, int size ){
		// available is how many whole records of size bytes fit after offset; for example length
		// 72, offset 39, size 11 gives 33 / 11 = 3. A reply no longer than offset gives 0.
		int available = ( length > offset ) ? ( length - offset ) / size : 0;
		// The reported count is cut to the smallest of itself, the capacity and the records
		// available, and a negative count becomes 0: count 5, capacity 128, available 3 returns 3;
		// count -2 returns 0. This keeps every parsing loop inside both the target arrays and the
		// received bytes.
		return Math.max( 0, Math.min( count, Math.min( capacity, available ) ) );
	}

	/**
	  *  空き部屋数を返す
	  *
	 */
	public boolean getRoomEmpty( ){
		if( HotelId != null ){
			
			TcpClient tcpClient = new TcpClient();
			// Each call opens its own connection; if connectService fails nothing is sent and the
			// method falls through to return false.
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				//送信データの作成
				String strSend = "0200";
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;

				try{
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						// The offsets below are byte positions, so the reply is re-encoded to
						// Shift_JIS bytes before slicing; bytes 32 to 35 hold the reply's command
						// code.
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						String strData = new String( bytRecv,32,4);
						// Reply 0201 answers request 0200; any other code zeroes both counts
						// instead of keeping earlier values.
						if( strData.compareTo( "0201" ) == 0 ){
							//空き数
							strData = new String( bytRecv,36,3 );
							// Empty comes from bytes 36 to 38 and Clean from 39 to 41; each must
							// be three plain digits, since Integer.valueOf otherwise throws the
							// unchecked NumberFormatException, which passes through because only
							// IOException is caught.
							Empty = Integer.valueOf( strData ).intValue();
							//清掃された空き数
							strData = new String( bytRecv,39,3 );
							Clean = Integer.valueOf( strData ).intValue();
						}else{
							Empty = 0;
							Clean = 0;
						}
					}

					tcpClient.disconnectService();
					// True means the exchange finished without IOException, including when recv
					// returned null or the reply code did not match, so the result alone does not
					// show whether the counts were updated.
					return true;
				}catch( IOException e){
					return false;
				}
			}
		}
		// Reached when HotelId is null or the connection could not be opened.
		return false;
	}
	
	/**
	  *  空き部屋一覧を取得
	  *
	 */
	 public boolean getRoomEmptyList( ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				//送信データの作成
				String strSend = "0202";
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
							
				try{
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						String strData = new String( bytRecv,32,4);
						// Reply 0203 gives a three-digit entry count at 36, then 11-byte records
						// from 39, each a three-digit room type followed by an eight-byte room
						// number.
						if( strData.compareTo( "0203" ) == 0 ){
							//空き数
							strData = new String( bytRecv,36,3 );
							int nCount = Integer.valueOf( strData ).intValue();
							// Trims the count to what RoomList (128 slots) and the reply bytes can
							// hold: a 94-byte reply allows (94 - 39) / 11 = 5 records whatever the
							// header claims.
							nCount = limitCount( nCount, RoomList.length, bytRecv.length, 39, 11 );
							Empty = nCount;
							for( int i = 0; i < nCount; i++ ){
								//ルームタイプ
								strData = new String( bytRecv,39 + ( i * 11 ),3 );
								//部屋番号
								strData = new String( bytRecv,42 + ( i * 11 ),8 );
								// Record i starts at 39 + 11i; for i = 2 the room number occupies
								// bytes 64 to 71 and is stored trimmed.
								RoomList[i] = strData.trim();
							}
						}else{
							// On any other reply code both counts are reset, but RoomList keeps
							// whatever it held before.
							Empty = 0;
							Clean = 0;
						}
					}
				tcpClient.disconnectService();
				return true;
				}catch( IOException e){
					return false;
				}
			 }
		}
		return false;
	}
	
	/**
	  *  予約可能数と予約済み一覧を取得
	  *
	 */
	public boolean getReserveRoom( ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "2010";
				//お客様番号を取得
				strSend += format.leftFitFormat( CustomId,9  );
				//誕生日を取得
				NumberFormat nf = new DecimalFormat( "00" );
				// Month and day are parsed and zero-padded to at least two digits: "7" becomes
				// "07"; a three-digit value would widen the field and shift everything after it.
				String strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );			
				strSend += strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );			
				strSend += strData;
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
							
				try{
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						strData = new String( bytRecv,32,4);
						// Reply 2011 layout: nickname in bytes 49 to 68, three-digit counts at 69
						// and 72 stored into Empty and Clean, the booked count at 75, then 11-byte
						// booking records from 78.
						if( strData.compareTo( "2011" ) == 0 ){
							//ニックネーム
							strData = new String( bytRecv,49,20 );
							NickName = strData.trim();
							//予約可能数
							strData = new String( bytRecv,69,3 );
							Empty = Integer.valueOf( strData ).intValue();
							//予約可能数
							strData = new String( bytRecv,72,3 );
							Clean = Integer.valueOf( strData ).intValue();
							//予約済み数
							strData = new String( bytRecv,75,3 );
							int nCount = Integer.valueOf( strData ).intValue();
							// Capacity is the smaller of the two booking arrays, both 128 long, so
							// one index always fits both.
							nCount = limitCount( nCount, Math.min( ReserveListCode.length, ReserveList.length ), bytRecv.length, 78, 11 );
							ReserveListCount = nCount;
							// Each record yields a three-digit code into ReserveListCode and a
							// trimmed eight-byte name into ReserveList at the same index.
							for( int i = 0; i < nCount; i++ ){
								//ルームタイプ
								strData = new String( bytRecv,78 + ( i * 11 ),3 );
								ReserveListCode[i] = Integer.valueOf( strData ).intValue();
								//部屋番号
								strData = new String( bytRecv,81 + ( i * 11 ),8 );
								ReserveList[i] = strData.trim();
							}
						}
					}
				// There is no reset branch here: an unexpected reply code leaves the earlier
				// NickName, counts and lists in place while the method still returns true.
				tcpClient.disconnectService();
				return true;
				}catch( IOException e){
					return false;
				}
			 }
		}
		return false;
	}
	
	/**
	  *  予約照会
	  *
	 */
	public boolean getReserveCheck( ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "2016";
				//お客様番号を取得
				strSend += format.leftFitFormat( CustomId,9 );
				//誕生日を取得
				NumberFormat nf = new DecimalFormat( "00" );
				String strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );			
				strSend += strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );			
				strSend += strData;
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
							
				try{
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						strData = new String( bytRecv,32,4);
						// Reply 2017 carries the nickname at 49, a three-digit room code at 69, an
						// eight-byte room name at 72, an eight-digit booking number at 80 and a
						// four-digit time limit at 88.
						if( strData.compareTo( "2017" ) == 0 ){
							//ニックネーム
							strData = new String( bytRecv,49,20 );
							NickName = strData.trim();
							//予約部屋コード
							strData = new String( bytRecv,69,3 );
							ReserveRoomCode = Integer.valueOf( strData ).intValue();
							//予約部屋名
							strData = new String( bytRecv,72,8 );
							ReserveRoomName = strData.trim();
							//予約番号
							strData = new String( bytRecv,80,8 );
							// Eight digits fit in an int, at most 99999999.
							ReserveNo = Integer.valueOf( strData ).intValue();
							//予約期限
							strData = new String( bytRecv,88,4 );
							// The limit is kept as a number, so a leading zero is lost: "0930"
							// becomes 930.
							ReserveLimitTime = Integer.valueOf( strData ).intValue();
						}
					}
					tcpClient.disconnectService();
					return true;
				}catch( IOException e){
					return false;
				}
			}
		 }
		return false;
	}
	
	/**
	  *  予約依頼
	  *
	 */
	public boolean requestReserve( ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
                                StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "2014";
				//お客様番号を取得
				strSend += format.leftFitFormat( CustomId,9 );
				//誕生日を取得
                NumberFormat nf = new DecimalFormat( "00" );
                String strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );			
				strSend += strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );			
				strSend += strData;
				//要求部屋コードを設定
				nf = new DecimalFormat( "000" );
				// Formatted to at least three digits, so 7 is sent as "007".
				strData = nf.format( ReserveReqRoomCode );			
				strSend += strData;
				//メールアドレスを設定
				strData = format.leftFitFormat( MailAddress,63  );
				strSend += strData;
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
				try {
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						strData = new String( bytRecv,32,4);
						// Reply 2015 places the room fields after the echoed address: room code at
						// 132, room name at 135, booking number at 143 and time limit at 151.
						if( strData.compareTo( "2015" ) == 0 ){
							//ニックネーム
							strData = new String( bytRecv,49,20 );
							NickName = strData.trim();
							//メールアドレス
							strData = new String( bytRecv,69,63 );
							// The stored address is replaced by the reply's, trimmed.
							MailAddress = strData.trim();
							//予約部屋コード
							strData = new String( bytRecv,132,3 );
							ReserveRoomCode = Integer.valueOf( strData ).intValue();
							
							//予約部屋名
							strData = new String( bytRecv,135,8 );
							ReserveRoomName = strData.trim();
							//予約番号
							strData = new String( bytRecv,143,8 );
							ReserveNo =Integer.valueOf( strData ).intValue();
							//予約期限
							strData = new String( bytRecv,151,4 );
							ReserveLimitTime =Integer.valueOf( strData ).intValue();
						}
					}
				tcpClient.disconnectService();
				return true;
				}catch( IOException e){
					return false;
				}
			 }
		}
		return false;
	}
	
	/**
	  *  予約取消
	  *
	 */
	public boolean cancelReserve( ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "2024";
				//お客様番号を取得
				strSend += format.leftFitFormat( CustomId,9  );
				//誕生日を取得
				NumberFormat nf = new DecimalFormat( "00" );
				String strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );			
				strSend += strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );			
				strSend += strData;
				//要求部屋コードを設定
				nf = new DecimalFormat( "000" );
				// The room sent for cancellation is ReserveRoomCode, which setReserveRoomCode,
				// getReserveCheck and requestReserve fill.
				strData = nf.format( ReserveRoomCode );			
				strSend += strData;
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
				try {
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						strData = new String( bytRecv,32,4);
						if( strData.compareTo( "2025" ) == 0 ){
							//ニックネーム
							strData = new String( bytRecv,49,20 );
							NickName = strData.trim();
							//予約部屋コード
							strData = new String( bytRecv,69,3 );
							ReserveRoomCode = Integer.valueOf( strData ).intValue();
							//予約部屋名
							strData = new String( bytRecv,72,8 );
							ReserveRoomName = strData.trim();	
							strData = new String( bytRecv,80,2 );
							// Bytes 80 and 81 hold a two-digit result; blnRet becomes true only
							// when it reads 0, so "00" gives true and "01" gives false.
							blnRet = Integer.valueOf( strData ).intValue() == 0;
						}
					}
				tcpClient.disconnectService();
				// blnRet still holds true from connectService when recv gives null or the reply
				// code is not 2025, so those cases also report true.
				return blnRet;
				}catch( IOException e){
					return false;
				}
			 }
		}
		return false;
	}
	
	
	/**
	  *  高ランク部屋一覧を取得
	  *
	 */
	public boolean getRoomRank(  ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "2006";
				//お客様番号を取得
				strSend += format.leftFitFormat( CustomId,9  );
				//誕生日を取得
				NumberFormat nf = new DecimalFormat( "00" );
				// Prints the raw birthday month to standard output on every call.
				System.out.println( "Birthday = '" + Birthday1 + "'" );
				String strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );			
				strSend += strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );			
				strSend += strData;
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
							
				try{
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						strData = new String( bytRecv,32,4);
						// Reply 2007: nickname at 49, a two-digit rank count at 69, then 44-byte
						// records from 71 of a four-digit room code and a 40-byte room name.
						if( strData.compareTo( "2007" ) == 0 ){
							//ニックネーム
							strData = new String( bytRecv,49,20 );
							NickName = strData.trim();
							//ランク設定数
							strData = new String( bytRecv,69,2 );
							int nCount = Integer.valueOf( strData ).intValue();
							// Two digits allow at most 99, the array capacity; a 291-byte reply
							// holds (291 - 71) / 44 = 5 records.
							nCount = limitCount( nCount, Math.min( RoomRankCode.length, RoomRankName.length ), bytRecv.length, 71, 44 );
							RoomRankCount = nCount;
							for( int i = 0; i < nCount; i++ ){
								//ランク部屋コード
								strData = new String( bytRecv,71 + ( i * 44 ),4 );
								RoomRankCode[i] = Integer.valueOf( strData ).intValue();
								//ランク部屋名
								strData = new String( bytRecv,75 + ( i * 44 ),40 );
								// Names are stored trimmed and undecoded; getRoomRankName does the
								// Shift_JIS conversion when they are read.
								RoomRankName[i] = strData.trim();
							}
						}
					}
					tcpClient.disconnectService();
					return true;
				}catch( IOException e){
					return false;
				}
			 }
		}
		return false;
	}
	
	/**
	  *  予算から宿泊シュミレーションを行う
	  *
	 */
	public boolean simulateBudget(  ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "2000";
				//お客様番号を取得
				strSend += format.leftFitFormat( CustomId,9 );
				//誕生日を取得
                NumberFormat nf = new DecimalFormat( "00" );
                String strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );			
				strSend += strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );			
				strSend += strData;
				//チェックイン年月日を取得
				nf = new DecimalFormat( "00000000" );
                // The check-in date is padded to eight digits and the time to four, so 930 goes
                // out as "0930".
                strData = nf.format( CheckinDate )   ;
                strSend += strData;
                 //チェックイン時刻を取得
                nf = new DecimalFormat( "0000" );
				strData = nf.format( CheckinTime );			
				strSend += strData;
				//　予算を取得
				nf = new DecimalFormat( "00000" );
                // Budget is padded to five digits, 3000 becoming "03000"; a budget of 100000 or
                // more formats to six digits and pushes the room type one byte later.
                strData = nf.format( Budget )   ;
                strSend += strData;
                //部屋タイプを取得
				nf = new DecimalFormat( "00" );
				strData = nf.format( RoomType );			
				strSend += strData;
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
				try {
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						strData = new String( bytRecv,32,4);
						// Replies 2001, 2003 and 2005 share one layout: nickname at 49, check-in
						// date and time at 69 and 77, check-out date and time at 81 and 89, a
						// five-digit total at 93, a two-digit plan count at 98 and 25-byte plan
						// records from 100.
						if( strData.compareTo( "2001" ) == 0 ){
							//ニックネーム
							strData = new String( bytRecv,49,20 );
							NickName = strData.trim();
							//チェックイン年月日
							strData = new String( bytRecv,69,8 );
							// The reply's check-in values overwrite the ones just sent, so
							// afterwards the object holds what the service answered.
							CheckinDate = Integer.valueOf( strData ).intValue();
							//チェックイン時刻
							strData = new String( bytRecv,77,4 );
							CheckinTime = Integer.valueOf( strData ).intValue();
							//チェックアウト年月日
							strData = new String( bytRecv,81,8 );
							CheckoutDate = Integer.valueOf( strData ).intValue();
							//チェックアウト時刻
							strData = new String( bytRecv,89,4 );
							CheckoutTime = Integer.valueOf( strData ).intValue();
							//利用計
							strData = new String( bytRecv,93,5 );
							UseTotal = Integer.valueOf( strData ).intValue();
							//サービス
							strData = new String( bytRecv,98,2 );
							int nCount = Integer.valueOf( strData ).intValue();
							// Each plan record is a 20-byte name then a five-digit price, so a
							// 175-byte reply allows (175 - 100) / 25 = 3 plans.
							nCount = limitCount( nCount, Math.min( PlanName.length, PlanTotal.length ), bytRecv.length, 100, 25 );
							PlanCount = nCount;
							for( int i = 0; i < nCount; i++ ){
								//サービス名
								strData = new String( bytRecv,100 + ( i * 25 ),20 );
								PlanName[i] = strData.trim(); 
								//サービス料金
								strData = new String( bytRecv,120 + ( i * 25 ),5 );
								// Record i's price sits at 120 + 25i, directly after its name at
								// 100 + 25i.
								PlanTotal[i] = Integer.valueOf( strData ).intValue();
							}
						}
					}
                    tcpClient.disconnectService();
                    return true;
				}catch( IOException e){
					return false;
				}
			 }
		}
		return false;
	}
	
	/**
	  *  宿泊シュミレーション
	  *
	 */
	public boolean simulateStayTime(  ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "2002";
				//お客様番号を取得
				strSend += format.leftFitFormat( CustomId,9 );
				//誕生日を取得
                NumberFormat nf = new DecimalFormat( "00" );
                String strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );			
				strSend += strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );			
				strSend += strData;
				//チェックイン年月日を取得
				nf = new DecimalFormat( "00000000" );
                strData = nf.format( CheckinDate )   ;
                strSend += strData;
                 //チェックイン時刻を取得
                nf = new DecimalFormat( "0000" );
				strData = nf.format( CheckinTime );			
				strSend += strData;
				//　滞在日数を取得
				nf = new DecimalFormat( "00" );
                // Command 2002 differs from simulateBudget's request only in sending StayTime as
                // two digits where the budget went.
                strData = nf.format( StayTime )   ;
                strSend += strData;
                //部屋タイプを取得
				nf = new DecimalFormat( "00" );
				strData = nf.format( RoomType );			
				strSend += strData;
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
				try {
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						strData = new String( bytRecv,32,4);
						// Reply 2003 is parsed with the same offsets and clamping as reply 2001.
						if( strData.compareTo( "2003" ) == 0 ){
							//ニックネーム
							strData = new String( bytRecv,49,20 );
							NickName = strData.trim();
							//チェックイン年月日
							strData = new String( bytRecv,69,8 );
							CheckinDate = Integer.valueOf( strData ).intValue();
							//チェックイン時刻
							strData = new String( bytRecv,77,4 );
							CheckinTime = Integer.valueOf( strData ).intValue();
							//チェックアウト年月日
							strData = new String( bytRecv,81,8 );
							CheckoutDate = Integer.valueOf( strData ).intValue();
							//チェックアウト時刻
							strData = new String( bytRecv,89,4 );
							CheckoutTime = Integer.valueOf( strData ).intValue();
							//利用計
							strData = new String( bytRecv,93,5 );
							UseTotal = Integer.valueOf( strData ).intValue();
							//サービス
							strData = new String( bytRecv,98,2 );
							int nCount = Integer.valueOf( strData ).intValue();
							nCount = limitCount( nCount, Math.min( PlanName.length, PlanTotal.length ), bytRecv.length, 100, 25 );
							PlanCount = nCount;
							for( int i = 0; i < nCount; i++ ){
								//サービス名
								strData = new String( bytRecv,100 + ( i * 25 ),20 );
								PlanName[i] = strData.trim(); 
								//サービス料金
								strData = new String( bytRecv,120 + ( i * 25 ),5 );
								PlanTotal[i] = Integer.valueOf( strData ).intValue();
								
							}
						}
					}
                    tcpClient.disconnectService();
                    return true;
				}catch( IOException e){
					return false;
				}
			 }
		}
		return false;
	}
	
	/**
	  *  接待時間シュミレーション
	  *
	 */
	public boolean simulateTime( ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "2004";
				//お客様番号を取得
				strSend += format.leftFitFormat( CustomId,9 );
				//誕生日を取得
                NumberFormat nf = new DecimalFormat( "00" );
                String strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );			
				strSend += strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );			
				strSend += strData;
				//チェックイン年月日を取得
				nf = new DecimalFormat( "00000000" );
                strData = nf.format( CheckinDate )   ;
                strSend += strData;
                 //チェックイン時刻を取得
                nf = new DecimalFormat( "0000" );
				strData = nf.format( CheckinTime );			
				strSend += strData;
				//チェックアウト年月日を取得
				nf = new DecimalFormat( "00000000" );
                // The check-out date and time the caller set are sent here, eight and four digits
                // wide, in place of a budget or stay length.
                strData = nf.format( CheckoutDate )   ;
                strSend += strData;
                 //チェックアウト時刻を取得
                nf = new DecimalFormat( "0000" );
				strData = nf.format( CheckoutTime );			
				strSend += strData;
				//部屋タイプを取得
				nf = new DecimalFormat( "00" );
				strData = nf.format( RoomType );			
				strSend += strData;
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;
				try {
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();	
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						strData = new String( bytRecv,32,4);
						// Reply 2005 uses the same offsets as 2001 and 2003; the returned
						// check-out values replace the ones just sent.
						if( strData.compareTo( "2005" ) == 0 ){
							//ニックネーム
							strData = new String( bytRecv,49,20 );
							NickName = strData.trim();
							//チェックイン年月日
							strData = new String( bytRecv,69,8 );
							CheckinDate = Integer.valueOf( strData ).intValue();
							//チェックイン時刻
							strData = new String( bytRecv,77,4 );
							CheckinTime = Integer.valueOf( strData ).intValue();
							//チェックアウト年月日
							strData = new String( bytRecv,81,8 );
							CheckoutDate = Integer.valueOf( strData ).intValue();
							//チェックアウト時刻
							strData = new String( bytRecv,89,4 );
							CheckoutTime = Integer.valueOf( strData ).intValue();
							//利用計
							strData = new String( bytRecv,93,5 );
							UseTotal = Integer.valueOf( strData ).intValue();
							//サービス
							strData = new String( bytRecv,98,2 );
							int nCount = Integer.valueOf( strData ).intValue();
							nCount = limitCount( nCount, Math.min( PlanName.length, PlanTotal.length ), bytRecv.length, 100, 25 );
							PlanCount = nCount;
							for( int i = 0; i < nCount; i++ ){
								//サービス名
								strData = new String( bytRecv,100 + ( i * 25 ),20 );
								PlanName[i] = strData.trim(); 
								//サービス料金
								strData = new String( bytRecv,120 + ( i * 25 ),5 );
								PlanTotal[i] = Integer.valueOf( strData ).intValue();
								
							}
						}
					}
                    tcpClient.disconnectService();
                    return true;
				}catch( IOException e){
					return false;
				}
			 }
		}
		return false;
	}
	
	/**
	  *  本日の料金ランク
	  *
	 */
	public boolean getTodayChargeRank( ){
		if( HotelId != null ){
			TcpClient tcpClient = new TcpClient();
			boolean blnRet = tcpClient.connectService( HotelId );
			if(blnRet){
				StringFormat format = new StringFormat();
				//送信データの作成
				String strSend = "0300";
				//パディング
				strSend += "          ";
				//電文ヘッダーの取得
				String strHeader = tcpClient.getPacketHeader( HotelId,strSend.length() );
				//送信データ
				strSend = strHeader + strSend;				
				try{
					tcpClient.send( strSend );
					String strRecv = tcpClient.recv();
					if( strRecv != null ){
						byte bytRecv[] = strRecv.getBytes( "Shift_JIS" );
						//コマンド
						String strData = new String( bytRecv,32,4);
						// Reply 0301 gives a three-digit rank at 36 and a 40-byte name at 39; any
						// other code leaves ChargeRank and ChargeRankName unchanged.
						if( strData.compareTo( "0301" ) == 0 ){
							//本日の料金ランク
							strData = new String( bytRecv,36,3 );
							ChargeRank = Integer.valueOf( strData ).intValue();
							//本日の料金ランク名
							strData = new String( bytRecv,39,40 );
							// The name is stored trimmed and only decoded as Shift_JIS in
							// getChargeRankName.
							ChargeRankName = strData.trim();
						}
					}
					tcpClient.disconnectService();
					return true;
				}catch( IOException e){
					return false;
				}
			}
		}
		return false;
	}
}

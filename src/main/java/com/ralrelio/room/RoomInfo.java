/*
 * Holds one guest's lookup keys and the latest results of a fixed-width text exchange with a
 * per-hotel host reached through TcpClient, with one public method per request type. Callers set
 * HotelId and, for guest-specific requests, CustomId, Birthday1, Birthday2 and any inputs such as
 * dates, budget or room codes, then call an exchange method and read the results through getters.
 * Each exchange opens a fresh connection and builds a four-character request code, fixed-width
 * fields and ten trailing spaces. It prefixes a header from getPacketHeader, sends, receives one
 * reply, and parses fixed byte offsets only when bytes 32 to 35 hold the expected reply code.
 * Results accumulate in shared fields, so values from an earlier call stay until a later matching
 * reply overwrites them.
 */
package com.ralrelio.room;

import com.ralrelio.common.StringFormat;
import com.ralrelio.common.TcpClient;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * One instance carries state from call to call: getReserveCheck fills ReserveRoomCode, which
 * cancelReserve then sends back, and the array fields are reused rather than reallocated by each
 * exchange.
 */
public class RoomInfo
{
	//----- Member variable -----//
	private String HotelId = "";
	/**
	 * CustomId is sent through leftFitFormat with width 6 in every guest-specific request; it
	 * defaults to "0".
	 */
	private String CustomId = "0";
	/**
	 * Birthday1 and Birthday2 must hold decimal integer text, because each guest request parses
	 * them with Integer.valueOf and re-emits them as two digits, so "7" goes out as "07".
	 * Non-numeric text throws NumberFormatException, which the IOException handlers do not catch.
	 */
	private String Birthday1 = "0";
	private String Birthday2 = "0";
	private String NickName = "";
	/**
	 * Empty is written by getRoomEmpty, by getRoomEmptyList (as the clamped number of listed
	 * rooms) and by getReserveRoom. Clean is written by getRoomEmpty and getReserveRoom. Only
	 * getRoomEmpty and getRoomEmptyList reset both to zero on a mismatched reply.
	 */
	private int Empty = 0;
	private int Clean = 0;

	/**
	 * Room names from getRoomEmptyList; only the first Empty slots come from the latest list, and
	 * later slots may keep names from an earlier, longer list.
	 */
	private String[] RoomList = new String[128];
	/**
	 * ReserveListCode and ReserveList are parallel: index i of each comes from the same 11-byte
	 * record, and only the first ReserveListCount slots are current.
	 */
	private int ReserveListCount = 0;
	private int[] ReserveListCode = new int[128];
	private String[] ReserveList = new String[128];
	/**
	 * Both input and output: cancelReserve sends it as three digits, while getReserveCheck,
	 * requestReserve and cancelReserve overwrite it from their replies.
	 */
	private int ReserveRoomCode;
	private String ReserveRoomName = "";
	private int ReserveNo = 0;
	private int ReserveLimitTime = 0;
	/**
	 * Only sent, by requestReserve; no reply writes it.
	 */
	private int ReserveReqRoomCode = 0;
	/**
	 * Sent by requestReserve in a 63-character field and replaced, trimmed, by the 63-byte field
	 * of its reply.
	 */
	private String MailAddress = "";
	
	/**
	 * RoomRankCode and RoomRankName are parallel arrays filled by getRoomRank; a two-digit count
	 * can reach at most 99, matching their capacity.
	 */
	private int RoomRankCount = 0;
	private int[] RoomRankCode = new int[99];
	private String[] RoomRankName = new String[99];
	/**
	 * The check-in and check-out fields are sent by the simulate methods and then replaced by the
	 * reply, so after a simulation they hold the host's values rather than the caller's.
	 */
	private int CheckinDate = 0;
	private int CheckinTime = 0;
	private int CheckoutDate = 0;
	private int CheckoutTime = 0;
	private int Budget = 0;
	private int RoomType = 0;
	private int UseTotal = 0;
	private int StayTime = 0;
	/**
	 * The plan arrays are shared by simulateBudget, simulateStayTime and simulateTime; whichever
	 * ran last with a matching reply owns the first PlanCount slots.
	 */
	private int PlanCount = 0;
	private String[] PlanName = new String[99];
	private int[] PlanTotal = new int[99];
	/**
	 * Filled only by getTodayChargeRank.
	 */
	private int ChargeRank = 0;
	private String ChargeRankName = "";

	//----- Method -----//
	public void setHotelId( String hotelid )
	{
		// A null argument is ignored, so the field keeps its previous value and never becomes
		// null; the other String setters follow the same rule.
		if ( hotelid != null ) HotelId = hotelid;
	}
	public String getHotelId()
	{
		return( HotelId );
	}
	
	
	public void setCustomId( String customid )
	{
		if ( customid != null ) CustomId = customid;
	}
	public String getCustomId()
	{
		return( CustomId );
	}
	
	public void setBirthday1( String birthday1 )
	{
		if ( birthday1 != null ) Birthday1 = birthday1;
	}
	public String getBirthday1()
	{
		return( Birthday1 );
	}
	
	public void setBirthday2( String birthday2 )
	{
		if ( birthday2 != null ) Birthday2 = birthday2;
	}
	public String getBirthday2()
	{
		return( Birthday2 );
	}
	public String getNickName() throws IOException
	{
		// Re-encodes the stored characters as ISO-8859-1 bytes and decodes those bytes as
		// Shift_JIS. An unknown charset name would surface as UnsupportedEncodingException, which
		// is an IOException.
		return( new String( NickName.getBytes( "8859_1" ), "Shift_JIS" ) );
	}
	
	public int getEmpty()
	{
		return( Empty );
	}
	
	public int getClean()
	{
		return( Clean );
	}
	
	public String[] getRoomList()
	{
		// Returns the internal array itself, so callers see later updates and their writes change
		// this object. Every array getter behaves this way except getRoomRankName and getPlanName.
		return( RoomList );
	}
	
	public int getReserveListCount()
	{
		return( ReserveListCount );
	}
	
	public int[] getReserveListCode()
	{
		return( ReserveListCode );
	}
	
	public String[] getReserveList()
	{
		return( ReserveList );
	}
	public void setReserveRoomCode( int roomcode )
	{
		ReserveRoomCode = roomcode;
	}
	public int getReserveRoomCode()
	{
		return( ReserveRoomCode );
	}	
	public String getReserveRoomName()
	{
		return( ReserveRoomName );
	}
	public int getReserveNo()
	{
		return( ReserveNo );
	}
	public int getReserveLimitTime()
	{
		return( ReserveLimitTime );
	}
	
	public void setReserveReqRoomCode( int roomcode )
	{
		ReserveReqRoomCode = roomcode;
	}
	
	public void setMailAddress( String mailaddress )
	{
		if ( mailaddress != null ) MailAddress = mailaddress;
	}
	
	public String getMailAddress()
	{
		return( MailAddress );
	}
	public int getRoomRankCount()
	{
		return( RoomRankCount );
	}
	
	public int[] getRoomRankCode()
	{
		return( RoomRankCode );
	}
	
	public String[] getRoomRankName() throws IOException
	{
		// Builds a fresh 99-slot array and converts each non-null name the same way as
		// getNickName. Null slots stay null, and slots beyond RoomRankCount may carry names from
		// an earlier reply.
		String[] RoomRankNameSJIS = new String[99];
		for( int i=0; i<99; i++ )
		{
			if ( RoomRankName[i] != null )
				RoomRankNameSJIS[i] = new String( RoomRankName[i].getBytes( "8859_1" ), "Shift_JIS" );
		}
		return( RoomRankNameSJIS );
	}
	
	public int getCheckinDate()
	{
		return( CheckinDate );
	}
	public void setCheckinDate( int checkindate )
	{
		CheckinDate = checkindate;
	}
	public int getCheckinTime()
	{
		return( CheckinTime );
	}
	public void setCheckinTime( int checkintime )
	{
		CheckinTime = checkintime;
	}
	public int getCheckoutDate()
	{
		return( CheckoutDate );
	}
	public void setCheckoutDate( int checkoutdate )
	{
		CheckoutDate = checkoutdate;
	}
	public int getCheckoutTime()
	{
		return( CheckoutTime );
	}
	
	public void setCheckoutTime( int checkouttime )
	{
		CheckoutTime = checkouttime;
	}
	
	public int getBudget()
	{
		return( Budget );
	}
	
	public void setBudget( int budget )
	{
		Budget = budget;
	}
	
	public int getRoomType()
	{
		return( RoomType );
	}
	public void setRoomType( int roomtype )
	{
		RoomType = roomtype;
	}
	public int getUseTotal()
	{
		return( UseTotal );
	}
	public void setUseTotal( int usetotal )
	{
		UseTotal = usetotal;
	}
	public int getStayTime()
	{
		return( StayTime );
	}
	public void setStayTime( int staytime )
	{
		StayTime = staytime;
	}
	public int getPlanCount()
	{
		return( PlanCount );
	}
	
	public String[] getPlanName() throws IOException
	{
		// Same conversion as getRoomRankName, applied to the plan names written by the simulate
		// methods.
		String[] PlanNameSJIS = new String[99];
		for( int i=0; i<99; i++ )
		{
			if ( PlanName[i] != null )
			PlanNameSJIS[i] = new String( PlanName[i].getBytes( "8859_1" ), "Shift_JIS" );
		}
		return( PlanNameSJIS );
	}
	
	public int[] getPlanTotal()
	{
		return( PlanTotal );
	}
	public int getChargeRank()
	{
		return( ChargeRank );
	}
	public String getChargeRankName() throws IOException
	{
		// Same ISO-8859-1 to Shift_JIS reinterpretation as getNickName, applied to the name from
		// getTodayChargeRank.
		return( new String( ChargeRankName.getBytes( "8859_1" ), "Shift_JIS" ) );
	}
	
	/**
	 * Limits the record count announced by the host to what both the destination arrays and the
	 * received bytes can hold, so the parsing loops never index past either.
	 */
	private static int recordCount( int count, int capacity, int length, int offset, int size )
	{
		// Integer division drops a trailing partial record; when the reply ends before offset, the
		// result is zero or negative.
		int available = ( length - offset ) / size;
		// Example: count 5, capacity 128, length 80, offset 39, size 11 gives available 41 / 11 =
		// 3, so 3 records are read. A negative count or a short reply yields 0.
		return( Math.max( 0, Math.min( count, Math.min( capacity, available ) ) ) );
	}
	

	/**
	 * Returns false only when the connect fails or an IOException occurs. A null reply or a
	 * different reply code still returns true.
	 */
	public boolean getRoomEmpty()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- Host送信 -----//
				String strSend = "0200";
				// Every request ends with these ten spaces, and strSend.length() below counts
				// them.
				strSend = strSend + "          ";

				String			strHeader;
				// The header is computed from the finished body length, so the body must be
				// complete first; here "0200" plus ten spaces gives 14.
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;
				
				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					// A null reply leaves every field unchanged, but the connection is still
					// closed and true is returned.
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						// The reply is turned back into Shift_JIS bytes so that offsets count
						// bytes, not characters. Each slice is then decoded with new String(bytes,
						// off, len), which uses the platform default charset.
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						String strData;
						// A reply shorter than offset plus length makes this constructor throw
						// IndexOutOfBoundsException, which is not caught here.
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0201" ) == 0 )
						{
							// Example: "012" parses to 12. Integer.valueOf accepts no spaces, so a
							// blank-padded field throws NumberFormatException.
							strData = new String( bytRecv, 36, 3 );		// 空室数
							Empty = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 39, 3 );		// 清掃数
							Clean = Integer.valueOf( strData ).intValue();
						}
						else
						{
							// A reply with another code zeroes both counts, so stale counts are
							// not kept.
							Empty = 0;
							Clean = 0;
						}
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}
	
	/**
	 * Same connection flow as getRoomEmpty, but the reply lists rooms; Empty becomes the number of
	 * names actually stored.
	 */
	public boolean getRoomEmptyList()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- Host送信 -----//
				String strSend = "0202";
				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						String strData;
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0203" ) == 0 )
						{
							strData = new String( bytRecv, 36, 3 );		// 空室数
							// The capacity is RoomList.length, which is 128. Example: the host
							// announces 5 rooms but the reply is 80 bytes long, so 3 rooms are
							// read.
							int nCount = recordCount( Integer.valueOf( strData ).intValue(), RoomList.length, bytRecv.length, 39, 11 );
							Empty = nCount;
							for( int i=0; i<nCount; i++ )
							{
								// Each record is 11 bytes, with three bytes at 39 + 11i followed
								// by an eight-byte name; for i = 2 the name occupies bytes 64 to
								// 71.
								strData = new String( bytRecv, 39 + i * 11, 3 );		// 部屋タイプ
								strData = new String( bytRecv, 42 + i * 11, 8 );	// 部屋名
								RoomList[ i ] = strData.trim();
							}
						}
						else
						{
							// RoomList itself is not cleared, so callers should bound reads by
							// Empty.
							Empty = 0;
							Clean = 0;
						}
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}
	

	/**
	 * Sends the guest's identity with code "0010" and, on reply "0011", stores the nickname, both
	 * counts and the list of reservable room types.
	 */
	public boolean getReserveRoom()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0010";
				// Body layout: request code, CustomId at width 6, two two-digit birthday fields
				// and ten spaces. The host relies on these positions, so field widths must not
				// change.
				strSend = strSend + format.leftFitFormat( CustomId, 6 );

				NumberFormat nf;
				String strData;
				nf = new DecimalFormat( "00" );
				// DecimalFormat("00") pads to at least two digits; 3 becomes "03", but 123 stays
				// "123" and would shift every later field.
				strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );
				strSend = strSend + strData;
				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						// There is no else branch: on another reply code every field keeps its
						// earlier value.
						if ( strData.compareTo( "0011" ) == 0 )
						{
							strData = new String( bytRecv, 46, 20 );		// ニックネーム
							NickName = strData.trim();
							strData = new String( bytRecv, 66, 3 );		// 空室数
							Empty = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 69, 3 );		// 清掃数
							Clean = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 72, 3 );		// 予約可能空室数
							// The capacity is the smaller of the two parallel arrays, both 128, so
							// index i is valid in each.
							int nCount = recordCount( Integer.valueOf( strData ).intValue(), Math.min( ReserveListCode.length, ReserveList.length ), bytRecv.length, 75, 11 );
							ReserveListCount = nCount;
							for( int i=0; i<nCount; i++ )
							{
								// For record i the code is at 75 + 11i and the name at 78 + 11i;
								// for i = 1 that is bytes 86 to 88 and 89 to 96.
								strData = new String( bytRecv, 75 + i * 11, 3 );	// 部屋タイプ
								ReserveListCode[i] = Integer.valueOf( strData ).intValue();
								strData = new String( bytRecv, 78 + i * 11, 8 );	// 部屋タイプ名
								ReserveList[i] = strData.trim();
							}
						}
						
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}
	
	/**
	 * Same request shape as getReserveRoom, with code "0016"; reply "0017" describes the guest's
	 * existing reservation.
	 */
	public boolean getReserveCheck()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0016";
				strSend = strSend + format.leftFitFormat( CustomId, 6 );

				NumberFormat nf;
				String strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );
				strSend = strSend + strData;
				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0017" ) == 0 )
						{
							strData = new String( bytRecv, 46, 20 );		// ニックネーム
							NickName = strData.trim();
							strData = new String( bytRecv, 66, 3 );		// 部屋タイプ
							// The code stored here is what cancelReserve later sends, so calling
							// this first gives cancelReserve the reserved room.
							ReserveRoomCode = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 69, 8 );		// 部屋名
							ReserveRoomName = strData.trim();
							strData = new String( bytRecv, 77, 8 );		// 予約番号
							// Eight digits reach at most 99999999, which fits in an int.
							ReserveNo = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 85, 4 );		// 予約チェックイン可能時間
							ReserveLimitTime = Integer.valueOf( strData ).intValue();
						}
						
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}
	

	/**
	 * Requests a reservation with code "0014" for ReserveReqRoomCode and MailAddress; reply "0015"
	 * fills the same reservation fields as getReserveCheck, plus the mail address.
	 */
	public boolean requestReserve()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0014";
				strSend = strSend + format.leftFitFormat( CustomId, 6 );

				NumberFormat nf;
				String strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );
				strSend = strSend + strData;
				
				nf = new DecimalFormat( "000" );
				// Three digits are sent, so 7 goes out as "007".
				strData = nf.format( ReserveReqRoomCode );
				strSend = strSend + strData;
				
				// The mail address occupies 63 characters between the room code and the trailing
				// spaces.
				strData = format.leftFitFormat( MailAddress, 63 );
				strSend = strSend + strData;
				
				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0015" ) == 0 )
						{
							strData = new String( bytRecv, 46, 20 );		// ニックネーム
							NickName = strData.trim();
							// The stored address is replaced by the host's copy, so a later
							// requestReserve sends what the host returned.
							strData = new String( bytRecv, 66, 63 );		// メール アドレス
							MailAddress = strData.trim();
							strData = new String( bytRecv, 129, 3 );		// 部屋タイプ
							ReserveRoomCode = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 132, 8 );		// 部屋名
							ReserveRoomName = strData.trim();
							strData = new String( bytRecv, 140, 8 );		// 予約番号
							ReserveNo = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 148, 4 );		// 予約チェックイン可能時間
							ReserveLimitTime = Integer.valueOf( strData ).intValue();
						}
						
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}
	
	/**
	 * Sends code "0024" with the current ReserveRoomCode and returns the host's result, not just
	 * whether the exchange finished.
	 */
	public boolean cancelReserve()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0024";
				strSend = strSend + format.leftFitFormat( CustomId, 6 );

				NumberFormat nf;
				String strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "000" );
				// If ReserveRoomCode was never set or filled by a reply, it is 0 and goes out as
				// "000".
				strData = nf.format( ReserveRoomCode );
				strSend = strSend + strData;
				
				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0025" ) == 0 )
						{
							strData = new String( bytRecv, 46, 20 );		// ニックネーム
							NickName = strData.trim();
							strData = new String( bytRecv, 66, 3 );		// 部屋タイプ
							ReserveRoomCode = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 69, 8 );		// 部屋名
							ReserveRoomName = strData.trim();
							strData = new String( bytRecv, 77, 2 );		// 処理結果
							// Result "00" gives true, and any other number, such as "01", gives
							// false.
							blnRet = Integer.valueOf( strData ).intValue() == 0;
						}
						
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				// blnRet still holds the connect result (true) unless a matching "0025" reply
				// replaced it, so a null reply or another code returns true.
				return( blnRet );
			}
		}
		return( false );
	}
	

	/**
	 * Sends the guest's identity with code "0006"; reply "0007" lists room ranks as 44-byte
	 * records.
	 */
	public boolean getRoomRank()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0006";
				strSend = strSend + format.leftFitFormat( CustomId, 6 );

				NumberFormat nf;
				String strData;
				nf = new DecimalFormat( "00" );

				// Birthday1 is echoed to standard output before it is parsed.
				System.out.println( "Birthday = '" + Birthday1 + "'" );

				strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );
				strSend = strSend + strData;
				strSend = strSend + "          ";

				String			strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;
				
				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0007" ) == 0 )
						{
							strData = new String( bytRecv, 46, 20 );		// ニックネーム
							NickName = strData.trim();
							strData = new String( bytRecv, 66, 2 );		// 部屋ランク数
							// The two-digit count is clamped by recordCount with capacity 99 and
							// 44-byte records starting at byte 68.
							int nCount = recordCount( Integer.valueOf( strData ).intValue(), Math.min( RoomRankCode.length, RoomRankName.length ), bytRecv.length, 68, 44 );
							RoomRankCount = nCount;
							for( int i=0; i<nCount; i++ )
							{
								// For i = 1 the four-digit code is at bytes 112 to 115 and the
								// 40-byte name at 116 to 155.
								strData = new String( bytRecv, 68 + i * 44, 4 );	// 部屋ランクコード
								RoomRankCode[i] = Integer.valueOf( strData ).intValue();
								strData = new String( bytRecv, 72 + i * 44, 40 );	//部屋ランク名
								RoomRankName[i] = strData.trim();
							}
						}
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}
	
	/**
	 * Sends code "0000" with check-in date and time, Budget and RoomType; reply "0001" returns
	 * times, a total and up to 99 plans.
	 */
	public boolean simulateBudget()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0000";
				strSend = strSend + format.leftFitFormat( CustomId, 6 );

				NumberFormat nf;
				String strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );
				strSend = strSend + strData;

				// The date field is eight digits and the time field four, so CheckinTime 930 goes
				// out as "0930".
				nf = new DecimalFormat( "00000000" );
				strData = nf.format( CheckinDate );
				strSend = strSend + strData;
				
				nf = new DecimalFormat( "0000" );
				strData = nf.format( CheckinTime );
				strSend = strSend + strData;
				
				nf = new DecimalFormat( "00000" );
				// Five digits: 8000 goes out as "08000", while 123456 would widen to six
				// characters and shift RoomType.
				strData = nf.format( Budget );
				strSend = strSend + strData;
				
				nf = new DecimalFormat( "00" );
				strData = nf.format( RoomType );
				strSend = strSend + strData;
				
				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0001" ) == 0 )
						{
							strData = new String( bytRecv, 46, 20 );		// ニックネーム
							// The reply layout from here on is identical in all three simulate
							// methods, and the check-in fields sent are replaced by the host's
							// values.
							NickName = strData.trim();
							strData = new String( bytRecv, 66, 8 );		// チェックイン年月日
							CheckinDate = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 74, 4 );		// チェックイン時刻
							CheckinTime = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 78, 8 );		// チェックアウト年月日
							CheckoutDate = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 86, 4 );		// チェックアウト時刻
							CheckoutTime = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 90, 5 );		// 合計金額
							UseTotal = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 95, 2 );		// プラン数
							// The plan count is two digits; records are 25 bytes from offset 97,
							// capped at the 99 slots of both plan arrays.
							int nCount = recordCount( Integer.valueOf( strData ).intValue(), Math.min( PlanName.length, PlanTotal.length ), bytRecv.length, 97, 25 );
							PlanCount = nCount;
							for( int i=0; i<nCount; i++ )
							{
								// For i = 2 the name is at bytes 147 to 166 and the five-digit
								// amount at 167 to 171.
								strData = new String( bytRecv, 97 + i * 25, 20 );	// プラン名
								PlanName[i] = strData.trim();
								strData = new String( bytRecv, 117 + i * 25, 5 );	// プラン金額
								PlanTotal[i] = Integer.valueOf( strData ).intValue();
							}
						}
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}

	/**
	 * Same as simulateBudget except the request code is "0002" and a two-digit StayTime takes the
	 * place of the budget; the expected reply is "0003".
	 */
	public boolean simulateStayTime()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0002";
				strSend = strSend + format.leftFitFormat( CustomId, 6 );

				NumberFormat nf;
				String strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );
				strSend = strSend + strData;

				nf = new DecimalFormat( "00000000" );
				strData = nf.format( CheckinDate );
				strSend = strSend + strData;
				
				nf = new DecimalFormat( "0000" );
				strData = nf.format( CheckinTime );
				strSend = strSend + strData;
				
				// StayTime 3 goes out as "03"; values of 100 or more would widen the field.
				nf = new DecimalFormat( "00" );
				strData = nf.format( StayTime );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( RoomType );
				strSend = strSend + strData;
				
				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0003" ) == 0 )
						{
							strData = new String( bytRecv, 46, 20 );		// ニックネーム
							NickName = strData.trim();
							strData = new String( bytRecv, 66, 8 );		// チェックイン年月日
							CheckinDate = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 74, 4 );		// チェックイン時刻
							CheckinTime = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 78, 8 );		// チェックアウト年月日
							CheckoutDate = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 86, 4 );		// チェックアウト時刻
							CheckoutTime = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 90, 5 );		// 合計金額
							UseTotal = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 95, 2 );		// プラン数
							int nCount = recordCount( Integer.valueOf( strData ).intValue(), Math.min( PlanName.length, PlanTotal.length ), bytRecv.length, 97, 25 );
							PlanCount = nCount;
							for( int i=0; i<nCount; i++ )
							{
								strData = new String( bytRecv, 97 + i * 25, 20 );	// プラン名
								PlanName[i] = strData.trim();
								strData = new String( bytRecv, 117 + i * 25, 5 );	// プラン金額
								PlanTotal[i] = Integer.valueOf( strData ).intValue();
							}
						}
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}
	
	/**
	 * Same reply handling as the other simulations, under codes "0004" and "0005"; the request
	 * carries both check-in and check-out date and time before RoomType.
	 */
	public boolean simulateTime()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0004";
				strSend = strSend + format.leftFitFormat( CustomId, 6 );

				NumberFormat nf;
				String strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday1 ).intValue() );
				strSend = strSend + strData;
				nf = new DecimalFormat( "00" );
				strData = nf.format( Integer.valueOf( Birthday2 ).intValue() );
				strSend = strSend + strData;

				nf = new DecimalFormat( "00000000" );
				strData = nf.format( CheckinDate );
				strSend = strSend + strData;
				
				nf = new DecimalFormat( "0000" );
				strData = nf.format( CheckinTime );
				strSend = strSend + strData;

				// Check-out is sent with the same widths as check-in: eight digits for the date,
				// then four for the time.
				nf = new DecimalFormat( "00000000" );
				strData = nf.format( CheckoutDate );
				strSend = strSend + strData;
				
				nf = new DecimalFormat( "0000" );
				strData = nf.format( CheckoutTime );
				strSend = strSend + strData;
				
				nf = new DecimalFormat( "00" );
				strData = nf.format( RoomType );
				strSend = strSend + strData;
				
				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0005" ) == 0 )
						{
							strData = new String( bytRecv, 46, 20 );		// ニックネーム
							NickName = strData.trim();
							strData = new String( bytRecv, 66, 8 );		// チェックイン年月日
							CheckinDate = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 74, 4 );		// チェックイン時刻
							CheckinTime = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 78, 8 );		// チェックアウト年月日
							CheckoutDate = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 86, 4 );		// チェックアウト時刻
							CheckoutTime = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 90, 5 );		// 合計金額
							UseTotal = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 95, 2 );		// プラン数
							int nCount = recordCount( Integer.valueOf( strData ).intValue(), Math.min( PlanName.length, PlanTotal.length ), bytRecv.length, 97, 25 );
							PlanCount = nCount;
							for( int i=0; i<nCount; i++ )
							{
								strData = new String( bytRecv, 97 + i * 25, 20 );	// プラン名
								PlanName[i] = strData.trim();
								strData = new String( bytRecv, 117 + i * 25, 5 );	// プラン金額
								PlanTotal[i] = Integer.valueOf( strData ).intValue();
							}
						}
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				return( true );
			}
		}
		return( false );
	}
	
	/**
	 * Sends only code "0300" with no guest fields, so CustomId and the birthdays need not be set;
	 * reply "0301" carries a rank code and name.
	 */
	public boolean getTodayChargeRank()
	{
		if ( HotelId != null )
		{
			//----- tcp -----//
			TcpClient tcpClient = new TcpClient();

			//----- Host接続 -----//
			boolean blnRet = tcpClient.connectService( HotelId );
			if ( blnRet )
			{
				//----- 文字列操作 -----//
				StringFormat format = new StringFormat();
				
				//----- Host送信 -----//
				String strSend = "0300";

				strSend = strSend + "          ";

				String			strHeader;
				strHeader = tcpClient.getPacketHeader( HotelId, strSend.length() );
				strSend = strHeader + strSend;

				try
				{
					tcpClient.send( strSend );

					//----- Host受信 -----//
					String	strRecv;
					byte[]	bytRecv;
					strRecv = tcpClient.recv();
					if ( strRecv != null )
					{
						bytRecv = strRecv.getBytes( "Shift_JIS" );
								
						//----- Host受信処理 -----//
						String strData;
						strData = new String( bytRecv, 32, 4 );		// プロダクトコード
						if ( strData.compareTo( "0301" ) == 0 )
						{
							// The three-digit rank code is at bytes 36 to 38 and the 40-byte name
							// at 39 to 78. On another reply code both fields keep earlier values.
							strData = new String( bytRecv, 36, 3 );	// ランクコード
							ChargeRank = Integer.valueOf( strData ).intValue();
							strData = new String( bytRecv, 39, 40 );	// ランク名
							ChargeRankName = strData.trim();
						}
					}
					tcpClient.disconnectService();
					tcpClient = null;
				}
				catch (IOException e)
				{
					return( false );
				}
				// As with the other lookups, true means only that the connection and the exchange
				// finished without IOException.
				return( true );
			}
		}
		return( false );
	}
}

package com.ralrelio.owner;

import static com.ralrelio.Host.fit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrelio.Host;
import com.ralrelio.common.DbAccess;

import host.StandInHost;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The owner's database jobs (O9 to O11) against MariaDB as scripts/test.sh sets it up. Owner 7 of
 * hotel "dbhotel" manages "dbfront", whose host is at 127.0.0.2; "dbhotel" has no hotel row.
 */
class OwnerDatabaseJobsTest {

	/**
	 * Opened once in setUp from the url, user and password in /db.properties; update, log and
	 * connections all run through it, so connections() counts it too.
	 */
	static Connection db;
	static Path frontReplies;
	/**
	 * lastRequest() returns what this host last received, which hostAddress compares with the
	 * expected 0102, 5000 and 0106 requests.
	 */
	static StandInHost front;

	@BeforeAll
	static void setUp() throws Exception {
		Properties settings = new Properties();
		try (InputStream in = DbAccess.class.getResourceAsStream("/db.properties")) {
			settings.load(in);
		}
		db = DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"),
				settings.getProperty("password"));
		// Removes every row of "dbhotel" in these four tables, access log included, so that each
		// run seeds the same rows.
		for (String table : new String[] {"owner_user", "owner_user_hotel", "owner_user_security", "owner_user_log"}) {
			update("DELETE FROM " + table + " WHERE hotelid = ?", "dbhotel");
		}
		update("DELETE FROM hotel WHERE hotel_id = ?", "dbfront");
		update("INSERT INTO hotel VALUES (?, ?)", "dbfront", "127.0.0.2");
		// The browser login pairs "owner" with "pcpass" and the phone login pairs "phone-7" with
		// "mbpass", as ownerLoginAgainstDatabase uses them.
		update("INSERT INTO owner_user VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "dbhotel", 7, "owner", "phone-7", "pcpass",
				"mbpass", "山田オーナー", 3);
		update("INSERT INTO owner_user_security VALUES (?, ?)", "dbhotel", 7);
		// Links owner 7 to "dbfront", which gives getManageHotel its single row and makes
		// checkHotelId return 1 for "dbfront".
		update("INSERT INTO owner_user_hotel VALUES (?, ?, ?)", "dbhotel", 7, "dbfront");

		Host.start();
		frontReplies = Files.createTempDirectory("front");
		front = new StandInHost(frontReplies, "127.0.0.2").start();
	}

	@AfterAll
	static void tearDown() throws Exception {
		// The seeded rows stay in the database; the next setUp deletes them before inserting.
		front.close();
		db.close();
	}

	/**
	 * Binds the values by position, starting at 1, so they must match the placeholders in number
	 * and order; the statement is closed even when executeUpdate throws.
	 */
	static void update(String sql, Object... values) throws SQLException {
		try (PreparedStatement statement = db.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) statement.setObject(i + 1, values[i]);
			statement.executeUpdate();
		}
	}

	/** "level id password" of each access log row of dbhotel, oldest first. */
	static List<String> log() throws SQLException {
		List<String> rows = new ArrayList<>();
		try (PreparedStatement statement = db.prepareStatement(
				"SELECT log_level, loginid, passwd FROM owner_user_log WHERE hotelid = ? ORDER BY logid")) {
			statement.setString(1, "dbhotel");
			ResultSet result = statement.executeQuery();
			while (result.next()) rows.add(result.getInt(1) + " " + result.getString(2) + " " + result.getString(3));
		}
		// Ordered by logid, so the rows a test adds come after the count it took before them; the
		// password column comes back empty, which leaves the trailing space in "1 owner ".
		return rows;
	}

	@Test
	void ownerLoginAgainstDatabase() throws Exception {
		OwnerInfo owner = new OwnerInfo();
		// Earlier runs and other tests leave log rows, so only the four rows after this count are
		// compared.
		int before = log().size();
		// A return of 1 means success; with "browser" and 1 the PC id and password are checked,
		// and the getters then hold that user's row.
		assertEquals(1, owner.getUserDbInfo("dbhotel", "owner", "pcpass", "browser", "127.0.0.1", 1));
		assertEquals(List.of("owner", "山田オーナー", "pcpass"),
				List.of(owner.getDbLoginUser(), owner.getDbUserName(), owner.getDbPassword()));
		// The same object logs in again by phone with 2; the getters now show the mobile id and
		// password.
		assertEquals(1, owner.getUserDbInfo("dbhotel", "phone-7", "mbpass", "phone", "127.0.0.1", 2));
		assertEquals(List.of("phone-7", "mbpass"), List.of(owner.getDbLoginUser(), owner.getDbPassword()));
		// Baseline after two successful logins; the failed logins below must not leave the count
		// above it.
		int open = connections();
		// A wrong password gives 3 and an unknown id gives 2; the log levels below record the same
		// codes.
		assertEquals(3, owner.getUserDbInfo("dbhotel", "owner", "wrong", "browser", "127.0.0.1", 1));
		assertEquals(2, owner.getUserDbInfo("dbhotel", "nobody", "pcpass", "browser", "127.0.0.1", 1));
		// Polls up to 20 times at 100 ms, two seconds in all, until the count falls back to the
		// baseline.
		for (int i = 0; i < 20 && connections() > open; i++) Thread.sleep(100);
		assertTrue(connections() <= open, "a failed login left its database connection open");
		assertEquals(List.of("1 owner ", "1 phone-7 ", "3 owner ", "2 nobody "), log().subList(before, before + 4));
	}

	/** The database's open connections of the owners' user, this test's own among them. */
	static int connections() throws SQLException {
		try (Statement statement = db.createStatement()) {
			ResultSet result = statement.executeQuery(
					"SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER = SUBSTRING_INDEX(USER(), '@', 1)");
			result.next();
			return result.getInt(1);
		}
	}

	@Test
	void ownerLookups() throws Exception {
		OwnerInfo owner = new OwnerInfo();
		// These two logins guarantee log rows; the first history row expected is the successful
		// phone login, not the later failed one.
		assertEquals(1, owner.getUserDbInfo("dbhotel", "phone-7", "mbpass", "phone", "127.0.0.1", 2));
		assertEquals(3, owner.getUserDbInfo("dbhotel", "owner", "wrong", "browser", "127.0.0.1", 1));
		// One DbAccess serves all four lookups, and their ResultSets are read before the finally
		// block closes it.
		DbAccess access = new DbAccess();
		try {
			ResultSet history = owner.getLoginHistory(access, "dbhotel", 7);
			assertTrue(history.next());
			assertEquals(List.of("phone-7", 1), List.of(history.getString("loginid"), history.getInt("log_level")));

			ResultSet hotel = owner.getHotelInfo(access, "dbfront");
			assertTrue(hotel.next());
			assertEquals("127.0.0.2", hotel.getString("front_ip"));

			ResultSet security = owner.getUserSecurity(access, "dbhotel", 7);
			assertTrue(security.next());
			assertEquals(7, security.getInt("userid"));

			ResultSet managed = owner.getManageHotel(access, "dbhotel", 7);
			assertTrue(managed.next());
			assertEquals(List.of("dbfront", "dbfront"), List.of(managed.getString("hotel_id"), managed.getString("accept_hotelid")));
			// A second next() returning false proves owner 7 manages exactly one hotel.
			assertFalse(managed.next());
		} finally {
			access.close();
		}
		// Returns 1 for the owner's own hotel id and for a managed hotel, and 2 for any other.
		assertEquals(List.of(1, 1, 2), List.of(owner.checkHotelId("dbhotel", "dbhotel", 7),
				owner.checkHotelId("dbhotel", "dbfront", 7), owner.checkHotelId("dbhotel", "elsewhere", 7)));
	}

	/** By front_ip when the hotel has a row, by hotel id when it has none; 0102, 5000 and 0106 to the given address. */
	@Test
	void hostAddress() {
		OwnerHostJobsTest.reply("0101", 81).at(53, fit("FRONT", 20)).send(frontReplies);
		OwnerHostJobsTest.reply("0101", 81).at(53, fit("DEFAULT", 20)).send();
		OwnerInfo owner = new OwnerInfo();
		owner.setTermId("term01");
		owner.setPassword("pw12");
		owner.setHotelId("dbfront");
		// "dbfront" has a hotel row, so the login goes to its front_ip; "dbhotel" has none and is
		// reached by hotel id.
		assertTrue(owner.loginOwner());
		assertEquals("FRONT", owner.getLoginUser());
		owner.setHotelId("dbhotel");
		assertTrue(owner.loginOwner());
		assertEquals("DEFAULT", owner.getLoginUser());

		// "000054321" at 93 is read into SalesTotal as 54321.
		OwnerHostJobsTest.reply("0103", 118).at(93, "000054321").send(frontReplies);
		owner.GetDate = 20261217;
		assertTrue(owner.sendPacket0102("127.0.0.2"));
		// The 0102 request holds the command, the terminal id fitted to 11, the password fitted to
		// 4, GetDate and the ten-space pad.
		assertEquals("0102" + fit("term01", 11) + fit("pw12", 4) + "20261217" + "          ", front.lastRequest());
		assertEquals(54321, owner.SalesTotal);

		OwnerHostJobsTest.reply("5001", 435).send(frontReplies);
		assertTrue(owner.sendPacket5000("127.0.0.2"));
		// A 5000 request carries only GetDate after the command, without terminal id or password.
		assertEquals("5000" + "20261217" + "          ", front.lastRequest());
		OwnerHostJobsTest.reply("0107", 349).send(frontReplies);
		// 0106 sends Addupdate rather than GetDate, which is why 20261216 appears in its request.
		owner.setAddupdate(20261216);
		assertTrue(owner.sendPacket0106("127.0.0.2"));
		assertEquals("0106" + fit("term01", 11) + fit("pw12", 4) + "20261216" + "          ", front.lastRequest());
	}
}

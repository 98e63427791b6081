package com.ralrelio.common;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * One JDBC connection to the owners' database (MariaDB), opened with the url, user and password
 * of db.properties. When it can't be opened, execQuery returns null and execUpdate throws.
 */
public class DbAccess {

	private Connection connection;

	public DbAccess() {
		Properties settings = new Properties();
		try (InputStream in = DbAccess.class.getResourceAsStream("/db.properties")) {
			if (in != null) settings.load(in);
			connection = DriverManager.getConnection(settings.getProperty("url"),
					settings.getProperty("user"), settings.getProperty("password"));
		} catch (IOException | SQLException e) {
			connection = null;
		}
	}

	/** Runs the query; its ResultSet stays open until close(). Null when it fails. */
	public ResultSet execQuery(String sql) {
		if (connection == null) return null;
		try {
			return connection.createStatement().executeQuery(sql);
		} catch (SQLException e) {
			return null;
		}
	}

	public int execUpdate(String sql) throws SQLException {
		if (connection == null) throw new SQLException("no database connection");
		try (Statement statement = connection.createStatement()) {
			return statement.executeUpdate(sql);
		}
	}

	public void close() {
		try {
			if (connection != null) connection.close();
		} catch (SQLException e) {
		}
	}
}

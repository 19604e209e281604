/*
 * Opens a JDBC connection from a DataSourceConfig by first loading the configured driver class by
 * name, then asking DriverManager for a connection with the configured URL, user and password.
 */
package org.meltelio.maven.plugin.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.meltelio.maven.plugin.mavenconfig.DataSourceConfig;

/**
 * @desc:数据库连接类
 */
public class JdbcConnection {

	public static Connection getConnection(DataSourceConfig config) throws ClassNotFoundException, SQLException{
        Class.forName(config.getDriverName());
        return DriverManager.getConnection (config.getUrl(), config.getUser(), config.getPassword());  
	}
}

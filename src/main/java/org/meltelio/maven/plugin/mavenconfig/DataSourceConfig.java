/*
 * Maven-injected database connection settings: database type, JDBC driver class name and URL, all
 * required, plus an optional user and password. The tests fill it with the MySQL driver and pass
 * it to JdbcConnection.getConnection.
 */
package org.meltelio.maven.plugin.mavenconfig;

import org.apache.maven.plugins.annotations.Parameter;

public class DataSourceConfig {

	/**
	 * 数据库类型: mysql
	 */
	@Parameter(required=true)
	private String dbType;

	@Parameter(required=true)
	private String driverName;

	@Parameter(required=true)
	private String url;

	/**
	 * Unlike the three fields above, user and password may be left unset and stay null.
	 */
	@Parameter
	private String user;

	@Parameter
	private String password;

	public String getDbType() {
		return dbType;
	}

	public void setDbType(String dbType) {
		this.dbType = dbType;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}

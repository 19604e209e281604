/*
 * Mutable holder for one table column: the database column name, its property name, comment,
 * JdbcType and Java type names, and whether it is the primary key. Fields start null or false and
 * change only through the setters.
 */
package org.meltelio.maven.plugin.jdbc.bean;

/**
 * @desc:表字段信息
 */
public class TableColumn {

	/**
	 * Raw database column name such as user_name; property holds a separate Java-side name such as
	 * userName.
	 */
	private String column;

	private String property;

	private String comment;

	private String jdbcType;

	private String javaType;

	private boolean primaryKey;

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getJdbcType() {
		return jdbcType;
	}

	public void setJdbcType(String jdbcType) {
		this.jdbcType = jdbcType;
	}

	public String getJavaType() {
		return javaType;
	}

	public void setJavaType(String javaType) {
		this.javaType = javaType;
	}

	public boolean isPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(boolean primaryKey) {
		this.primaryKey = primaryKey;
	}
}

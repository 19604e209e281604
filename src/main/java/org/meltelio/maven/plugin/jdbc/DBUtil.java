/*
 * Converts MySQL column metadata into names and types for generated code. getJdbcType reduces the
 * type text of a column to a MyBatis JdbcType name, getJavaType maps that name to a Java class
 * name, and getImportPackage gives the import for the two results outside java.lang. getProperty
 * and getTableBeanName turn snake_case column and table names into camelCase properties and class
 * names. Both lookup maps are filled once in the static initializer and only read afterward.
 */
package org.meltelio.maven.plugin.jdbc;

import java.util.HashMap;
import java.util.Map;

import org.meltelio.maven.plugin.utils.BeanUtil;

/**
 * @desc:数据库字段类型、名称转换工具
 */
public class DBUtil {

	/**
	 * 数据库类型(不含长度) -> MyBatis JdbcType
	 */
	private static final Map<String, String> JDBC_TYPES = new HashMap<>();

	/**
	 * MyBatis JdbcType -> Java类型
	 */
	private static final Map<String, String> JAVA_TYPES = new HashMap<>();

	static {
		// Keys are lowercase base type names with no length or modifiers, matching what
		// getJdbcType extracts; date and decimal types are absent because getJdbcType handles them
		// before the lookup.
		JDBC_TYPES.put("bigint", "BIGINT");
		JDBC_TYPES.put("int", "INTEGER");
		JDBC_TYPES.put("integer", "INTEGER");
		JDBC_TYPES.put("mediumint", "INTEGER");
		JDBC_TYPES.put("smallint", "SMALLINT");
		JDBC_TYPES.put("tinyint", "TINYINT");
		JDBC_TYPES.put("bit", "BIT");
		JDBC_TYPES.put("float", "REAL");
		JDBC_TYPES.put("double", "DOUBLE");
		JDBC_TYPES.put("char", "CHAR");
		JDBC_TYPES.put("varchar", "VARCHAR");
		JDBC_TYPES.put("tinytext", "VARCHAR");
		JDBC_TYPES.put("text", "LONGVARCHAR");
		JDBC_TYPES.put("mediumtext", "LONGVARCHAR");
		JDBC_TYPES.put("longtext", "LONGVARCHAR");
		JDBC_TYPES.put("blob", "LONGVARBINARY");
		JDBC_TYPES.put("mediumblob", "LONGVARBINARY");
		JDBC_TYPES.put("longblob", "LONGVARBINARY");

		// Only these JdbcTypes have a non-String Java type; VARCHAR, CHAR and LONGVARCHAR fall
		// through to String in getJavaType.
		JAVA_TYPES.put("BIGINT", "Long");
		JAVA_TYPES.put("INTEGER", "Integer");
		JAVA_TYPES.put("SMALLINT", "Integer");
		JAVA_TYPES.put("TINYINT", "Integer");
		JAVA_TYPES.put("BIT", "Boolean");
		JAVA_TYPES.put("REAL", "Float");
		JAVA_TYPES.put("DOUBLE", "Double");
		JAVA_TYPES.put("DECIMAL", "BigDecimal");
		JAVA_TYPES.put("TIMESTAMP", "Date");
		JAVA_TYPES.put("LONGVARBINARY", "byte[]");
	}

	/**
	 * 字段名转属性名: user_name -> userName
	 */
	public static String getProperty(String column) {
		StringBuilder property = new StringBuilder();
		boolean upper = false;
		for (char c : column.toCharArray()) {
			// An underscore only arms capitalisation once something has been appended, so leading
			// underscores are dropped and runs collapse: _user__name -> userName, and a trailing
			// underscore vanishes.
			if (c == '_') {
				upper = property.length() > 0;
			} else {
				property.append(upper ? Character.toUpperCase(c) : c);
				upper = false;
			}
		}
		return property.toString();
	}

	/**
	 * 表名转类名: user_info -> UserInfo, firstLower为true时 -> userInfo
	 */
	public static String getTableBeanName(String tableName, boolean firstLower) {
		String property = getProperty(tableName);
		// substring(0, 1) throws StringIndexOutOfBoundsException when the converted name is empty,
		// as for "" or "___".
		String first = property.substring(0, 1);
		return (firstLower ? first.toLowerCase() : first.toUpperCase()) + property.substring(1);
	}

	/**
	 * show full fields 的类型(如 bigint(20) unsigned, decimal(10,2)) -> JdbcType, 未知类型按VARCHAR
	 */
	public static String getJdbcType(String type) {
		// These checks come before the map lookup; per the tests, datetime -> TIMESTAMP and
		// decimal(10,2) -> DECIMAL.
		if (BeanUtil.isDate(type)) {
			return "TIMESTAMP";
		}
		if (BeanUtil.isDecimal(type)) {
			return "DECIMAL";
		}
		// Lowercases and cuts at the first '(' or space, so "bigint(20) unsigned" looks up
		// "bigint" -> BIGINT; an unknown base such as json defaults to VARCHAR.
		String jdbcType = JDBC_TYPES.get(type.toLowerCase().split("[( ]")[0]);
		return jdbcType == null ? "VARCHAR" : jdbcType;
	}

	/**
	 * JdbcType -> Java类型, 其余按String
	 */
	public static String getJavaType(String jdbcType) {
		String javaType = JAVA_TYPES.get(jdbcType);
		return javaType == null ? "String" : javaType;
	}

	/**
	 * Java类型需导入的类, java.lang下的类返回null
	 */
	public static String getImportPackage(String javaType) {
		// Every other type getJavaType can return is in java.lang or is byte[], so null means no
		// import line is needed.
		if ("BigDecimal".equals(javaType)) {
			return "java.math.BigDecimal";
		}
		if ("Date".equals(javaType)) {
			return "java.util.Date";
		}
		return null;
	}
}

/*
 * Reads MySQL table metadata over a connection passed in at construction. getTables lists the
 * database's tables with SHOW TABLES and, when specific names are requested, checks that each one
 * exists. getTableFields runs SHOW FULL FIELDS for one table and maps each row to a TableColumn,
 * using DBUtil to derive the property name, JDBC type and Java type. Both methods share only the
 * stored connection.
 */
package org.meltelio.maven.plugin.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.meltelio.maven.plugin.exception.DBParseException;
import org.meltelio.maven.plugin.jdbc.bean.TableColumn;

/**
 * @desc:mysql实现getTables方法
 *
 */
public class MySQLTableHandler implements TableHandler {

	private Connection connection;

	public static final String sql_show_tables = "show tables";

	/**
	 * The %s receives the raw table name through String.format in getTableFields.
	 */
	public static final String sql_show_fields = "show full fields from %s";
	
	/**
	 * Column labels of the SHOW FULL FIELDS result that getTableFields reads.
	 */
	public static final String FIELD="FIELD";
	public static final String TYPE="TYPE";
	public static final String COMMENT="COMMENT";
	public static final String KEY="KEY";

	public MySQLTableHandler(Connection connection) {
		this.connection = connection;
	}

	/**
	 * 获取当前数据库所有表
	 */
	@Override
	public List<String> getTables(String[] tableNames) throws SQLException,DBParseException {
		List<String> tables = new ArrayList<>();
		PreparedStatement pstate = connection.prepareStatement(sql_show_tables);
		ResultSet results = pstate.executeQuery();
		while (results.next()) {
			tables.add(results.getString(1));
		}
		// 自定义了表则按照此表生成
		if (null != tableNames && tableNames.length != 0) {
			List<String> custTables = Arrays.asList(tableNames);

			List<String> notExistTables = new ArrayList<>();
			// Every requested name must appear in the SHOW TABLES result; for example, requesting
			// [user, orders] when only user exists throws with [orders] in the message.
			for (String tb : custTables) {
				if (!tables.contains(tb)) {
					notExistTables.add(tb);
				}
			}
			if (notExistTables.size() == 0) {// 全部存在
				// Returns the caller's names, in the caller's order, as a fixed-size list backed
				// by the array rather than the full table list.
				return custTables;
			} else {
				throw new DBParseException("表:" + notExistTables.toString() + "不存在");
			}
		}
		// With null or empty tableNames, every table in the current database is returned.
		return tables;
	}

	/**
	 * 获取表下所有字段
	 */
	@Override
	public List<TableColumn> getTableFields(String tableName) throws SQLException {
		String sql = String.format(sql_show_fields, tableName);
		ResultSet results = connection.prepareStatement(sql).executeQuery();

		List<TableColumn> tableColumns = new ArrayList<>();
		while (results.next()) {
			String field = results.getString(FIELD);
			String type = results.getString(TYPE);
			String comment = results.getString(COMMENT);
			String key = results.getString(KEY);

			TableColumn column = new TableColumn();
			column.setColumn(field);
			column.setProperty(DBUtil.getProperty(field));
			column.setComment(comment);
			column.setJdbcType(DBUtil.getJdbcType(type));
			// Reads the jdbcType set just above, so these two calls must stay in this order.
			column.setJavaType(DBUtil.getJavaType(column.getJdbcType()));
			// Only the key value PRI sets the primary-key flag; any other value leaves it at its
			// default.
			if ("PRI".equals(key)) {
				column.setPrimaryKey(true);
			}
			tableColumns.add(column);
		}
		return tableColumns;
	}

}

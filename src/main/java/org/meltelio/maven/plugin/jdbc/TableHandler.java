package org.meltelio.maven.plugin.jdbc;

import java.sql.SQLException;
import java.util.List;

import org.meltelio.maven.plugin.exception.DBParseException;
import org.meltelio.maven.plugin.jdbc.bean.TableColumn;

/**
 * @desc:操作表的接口，不同的数据库不同的实现（mysql,oracle或者其他）
 * 
 */
public interface TableHandler {

	/**
	 *功能描述: 获取数据库表信息.
	 */
	List<String> getTables(String[] tableName) throws SQLException ,DBParseException;

	/**
	 *功能描述: 获取某张表的字段信息.
	 */
	List<TableColumn> getTableFields(String tableName) throws SQLException;

}

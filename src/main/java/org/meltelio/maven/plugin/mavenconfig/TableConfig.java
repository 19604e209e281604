/*
 * Holds the required plugin parameter that names the tables to generate from, as a single string.
 */
package org.meltelio.maven.plugin.mavenconfig;

import org.apache.maven.plugins.annotations.Parameter;

public class TableConfig {
	
	/**
	 * 表名称
	 */
	@Parameter(required=true)
	private String tableNames;

	public String getTableNames() {
		return tableNames;
	}

	public void setTableNames(String tableNames) {
		this.tableNames = tableNames;
	}

}

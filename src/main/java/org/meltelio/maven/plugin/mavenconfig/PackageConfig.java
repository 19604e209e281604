/*
 * Maven-injected single required package name, used in the tests for the service, controller and
 * HTML page layers.
 */
package org.meltelio.maven.plugin.mavenconfig;

import org.apache.maven.plugins.annotations.Parameter;

public class PackageConfig {

	/**
	 * 该层文件的包名
	 */
	@Parameter(required=true)
	private String packageName;

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}

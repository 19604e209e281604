/*
 * Carries the template location settings: templatePath, and loadPath, which selects classpath or
 * file loading and defaults to classpath.
 */
package org.meltelio.maven.plugin.mavenconfig;

import org.apache.maven.plugins.annotations.Parameter;

public class TemplateConfig {
	
	@Parameter
	private String templatePath;
	
	/**
	 * The constant names are the exact strings that TemplateParse compares loadPath against.
	 */
	public enum Path{
		classpath,file
	}
	
	@Parameter(defaultValue="classpath")
	private String loadPath="classpath";

	
	public String getTemplatePath() {
		return templatePath;
	}

	public void setTemplatePath(String templatePath) {
		this.templatePath = templatePath;
	}

    public String getLoadPath() {
		return loadPath;
	}

	public void setLoadPath(String loadPath) {
		this.loadPath = loadPath;
	}
}

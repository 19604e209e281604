/*
 * Maven-injected, all required package settings for the data layer: model classes, DAO interfaces
 * and Mapper XML. Per the tests, com.demo.model writes under com/demo/model, and mapper under
 * mapper/.
 */
package org.meltelio.maven.plugin.mavenconfig;

import org.apache.maven.plugins.annotations.Parameter;

public class DaoPackageConfig {

	/**
	 * model(DO)的包名
	 */
	@Parameter(required=true)
	private String modelPackage;

	/**
	 * DAO接口的包名
	 */
	@Parameter(required=true)
	private String daoPackage;

	/**
	 * Mapper.xml的包名
	 */
	@Parameter(required=true)
	private String mapperXmlPackage;

	public String getModelPackage() {
		return modelPackage;
	}

	public void setModelPackage(String modelPackage) {
		this.modelPackage = modelPackage;
	}

	public String getDaoPackage() {
		return daoPackage;
	}

	public void setDaoPackage(String daoPackage) {
		this.daoPackage = daoPackage;
	}

	public String getMapperXmlPackage() {
		return mapperXmlPackage;
	}

	public void setMapperXmlPackage(String mapperXmlPackage) {
		this.mapperXmlPackage = mapperXmlPackage;
	}
}

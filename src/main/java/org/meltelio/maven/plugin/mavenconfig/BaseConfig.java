/*
 * Maven-injected general settings: author, the required output directory for generated files, and
 * the ORM choice. The nested enum lists mybatis and mybatis_plus, but orm itself is a plain
 * String, so null or any other text can reach callers.
 */
package org.meltelio.maven.plugin.mavenconfig;

import org.apache.maven.plugins.annotations.Parameter;

public class BaseConfig {

	/**
	 * 作者
	 */
	@Parameter
	private String author;

	/**
	 * 生成文件的目录
	 */
	@Parameter(required=true)
	private String directory;

	/**
	 * ORM框架: mybatis 或 mybatis_plus
	 */
	@Parameter
	private String orm;

	/**
	 * Each constant's code equals its name, so getCode() and name() return the same string.
	 */
	public enum ORM {
		mybatis("mybatis"), mybatis_plus("mybatis_plus");

		private String code;

		ORM(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDirectory() {
		return directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public String getOrm() {
		return orm;
	}

	public void setOrm(String orm) {
		this.orm = orm;
	}
}

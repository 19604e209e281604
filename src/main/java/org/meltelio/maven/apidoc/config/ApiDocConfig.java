/*
 * Holds the two apidoc settings Maven injects through @Parameter: the directory the documentation
 * is written to and the template directory. Each has a plain getter and setter, and both stay null
 * when not configured.
 */
package org.meltelio.maven.apidoc.config;

import org.apache.maven.plugins.annotations.Parameter;

/**
 * apidoc 配置
 *
 */
public class ApiDocConfig {

    /**
     * 文档输出目录
     */
    @Parameter
    private String output;

    /**
     * apidoc 模板目录
     */
    @Parameter
    private String template;

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}

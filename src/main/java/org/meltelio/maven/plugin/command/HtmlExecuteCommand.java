/*
 * Defines the Maven goal "html", which generates HTML pages for the configured tables. execute
 * passes the injected configuration to CommandExecutor with the command "html". The DAO, service
 * and controller slots are left null because only the HTML branch runs.
 */
package org.meltelio.maven.plugin.command;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.meltelio.maven.plugin.handle.CommandExecutor;
import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DataSourceConfig;
import org.meltelio.maven.plugin.mavenconfig.PackageConfig;
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.mavenconfig.TemplateConfig;

/**
 * 生成html页面
 *
 */
@Mojo(name = "html")
public class HtmlExecuteCommand extends AbstractMojo {
    @Parameter
    private BaseConfig baseConfig;
    @Parameter
    private DataSourceConfig dataSourceConfig;
    @Parameter
    private TableConfig tableConfig;
    @Parameter
    private PackageConfig htmlPageConfig;
    @Parameter
    private TemplateConfig templateConfig;

    /**
     * dataSourceConfig is passed because the HTML handler receives it together with tableConfig
     * and htmlPageConfig. The three nulls fill the dao, service and controller positions of the
     * constructor.
     */
    public void execute() throws MojoExecutionException, MojoFailureException {
        CommandExecutor commandExecutor=new CommandExecutor(templateConfig,baseConfig,dataSourceConfig,
                tableConfig,null,null,null,htmlPageConfig);
        commandExecutor.execute("html");
    }
}

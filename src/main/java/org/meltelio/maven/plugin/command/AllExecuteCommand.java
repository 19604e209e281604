/*
 * Defines the Maven goal "all", which generates every layer in one run. Maven fills the eight
 * @Parameter configuration objects from the plugin configuration. execute hands all of them to a
 * new CommandExecutor with the command "all". That executor then runs DAO, service, controller and
 * HTML generation in that order. The getters and setters only read and replace those injected
 * fields; nothing else in the class uses shared state.
 */
package org.meltelio.maven.plugin.command;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.meltelio.maven.plugin.handle.CommandExecutor;
import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DaoPackageConfig;
import org.meltelio.maven.plugin.mavenconfig.DataSourceConfig;
import org.meltelio.maven.plugin.mavenconfig.PackageConfig;
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.mavenconfig.TemplateConfig;
import org.meltelio.maven.plugin.template.TemplateParse;

/**
 *
 * 一键生成所有层的代码
 *
 */
@Mojo(name ="all")
public class AllExecuteCommand extends AbstractMojo {

    @Parameter
    private BaseConfig baseConfig;
    @Parameter
    private PackageConfig serviceConfig;
    @Parameter
    private DataSourceConfig dataSourceConfig;
    @Parameter
    private TableConfig tableConfig;
    @Parameter
    private PackageConfig controllerConfig;
    @Parameter
    private PackageConfig htmlPageConfig;
    @Parameter
    private DaoPackageConfig daoConfig;
    @Parameter
    private TemplateConfig templateConfig;

    public BaseConfig getBaseConfig() {
        return baseConfig;
    }

    public void setBaseConfig(BaseConfig baseConfig) {
        this.baseConfig = baseConfig;
    }

    public PackageConfig getServiceConfig() {
        return serviceConfig;
    }

    public void setServiceConfig(PackageConfig serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    public DataSourceConfig getDataSourceConfig() {
        return dataSourceConfig;
    }

    public void setDataSourceConfig(DataSourceConfig dataSourceConfig) {
        this.dataSourceConfig = dataSourceConfig;
    }

    public TableConfig getTableConfig() {
        return tableConfig;
    }

    public void setTableConfig(TableConfig tableConfig) {
        this.tableConfig = tableConfig;
    }

    public PackageConfig getControllerConfig() {
        return controllerConfig;
    }

    public void setControllerConfig(PackageConfig controllerConfig) {
        this.controllerConfig = controllerConfig;
    }

    public DaoPackageConfig getDaoConfig() {
        return daoConfig;
    }

    public void setDaoConfig(DaoPackageConfig daoConfig) {
        this.daoConfig = daoConfig;
    }

    public TemplateConfig getTemplateConfig() {
        return templateConfig;
    }

    public void setTemplateConfig(TemplateConfig templateConfig) {
        this.templateConfig = templateConfig;
    }

    public PackageConfig getHtmlPageConfig() {
        return htmlPageConfig;
    }

    public void setHtmlPageConfig(PackageConfig htmlPageConfig) {
        this.htmlPageConfig = htmlPageConfig;
    }

    private TemplateParse templateParse = new TemplateParse();

    /**
     * A new executor is built on every goal run. Arguments must follow CommandExecutor's parameter
     * order: template, base, data source, table, dao, service, controller, html. Three of them
     * share the type PackageConfig, so swapping serviceConfig, controllerConfig or htmlPageConfig
     * would still compile but feed the wrong package to a layer.
     */
    public void execute() throws MojoExecutionException {
        CommandExecutor commandExecutor=new CommandExecutor(templateConfig,baseConfig,dataSourceConfig,
                tableConfig,daoConfig,serviceConfig,controllerConfig,htmlPageConfig);
        commandExecutor.execute("all");
    }
}

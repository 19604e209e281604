/*
 * Defines the Maven goal "dao", which reads table metadata from a database and writes model, DAO
 * and mapper XML files. Maven injects the configuration fields, and the getters and setters expose
 * them. execute passes the fields to CommandExecutor with the command "dao" and leaves the
 * service, controller and HTML slots null, since only the DAO branch runs.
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
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.mavenconfig.TemplateConfig;
import org.meltelio.maven.plugin.template.TemplateParse;

/**
 * 生成dao层
 *
 */
@Mojo(name = "dao")
public class DaoExecuteCommand extends AbstractMojo {
    /**
     * DaoGenerateHandler needs both dataSourceConfig and tableConfig. If either is missing, the
     * handler logs an error and returns without writing files, and no exception reaches Maven.
     */
    @Parameter
    private BaseConfig baseConfig;
    @Parameter
    private DataSourceConfig dataSourceConfig;
    @Parameter
    private TableConfig tableConfig;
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

    private TemplateParse templateParse = new TemplateParse();

    /**
     * Argument positions follow the CommandExecutor constructor. The trailing nulls stand in for
     * the service, controller and HTML configurations that the "dao" command never reads.
     */
    public void execute() throws MojoExecutionException {
        CommandExecutor commandExecutor=new CommandExecutor(templateConfig,baseConfig,dataSourceConfig,
                tableConfig,daoConfig,null,null,null);
        commandExecutor.execute("dao");
    }
}

/*
 * Defines the Maven goal "controller", which generates only the controller layer. Maven injects
 * the configuration objects, and execute passes them to CommandExecutor with the command
 * "controller". It passes null for the data-source and HTML page slots because the controller
 * branch of the executor does not hand those to its handler.
 */
package org.meltelio.maven.plugin.command;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.meltelio.maven.plugin.handle.CommandExecutor;
import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DaoPackageConfig;
import org.meltelio.maven.plugin.mavenconfig.PackageConfig;
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.mavenconfig.TemplateConfig;

/**
 * 生成controller层
 *
 */
@Mojo(name = "controller")
public class ControllerExecuteCommand extends AbstractMojo {
    @Parameter
    private BaseConfig baseConfig;
    @Parameter
    private TableConfig tableConfig;
    @Parameter
    private DaoPackageConfig daoConfig;
    @Parameter
    private PackageConfig serviceConfig;
    @Parameter
    private PackageConfig controllerConfig;
    @Parameter
    private TemplateConfig templateConfig;

    /**
     * serviceConfig and daoConfig are passed along with controllerConfig because the controller
     * handler receives all three packages. Generated controllers can therefore refer to the
     * service and model/DAO packages.
     */
    public void execute() throws MojoExecutionException, MojoFailureException {
        CommandExecutor commandExecutor=new CommandExecutor(templateConfig,baseConfig,null,
                tableConfig,daoConfig,serviceConfig,controllerConfig,null);
        commandExecutor.execute("controller");
    }

}

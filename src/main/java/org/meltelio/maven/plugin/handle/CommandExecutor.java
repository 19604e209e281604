/*
 * Dispatches a generation command to the layer handlers. It checks that baseConfig exists and that
 * the command is one of the known names, then initialises the FreeMarker configuration once. Next
 * it calls the DAO, service, controller and HTML handlers whose branch matches, in that fixed
 * order, all sharing one TemplateParse. After generation it opens the output directory on Mac or
 * Windows. Any exception along the way is logged and rethrown as MojoExecutionException so the
 * Maven build fails.
 */
package org.meltelio.maven.plugin.handle;

import java.util.Arrays;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.logging.Log;
import org.meltelio.maven.plugin.exception.InvalidCommandException;
import org.meltelio.maven.plugin.log.LoggerFactory;
import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DaoPackageConfig;
import org.meltelio.maven.plugin.mavenconfig.DataSourceConfig;
import org.meltelio.maven.plugin.mavenconfig.PackageConfig;
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.mavenconfig.TemplateConfig;
import org.meltelio.maven.plugin.template.TemplateParse;

/**
 *
 * 命令执行器
 */
public class CommandExecutor {

    private TemplateConfig templateConfig;
    private BaseConfig baseConfig;
    private DataSourceConfig dataSourceConfig;
    private TableConfig tableConfig;
    private DaoPackageConfig daoConfig;
    private PackageConfig serviceConfig;
    private PackageConfig controllerConfig;
    private PackageConfig htmlPageConfig;
    /**
     * The only accepted command names. Anything else is rejected by execute before templates are
     * initialised.
     */
    private String[] commands = {"all", "service", "controller", "dao","html"};

    private TemplateParse templateParse = new TemplateParse();


    protected static Log logger = LoggerFactory.getLogger();

    public CommandExecutor(TemplateConfig templateConfig, BaseConfig baseConfig, DataSourceConfig dataSourceConfig,
                           TableConfig tableConfig, DaoPackageConfig daoConfig, PackageConfig serviceConfig,
                           PackageConfig controllerConfig, PackageConfig htmlPageConfig) {
        this.templateConfig = templateConfig;
        this.baseConfig = baseConfig;
        this.dataSourceConfig = dataSourceConfig;
        this.tableConfig = tableConfig;
        this.daoConfig = daoConfig;
        this.serviceConfig = serviceConfig;
        this.controllerConfig = controllerConfig;
        this.htmlPageConfig = htmlPageConfig;

    }

    public void execute(String command) throws MojoExecutionException {
        try {
            // A missing baseConfig only logs and returns. No exception is thrown, so the Maven
            // build reports success even though nothing was generated.
            if (null==baseConfig) {
                logger.error("请添baseConfig配置");
                return;
            }
            // The invalid-command exception is thrown inside the try block. It is therefore caught
            // below and reaches Maven wrapped in a MojoExecutionException.
            if (!Arrays.asList(commands).contains(command)) {
                throw new InvalidCommandException("无效的命令:" + command);
            }
            // 初始化模板配置
            templateParse.initConfiguration(templateConfig);
            // The branches are independent ifs, not else-ifs. "all" matches every one and runs
            // DAO, service, controller and HTML generation in this order, while a single-layer
            // command matches exactly one branch.
            if (command.equals("dao") || command.equals("all")) {
                DaoGenerateHandler.doGenerate(templateParse, baseConfig, tableConfig, dataSourceConfig, daoConfig);
            }
            if (command.equals("service") || command.equals("all")) {
                ServiceGenerateHandler.doGenerate(templateParse, baseConfig, tableConfig, daoConfig, serviceConfig);
            }
            if (command.equals("controller") || command.equals("all")) {
                ControllerGenerateHandler.doGenerate(templateParse, baseConfig, tableConfig, daoConfig, serviceConfig, controllerConfig);
            }
            if (command.equals("html") || command.equals("all")) {
                HtmlGenerateHandler.doGenerate(templateParse, baseConfig, tableConfig, dataSourceConfig, htmlPageConfig);
            }
            // Once every handler has finished, the output directory is shown to the user. On Mac
            // it opens with "open", and on Windows with "cmd /c start". Any other system prints
            // the path to stderr. If the os.name property is null, nothing is shown.
            String osName = System.getProperty("os.name");
            if (osName!=null){
                if(osName.contains("Mac")) {
                    Runtime.getRuntime().exec("open " + baseConfig.getDirectory());
                } else if(osName.contains("Windows")) {
                    Runtime.getRuntime().exec("cmd /c start " + baseConfig.getDirectory());
                }else {
                    System.err.println("save dir:" + baseConfig.getDirectory());
                }

            }
            logger.info("代码生成完成!!!");
        } catch (Exception e) {
            // SQL, I/O, template and reflection failures from the handlers all end here. They are
            // logged with the stack trace and rethrown with the original message and cause.
            logger.error("代码生成异常:", e);
            throw new MojoExecutionException("代码生成异常:" + e.getMessage(), e);
        }
    }

}

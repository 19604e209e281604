/*
 * Renders one controller source file per configured table through the controller/Controller.ftl
 * template. For each comma-separated table name it takes the common data map from the parent
 * handler's getDataMap, built from the base and DAO settings, and adds the service and controller
 * package names. It then renders the template and writes <BeanName>Controller.java into the path
 * built from the base directory and the controller package.
 */
package org.meltelio.maven.plugin.handle;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.Map;

import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DaoPackageConfig;
import org.meltelio.maven.plugin.mavenconfig.PackageConfig;
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.template.TemplateParse;
import org.meltelio.maven.plugin.utils.FileUtil;

/**
 *
 * Controller层生成器
 *
 */
public class ControllerGenerateHandler extends BaseGenerateHandler {

    private static final String CONTROLLER_PACKAGE = "controllerPackage";

    /**
     * Table names are split on commas with no trimming, so "a, b" yields a second name of " b",
     * and an empty string yields one empty name.
     */
    static void doGenerate(TemplateParse templateParse, BaseConfig baseConfig, TableConfig tableConfig, DaoPackageConfig daoConfig,
                           PackageConfig serviceConfig, PackageConfig controllerConfig) throws IOException, TemplateException, IllegalAccessException {
        logger.info("开始生成Controller层代码");
        String controllerPackage = controllerConfig.getPackageName();
        for (String tableName : tableConfig.getTableNames().split(",")) {
            logger.info("开始生成表[" + tableName + "]代码");
            Map<String, Object> dataMap = getDataMap(baseConfig, daoConfig, tableName);
            // Both packages go into the map so the rendered controller can import its service; the
            // tests expect "import com.demo.service.UserInfoService;".
            dataMap.put(SERVICE_PACKAGE, serviceConfig.getPackageName());
            dataMap.put(CONTROLLER_PACKAGE, controllerPackage);
            String controllerContent = templateParse.render("controller/Controller.ftl", dataMap);
            // The file name comes from BEAN_NAME as getDataMap set it; for user_info the tests
            // expect UserInfoController.java under com/demo/controller.
            FileUtil.writeToFile(dataMap.get(BEAN_NAME) + "Controller.java", FileUtil.getFilePath(baseConfig.getDirectory(), controllerPackage), controllerContent);
        }
    }
}

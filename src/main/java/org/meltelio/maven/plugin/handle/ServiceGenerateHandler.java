/*
 * Generates the service layer for each configured table. For each name, it takes the shared data
 * map from getDataMap and adds the service package. It then renders the Service and ServiceImpl
 * templates and writes <Bean>Service.java and <Bean>ServiceImpl.java under baseConfig's directory.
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
 * Service层生成器
 *
 */
public class ServiceGenerateHandler extends BaseGenerateHandler {

    static void doGenerate(TemplateParse templateParse, BaseConfig baseConfig, TableConfig tableConfig,
                           DaoPackageConfig daoConfig, PackageConfig serviceConfig) throws IOException, TemplateException, IllegalAccessException {
        logger.info("开始生成Service层代码");
        // The service package is read once and shared by every table in the loop.
        String servicePackage = serviceConfig.getPackageName();
        for (String tableName : tableConfig.getTableNames().split(",")) {
            logger.info("开始生成表[" + tableName + "]代码");
            Map<String, Object> dataMap = getDataMap(baseConfig, daoConfig, tableName);
            dataMap.put(SERVICE_PACKAGE, servicePackage);
            // The class name is taken back from the map, so the file names match the BEAN_NAME the
            // templates rendered with.
            String className = (String) dataMap.get(BEAN_NAME);
            String serviceContent = templateParse.render("service/Service.ftl", dataMap);
            FileUtil.writeToFile(className + "Service.java", FileUtil.getFilePath(baseConfig.getDirectory(), servicePackage), serviceContent);
            String serviceImplContent = templateParse.render("service/impl/ServiceImpl.ftl", dataMap);
            // The implementation goes in servicePackage + ".impl", for example com.x.service
            // becomes com.x.service.impl. FileUtil.getFilePath resolves that package under the
            // output directory.
            FileUtil.writeToFile(className + "ServiceImpl.java", FileUtil.getFilePath(baseConfig.getDirectory(), servicePackage + ".impl"), serviceImplContent);
        }
    }
}

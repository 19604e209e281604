/*
 * Writes one HTML page per configured table through the html/Html.ftl template. A single
 * MySQLTableHandler opened from the data source settings supplies each table's fields. For every
 * comma-separated table name it builds a small map holding the capitalised bean name, the field
 * list and the raw table name, renders the template and writes <BeanName>.html under the base
 * directory joined with the page package name.
 */
package org.meltelio.maven.plugin.handle;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.meltelio.maven.plugin.jdbc.DBUtil;
import org.meltelio.maven.plugin.jdbc.JdbcConnection;
import org.meltelio.maven.plugin.jdbc.MySQLTableHandler;
import org.meltelio.maven.plugin.jdbc.TableHandler;
import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DataSourceConfig;
import org.meltelio.maven.plugin.mavenconfig.PackageConfig;
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.template.TemplateParse;
import org.meltelio.maven.plugin.utils.FileUtil;

/**
 *
 * 页面生成器
 *
 */
public class HtmlGenerateHandler extends BaseGenerateHandler {

    static void doGenerate(TemplateParse templateParse, BaseConfig baseConfig, TableConfig tableConfig,
                           DataSourceConfig dataSourceConfig, PackageConfig htmlPageConfig) throws SQLException, ClassNotFoundException, IOException, TemplateException, IllegalAccessException {
        logger.info("开始生成页面代码");
        // One handler on one connection serves every table in the loop, so the database must be
        // reachable before the first page is rendered.
        TableHandler mySQLTableHandler = new MySQLTableHandler(JdbcConnection.getConnection(dataSourceConfig));
        for (String tableName : tableConfig.getTableNames().split(",")) {
            logger.info("开始生成表[" + tableName + "]代码");
            // Unlike the controller handler, this map is built fresh with only three keys, so the
            // page template sees no package or author values.
            Map<String, Object> dataMap = new HashMap<>();
            // firstLower false gives the capitalised name, e.g. user_info -> UserInfo, used both
            // inside the template and as the file name UserInfo.html.
            String className = DBUtil.getTableBeanName(tableName, false);
            dataMap.put(BEAN_NAME, className);
            dataMap.put(BEAN_ATTRIBUTES, mySQLTableHandler.getTableFields(tableName));
            dataMap.put(TABLE_NAME, tableName);
            String htmlContent = templateParse.render("html/Html.ftl", dataMap);
            // The page package is used as a path, so in the tests "static" puts pages at
            // <directory>/static/UserInfo.html.
            FileUtil.writeToFile(className + ".html", FileUtil.getFilePath(baseConfig.getDirectory(), htmlPageConfig.getPackageName()), htmlContent);
        }
    }
}

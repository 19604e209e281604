/*
 * Base class for the generators that holds what they share. It defines the key names used in the
 * FreeMarker data maps and one static logger. getDataMap builds the per-table map used by the
 * service and controller templates. Subclasses reach these through inheritance and add their own
 * keys before rendering.
 */
package org.meltelio.maven.plugin.handle;

import java.util.HashMap;
import java.util.Map;

import org.apache.maven.plugin.logging.Log;
import org.meltelio.maven.plugin.jdbc.DBUtil;
import org.meltelio.maven.plugin.log.LoggerFactory;
import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DaoPackageConfig;

/**
 *
 * 代码生成处理器
 *
 */
public class BaseGenerateHandler {

    /**
     * These strings are the variable names the templates see in the data map. Changing a value
     * here renames the variable every .ftl file must refer to.
     */
    protected static final String BEAN_NAME = "beanName";
    protected static final String BEAN_ATTRIBUTES = "beanAttributes";
    protected static final String AUTHOR = "author";
    protected static final String IMPORT_PACKAGES = "importPackages";
    protected static final String MODEL_PACKAGE = "modelPackage";
    protected static final String DAO_PACKAGE = "daoPackage";
    protected static final String TABLE_NAME = "tableName";
    protected static final String ORM = "orm";
    protected static final String SERVICE_PACKAGE = "servicePackage";
    protected static Log logger = LoggerFactory.getLogger();

    /**
     * service、controller层模板共用的数据: 类名、表名、作者、ORM、model和DAO的包名
     */
    protected static Map<String, Object> getDataMap(BaseConfig baseConfig, DaoPackageConfig daoConfig, String tableName) {
        // A fresh map is built per call, so a caller can add layer-specific keys such as
        // SERVICE_PACKAGE for one table without affecting the next. The bean name uses the same
        // DBUtil.getTableBeanName(tableName, false) call as the DAO generator, so class names
        // agree across layers for the same table.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(BEAN_NAME, DBUtil.getTableBeanName(tableName, false));
        dataMap.put(TABLE_NAME, tableName);
        dataMap.put(AUTHOR, baseConfig.getAuthor());
        dataMap.put(ORM, baseConfig.getOrm());
        dataMap.put(MODEL_PACKAGE, daoConfig.getModelPackage());
        dataMap.put(DAO_PACKAGE, daoConfig.getDaoPackage());
        return dataMap;
    }
}

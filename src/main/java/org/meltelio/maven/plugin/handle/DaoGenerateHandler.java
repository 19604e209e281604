/*
 * Generates the data layer for each configured table. It opens a JDBC connection from the
 * data-source settings and reads each table's columns. From those it builds a FreeMarker data map
 * and renders the model, the DAO interface, a DAO implementation when the ORM is not mybatis_plus,
 * and a mapper XML. Each file is written under baseConfig's directory at the path derived from its
 * package. Only the dbType "mysql" produces output; other types get a connection and then generate
 * nothing.
 */
package org.meltelio.maven.plugin.handle;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.meltelio.maven.plugin.jdbc.DBUtil;
import org.meltelio.maven.plugin.jdbc.JdbcConnection;
import org.meltelio.maven.plugin.jdbc.MySQLTableHandler;
import org.meltelio.maven.plugin.jdbc.TableHandler;
import org.meltelio.maven.plugin.jdbc.bean.TableColumn;
import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DaoPackageConfig;
import org.meltelio.maven.plugin.mavenconfig.DataSourceConfig;
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.template.TemplateParse;
import org.meltelio.maven.plugin.utils.FileUtil;
import org.meltelio.maven.plugin.utils.StringUtil;

/**
 *
 * DAO层代码生成器
 *
 */
public class DaoGenerateHandler extends BaseGenerateHandler {

    /**
     * Template key for the DAO implementation package. It is set only on the branch that writes a
     * DAO implementation class.
     */
    private static final String DAO_IMPL_PACKAGE = "daoImplPackage";


    static void doGenerate(TemplateParse templateParse, BaseConfig baseConfig, TableConfig tableConfig,
                           DataSourceConfig dataSourceConfig, DaoPackageConfig daoConfig) throws SQLException, ClassNotFoundException, IOException, TemplateException, IllegalAccessException {
        logger.info("开始生成DAO层代码");
        // Missing configuration ends DAO generation with an error log instead of an exception.
        // Under the "all" command, execution then moves on to the service handler.
        if (tableConfig==null){
            logger.error("请添加tableConfig配置");
            return;
        }
        if (dataSourceConfig==null){
            logger.error("请添加dataSourceConfig配置");
            return;
        }
        String dbType=dataSourceConfig.getDbType();
        Connection connection= JdbcConnection.getConnection(dataSourceConfig);
        // The comparison is exact and case-sensitive, so "MySQL" or a null dbType skips all
        // generation silently.
        if("mysql".equals(dbType)){
            TableHandler mySQLTableHandler=new MySQLTableHandler(connection);
            //表名单可以是多个按逗号分开
            String[] tableNames=tableConfig.getTableNames().split(",");
            // Table names are split on commas without trimming. For example, "user, order" yields
            // "user" and " order", and the second name keeps its leading space.
            for(String tableName:tableNames){
                logger.info("开始生成表["+tableName+"]代码");
                Map<String,Object> dataMap=new HashMap<>();
                List<TableColumn> tableColumnList=mySQLTableHandler.getTableFields(tableName);
                //取出字段类型并生成导入类的map
                Map<String,String> map=new HashMap<>();
                // Keying the map by Java type removes duplicates. For example, three String
                // columns and one Date column give two entries, so each import is requested once.
                for(TableColumn column:tableColumnList){
                    map.put(column.getJavaType(), column.getJavaType());
                }
                //导入类的package
                List<String> importPackages=new ArrayList<>();
                for(Map.Entry<String,String> entry:map.entrySet()){
                    importPackages.add(DBUtil.getImportPackage(entry.getKey()));
                }
                dataMap.put(IMPORT_PACKAGES,importPackages);
                String className=DBUtil.getTableBeanName(tableName,false);
                dataMap.put(BEAN_NAME,className);
                dataMap.put(BEAN_ATTRIBUTES,tableColumnList);
                // One dataMap is reused and grows between renders. Model.ftl is rendered before
                // DAO_PACKAGE is added, so only Dao.ftl and the later templates see daoPackage.
                String modelPackage=daoConfig.getModelPackage();
                dataMap.put(MODEL_PACKAGE,modelPackage);
                dataMap.put(TABLE_NAME,tableName);
                dataMap.put(AUTHOR,baseConfig.getAuthor());
                dataMap.put(ORM,baseConfig.getOrm());
                //生成Model
                String modelContent=templateParse.render("model/Model.ftl",dataMap);
                String daoPackage=daoConfig.getDaoPackage();
                dataMap.put(DAO_PACKAGE,daoPackage);
                //生成DAO接口
                String daoContent=templateParse.render("dao/Dao.ftl",dataMap);
                //如果ORM是mybatis_plus DAO接口以Mapper结尾
                if(StringUtil.isNotEmpty(baseConfig.getOrm())&&baseConfig.getOrm().equals(BaseConfig.ORM.mybatis_plus.getCode())){
                        // With the mybatis_plus ORM, the DAO interface is saved as
                        // <Bean>Mapper.java and no implementation class is generated.
                        FileUtil.writeToFile(className+"Mapper.java",FileUtil.getFilePath(baseConfig.getDirectory(),daoPackage),daoContent);
                }else{
                    // For any other ORM value, or none, the interface is saved as <Bean>DAO.java.
                    // An implementation <Bean>DAOImpl.java is also written in daoPackage +
                    // ".impl", for example com.x.dao becomes com.x.dao.impl.
                    FileUtil.writeToFile(className+"DAO.java",FileUtil.getFilePath(baseConfig.getDirectory(),daoPackage),daoContent);
                    //生成DAO实现类
                    String daoImplPackage=daoPackage+".impl";
                    dataMap.put(DAO_IMPL_PACKAGE,daoImplPackage);
                    String daoImplContent=templateParse.render("dao/impl/DaoImpl.ftl",dataMap);
                    FileUtil.writeToFile(className+"DAOImpl.java",FileUtil.getFilePath(baseConfig.getDirectory(),daoImplPackage),daoImplContent);
                }
                //写入文件
                FileUtil.writeToFile(className+"DO.java",FileUtil.getFilePath(baseConfig.getDirectory(),modelPackage),modelContent);
                //生成xml
                String mapperContent=templateParse.render("mapper/Mapper.ftl",dataMap);
                // The mapper XML is rendered last, with the fullest map: model, DAO and, outside
                // mybatis_plus, DAO implementation packages. It is written under mapperXmlPackage,
                // after the <Bean>DO.java model file.
                FileUtil.writeToFile(className+"Mapper.xml",FileUtil.getFilePath(baseConfig.getDirectory(),daoConfig.getMapperXmlPackage()),mapperContent);
            }
        }
    }

}

/*
 * Shared fixtures for the generator tests. dataSourceConfig describes a MySQL-driver connection to
 * the local test database named in the class comment, and createTables uses it to recreate
 * user_info and order_item with known column types and comments. configure sets each field of a
 * mojo or CommandExecutor whose name matches one of its config keys, imitating Maven injection, so
 * every test can point output at its own folder. read returns a generated file as UTF-8 text for
 * substring assertions.
 */
package org.meltelio.maven.plugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.meltelio.maven.plugin.jdbc.JdbcConnection;
import org.meltelio.maven.plugin.mavenconfig.BaseConfig;
import org.meltelio.maven.plugin.mavenconfig.DaoPackageConfig;
import org.meltelio.maven.plugin.mavenconfig.DataSourceConfig;
import org.meltelio.maven.plugin.mavenconfig.PackageConfig;
import org.meltelio.maven.plugin.mavenconfig.TableConfig;
import org.meltelio.maven.plugin.mavenconfig.TemplateConfig;

/**
 * 测试用: MariaDB(README所述的meltelio_test库)中的两张表, 以及像Maven那样给Mojo的@Parameter字段注入配置
 */
public class TestSupport {

    public static DataSourceConfig dataSourceConfig() {
        DataSourceConfig config = new DataSourceConfig();
        config.setDbType("mysql");
        config.setDriverName("com.mysql.cj.jdbc.Driver");
        config.setUrl("jdbc:mysql://localhost:3306/meltelio_test");
        config.setUser("meltelio");
        config.setPassword("meltelio");
        return config;
    }

    public static void createTables() throws Exception {
        // try-with-resources closes both the statement and the connection even when a statement
        // fails.
        try (Connection connection = JdbcConnection.getConnection(dataSourceConfig());
             Statement statement = connection.createStatement()) {
            // Dropping first makes the fixture repeatable; each test class calls this once in
            // @BeforeClass.
            statement.execute("drop table if exists user_info, order_item");
            // user_info covers bigint, varchar, int, decimal and datetime, each with a comment, so
            // the generated model needs BigDecimal and Date imports and pages can show comments as
            // headers.
            statement.execute("create table user_info (id bigint(20) primary key comment '主键', user_name varchar(64) comment '用户名',"
                    + " age int(11) comment '年龄', balance decimal(10,2) comment '余额', created_at datetime comment '创建时间')");
            // order_item has no comments and a text column, and its key is order_id rather than
            // id, so tests can check the fallback to column names and key handling.
            statement.execute("create table order_item (order_id bigint primary key, remark text, amount decimal(12,2))");
        }
    }

    /**
     * 给mojo(或CommandExecutor)中同名的配置字段赋值, 表为user_info和order_item, 生成到directory下
     */
    public static <T> T configure(T mojo, File directory, String orm) throws IllegalAccessException {
        // New config objects are built on every call, so tests never share mutable settings.
        BaseConfig baseConfig = new BaseConfig();
        baseConfig.setDirectory(directory.getPath());
        baseConfig.setAuthor("tester");
        baseConfig.setOrm(orm);
        TableConfig tableConfig = new TableConfig();
        tableConfig.setTableNames("user_info,order_item");
        DaoPackageConfig daoConfig = new DaoPackageConfig();
        daoConfig.setModelPackage("com.demo.model");
        daoConfig.setDaoPackage("com.demo.dao");
        // The mapper package has no dots, so XML files land directly in <directory>/mapper.
        daoConfig.setMapperXmlPackage("mapper");
        Map<String, Object> configs = new HashMap<>();
        configs.put("baseConfig", baseConfig);
        configs.put("dataSourceConfig", dataSourceConfig());
        configs.put("tableConfig", tableConfig);
        configs.put("daoConfig", daoConfig);
        configs.put("serviceConfig", packageConfig("com.demo.service"));
        configs.put("controllerConfig", packageConfig("com.demo.controller"));
        configs.put("htmlPageConfig", packageConfig("static"));
        // TemplateConfig is left at its defaults.
        configs.put("templateConfig", new TemplateConfig());
        // Only fields declared on the object's own class are matched by name; inherited fields and
        // names without a key are left untouched.
        for (Field field : mojo.getClass().getDeclaredFields()) {
            if (configs.containsKey(field.getName())) {
                field.setAccessible(true);
                field.set(mojo, configs.get(field.getName()));
            }
        }
        return mojo;
    }

    private static PackageConfig packageConfig(String packageName) {
        PackageConfig config = new PackageConfig();
        config.setPackageName(packageName);
        return config;
    }

    /**
     * Resolves path against directory and decodes the whole file as UTF-8, which the assertions on
     * Chinese comments need.
     */
    public static String read(File directory, String path) throws IOException {
        return new String(Files.readAllBytes(new File(directory, path).toPath()), StandardCharsets.UTF_8);
    }
}

/*
 * Checks the DAO goal's output for both fixture tables against a live database. Tables are
 * recreated once per class, configure injects the shared settings with output in a temporary
 * folder, and each test runs execute and then reads files back. With no ORM set, each table gets a
 * DO model, a DAO interface, an implementation under dao/impl and a Mapper XML. With mybatis_plus,
 * a Mapper interface extending BaseMapper replaces the DAO pair and no impl folder appears.
 */
package org.meltelio.maven.plugin.command;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.meltelio.maven.plugin.TestSupport.configure;
import static org.meltelio.maven.plugin.TestSupport.read;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.meltelio.maven.plugin.TestSupport;

public class DaoExecuteCommandTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void createTables() throws Exception {
        TestSupport.createTables();
    }

    @Test
    public void writesModelDaoImplAndMapperOfEachTable() throws Exception {
        File dir = folder.getRoot();
        // A null orm exercises the default path, which these assertions expect to produce the
        // plain DAO and impl pair.
        configure(new DaoExecuteCommand(), dir, null).execute();

        String model = read(dir, "com/demo/model/UserInfoDO.java");
        // Each expected line checks one mapping: bigint -> Long, varchar -> String, int ->
        // Integer, decimal -> BigDecimal and datetime -> Date, plus the column comment and the
        // camelCase getter.
        for (String expected : new String[]{"package com.demo.model;", "import java.math.BigDecimal;", "import java.util.Date;",
                "/** 用户名 */", "private Long id;", "private String userName;", "private Integer age;",
                "private BigDecimal balance;", "private Date createdAt;", "public String getUserName() {"}) {
            assertTrue(expected, model.contains(expected));
        }
        String dao = read(dir, "com/demo/dao/UserInfoDAO.java");
        assertTrue(dao.contains("package com.demo.dao;") && dao.contains("public interface UserInfoDAO {")
                && dao.contains("UserInfoDO select(UserInfoDO userInfo);"));
        String impl = read(dir, "com/demo/dao/impl/UserInfoDAOImpl.java");
        // The impl must contain the fully qualified DAO name followed by a dot, inside quotes.
        assertTrue(impl.contains("package com.demo.dao.impl;") && impl.contains("public class UserInfoDAOImpl implements UserInfoDAO {")
                && impl.contains("\"com.demo.dao.UserInfoDAO.\""));
        String mapper = read(dir, "mapper/UserInfoMapper.xml");
        // The mapper must mark id with an <id> element, list insert columns in table order, set
        // non-key columns in update and key delete on the primary key.
        for (String expected : new String[]{"<mapper namespace=\"com.demo.dao.UserInfoDAO\">",
                "<id column=\"id\" property=\"id\" jdbcType=\"BIGINT\"/>",
                "<result column=\"balance\" property=\"balance\" jdbcType=\"DECIMAL\"/>",
                "insert into user_info (id, user_name, age, balance, created_at)",
                "update user_info set user_name = #{userName,jdbcType=VARCHAR}, age",
                "delete from user_info where id = #{id,jdbcType=BIGINT}"}) {
            assertTrue(expected, mapper.contains(expected));
        }
        assertTrue(mapper.startsWith("<?xml"));
        // order_item's key is order_id, so the select must use orderId with BIGINT, showing the
        // key comes from the table and not from a fixed name.
        assertTrue(read(dir, "mapper/OrderItemMapper.xml").contains("select * from order_item where order_id = #{orderId,jdbcType=BIGINT}"));
        assertTrue(new File(dir, "com/demo/dao/impl/OrderItemDAOImpl.java").exists());
    }

    @Test
    public void mybatisPlusWritesMapperInterfaceAndNoImpl() throws Exception {
        File dir = folder.getRoot();
        configure(new DaoExecuteCommand(), dir, "mybatis_plus").execute();

        assertTrue(read(dir, "com/demo/dao/UserInfoMapper.java")
                .contains("public interface UserInfoMapper extends BaseMapper<UserInfoDO> {"));
        assertTrue(read(dir, "mapper/UserInfoMapper.xml").contains("<mapper namespace=\"com.demo.dao.UserInfoMapper\">"));
        // Under mybatis_plus neither the DAO interface nor the impl folder may exist.
        assertFalse(new File(dir, "com/demo/dao/UserInfoDAO.java").exists());
        assertFalse(new File(dir, "com/demo/dao/impl").exists());
    }
}

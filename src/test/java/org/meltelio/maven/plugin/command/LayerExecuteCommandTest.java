/*
 * Runs the service, controller, HTML and all-in-one goals against the two fixture tables and
 * checks what each writes. Tables are recreated once per class, and each test injects settings
 * with configure into a fresh command whose output is a temporary folder. The service test uses
 * mybatis_plus and expects the implementation to call the Mapper; the controller test expects the
 * service import and a /userInfo mapping; the page test expects comments as headers and an input
 * per property. The all-in-one run must write every layer for both tables, and an unknown command
 * must fail without creating its output folder.
 */
package org.meltelio.maven.plugin.command;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.meltelio.maven.plugin.TestSupport.configure;
import static org.meltelio.maven.plugin.TestSupport.read;

import java.io.File;

import org.apache.maven.plugin.MojoExecutionException;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.meltelio.maven.plugin.TestSupport;
import org.meltelio.maven.plugin.handle.CommandExecutor;

public class LayerExecuteCommandTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void createTables() throws Exception {
        TestSupport.createTables();
    }

    @Test
    public void serviceCallsTheMybatisPlusMapper() throws Exception {
        File dir = folder.getRoot();
        configure(new ServiceExecuteCommand(), dir, "mybatis_plus").execute();

        assertTrue(read(dir, "com/demo/service/UserInfoService.java").contains("public interface UserInfoService {"));
        String impl = read(dir, "com/demo/service/impl/UserInfoServiceImpl.java");
        // Under mybatis_plus the service impl imports and calls UserInfoMapper, the same naming
        // the DAO goal uses in that mode.
        assertTrue(impl.contains("package com.demo.service.impl;") && impl.contains("import com.demo.dao.UserInfoMapper;")
                && impl.contains("return userInfoMapper.select(userInfo);"));
        assertTrue(new File(dir, "com/demo/service/impl/OrderItemServiceImpl.java").exists());
    }

    @Test
    public void controllerCallsTheService() throws Exception {
        File dir = folder.getRoot();
        configure(new ControllerExecuteCommand(), dir, null).execute();

        String controller = read(dir, "com/demo/controller/UserInfoController.java");
        // The request mapping uses the bean name with a lower first letter, /userInfo.
        assertTrue(controller.contains("package com.demo.controller;") && controller.contains("import com.demo.service.UserInfoService;")
                && controller.contains("@RequestMapping(\"/userInfo\")") && controller.contains("return userInfoService.list();"));
        assertTrue(new File(dir, "com/demo/controller/OrderItemController.java").exists());
    }

    @Test
    public void htmlHasAColumnAndAnInputPerColumn() throws Exception {
        File dir = folder.getRoot();
        configure(new HtmlExecuteCommand(), dir, null).execute();

        String page = read(dir, "static/UserInfo.html");
        // user_name's comment becomes a header, and created_at yields an input named by its
        // camelCase property.
        assertTrue(page.contains("<th>用户名</th>") && page.contains("<input name=\"createdAt\">"));
        // remark has no comment, so its header falls back to the column name.
        assertTrue(read(dir, "static/OrderItem.html").contains("<th>remark</th>"));
    }

    @Test
    public void allWritesEveryLayer() throws Exception {
        File dir = folder.getRoot();
        configure(new AllExecuteCommand(), dir, null).execute();

        for (String bean : new String[]{"UserInfo", "OrderItem"}) {
            // Each path is a format pattern whose %s takes the bean name, e.g.
            // com/demo/model/UserInfoDO.java.
            for (String path : new String[]{"com/demo/model/%sDO.java", "com/demo/dao/impl/%sDAOImpl.java", "mapper/%sMapper.xml",
                    "com/demo/service/%sService.java", "com/demo/controller/%sController.java", "static/%s.html"}) {
                assertTrue(String.format(path, bean), new File(dir, String.format(path, bean)).exists());
            }
        }
        // With no ORM the service impl holds a UserInfoDAO field rather than a Mapper.
        assertTrue(read(dir, "com/demo/service/impl/UserInfoServiceImpl.java").contains("private UserInfoDAO userInfoDAO;"));
    }

    @Test
    public void unknownCommandFailsAndGeneratesNothing() throws Exception {
        // The output folder does not exist yet, so its absence afterward shows nothing was
        // written.
        File dir = new File(folder.getRoot(), "out");
        // All eight constructor arguments are null; configure then sets the executor's same-named
        // fields.
        CommandExecutor executor = configure(new CommandExecutor(null, null, null, null, null, null, null, null), dir, null);
        // The test treats model as an unknown command, which must raise MojoExecutionException.
        assertThrows(MojoExecutionException.class, () -> executor.execute("model"));
        assertFalse(dir.exists());
    }
}

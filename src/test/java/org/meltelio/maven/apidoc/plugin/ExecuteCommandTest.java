/*
 * Runs the apidoc goal against temporary projects and needs an installed apidoc and the stub
 * commands on PATH, as the class comment says. command builds an ExecuteCommand and sets its
 * private apiDocConfig by reflection, the way Maven injection would. runIn points user.dir at the
 * project for one execute and restores it afterward. The tests cover a project with one annotated
 * Java file producing index.html, an empty project failing with MojoExecutionException, and a
 * missing config or an output path containing a double quote failing with MojoFailureException.
 */
package org.meltelio.maven.apidoc.plugin;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.meltelio.maven.apidoc.config.ApiDocConfig;

/**
 * 需要apidoc(npm)和PATH上的stubs/cmd, 见README
 */
public class ExecuteCommandTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ExecuteCommand command(String output) throws Exception {
        ExecuteCommand command = new ExecuteCommand();
        ApiDocConfig config = new ApiDocConfig();
        config.setOutput(output);
        Field field = ExecuteCommand.class.getDeclaredField("apiDocConfig");
        field.setAccessible(true);
        // A null output stands for missing configuration: the field is set to null rather than to
        // a config whose output is null.
        field.set(command, output == null ? null : config);
        return command;
    }

    @Test
    public void writesApiDocOfTheProjectIntoOutput() throws Exception {
        File project = folder.newFolder("project");
        // The file holds one apidoc block with @api, @apiName and @apiGroup, giving apidoc exactly
        // one endpoint to document.
        Files.write(new File(project, "UserApi.java").toPath(), ("/**\n * @api {get} /user/:id 查询用户\n * @apiName GetUser\n"
                + " * @apiGroup User\n */\npublic class UserApi {}\n").getBytes(StandardCharsets.UTF_8));
        // Output goes beside the project, into <tmp>/doc, and the assertion checks that
        // directory's index.html.
        File index = new File(folder.getRoot(), "doc/index.html");
        runIn(project, index.getParent());
        assertTrue(index.exists());
    }

    @Test
    public void failsWhenApiDocFindsNoApi() throws Exception {
        File project = folder.newFolder("empty");
        // The empty folder has no @api blocks, and the goal must report that as
        // MojoExecutionException.
        assertThrows(MojoExecutionException.class, () -> runIn(project, project.getPath() + "/doc"));
    }

    private static void runIn(File project, String output) throws Exception {
        String userDir = System.getProperty("user.dir");
        // The tests rely on the command taking the project from user.dir; the finally block
        // restores the old value so later tests are not affected even when execute throws.
        System.setProperty("user.dir", project.getPath());
        try {
            command(output).execute();
        } finally {
            System.setProperty("user.dir", userDir);
        }
    }

    @Test
    public void refusesMissingConfigAndQuotedPath() throws Exception {
        assertThrows(MojoFailureException.class, () -> command(null).execute());
        // An output path containing a double quote must be refused with the same exception type as
        // a missing config.
        assertThrows(MojoFailureException.class, () -> command("/tmp/a\"b").execute());
    }
}

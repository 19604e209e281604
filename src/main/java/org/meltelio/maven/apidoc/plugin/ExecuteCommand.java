/*
 * Maven goal "go" runs the apidoc command-line tool through the Windows cmd shell. The JVM's
 * working directory is the input, and optional output and template paths come from the injected
 * ApiDocConfig. Each path passes through quote before it joins the argument list. The tool's
 * merged output is copied line by line to the Maven log. A nonzero exit code, I/O error or
 * interrupt is turned into a MojoExecutionException.
 */
package org.meltelio.maven.apidoc.plugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.meltelio.maven.apidoc.config.ApiDocConfig;
import org.meltelio.maven.plugin.utils.StringUtil;

@Mojo(name = "go")
public class ExecuteCommand extends AbstractMojo {

    /**
     * apidoc 配置
     */
    @Parameter
    private ApiDocConfig apiDocConfig;

    @Override
    public void execute() throws MojoExecutionException, MojoFailureException {
        List<String> command = new ArrayList<String>();
        BufferedReader bufferedReader = null;

        // A missing apiDocConfig element fails the build before any process is started.
        if (null == apiDocConfig) {
            getLog().error("配置不能为空");
            throw new MojoFailureException("配置不能为空");
        }
        command.add("cmd");
        command.add("/c");
        command.add("apidoc");

        command.add("-i");
        command.add(quote(System.getProperty("user.dir")));
        if (StringUtil.isNotEmpty(apiDocConfig.getOutput())) {
            command.add("-o");
            command.add(quote(apiDocConfig.getOutput()));
        }
        if (StringUtil.isNotEmpty(apiDocConfig.getTemplate())) {
            command.add("-t");
            command.add(quote(apiDocConfig.getTemplate()));
        }

        try {
            // Merging stderr into stdout lets one reader drain both streams, so the child cannot
            // stall on a full, unread error pipe.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                getLog().info(line);
            }
            // waitFor runs only after the output reaches end of stream, so no log lines are lost.
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                throw new MojoExecutionException("apiDoc生成失败, 退出码:" + exitCode);
            }
        }catch (IOException | InterruptedException e){
            getLog().error("apiDoc生成异常:", e);
            throw new MojoExecutionException("apiDoc生成异常:" + e.getMessage(), e);
        }finally {
            // A failure while closing is only logged, so it does not replace an exception already
            // being thrown.
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    getLog().error(e);
                }
            }
        }
    }

    /**
     * Wraps a path in double quotes and rejects paths that already contain one. A trailing
     * backslash run is doubled so it cannot escape the closing quote. For example, C:\out\ becomes
     * "C:\out\\".
     */
    private static String quote(String value) throws MojoFailureException {
        if (value.indexOf('"') >= 0) {
            throw new MojoFailureException("路径不能包含双引号: " + value);
        }
        int end = value.length();
        while (end > 0 && value.charAt(end - 1) == '\\') {
            end--;
        }
        return "\"" + value + value.substring(end) + "\"";
    }
}

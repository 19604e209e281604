package org.meltelio.maven.plugin.command;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.Mojo;

@Mojo(name = "controller")
public class ControllerExecuteCommand extends AbstractMojo {

    public void execute() throws MojoExecutionException, MojoFailureException {

    }

}

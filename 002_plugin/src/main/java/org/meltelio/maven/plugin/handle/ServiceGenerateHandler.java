package org.meltelio.maven.plugin.handle;

/**
 *
 * Service层生成器
 *
 */
public class ServiceGenerateHandler extends BaseGenerateHandler {

}

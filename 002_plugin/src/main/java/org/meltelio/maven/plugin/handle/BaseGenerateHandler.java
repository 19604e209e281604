package org.meltelio.maven.plugin.handle;

import org.apache.maven.plugin.logging.Log;
import org.meltelio.maven.plugin.log.LoggerFactory;

/**
 *
 * 代码生成处理器
 *
 */
public class BaseGenerateHandler {

    protected static final String BEAN_NAME = "beanName";
    protected static final String BEAN_ATTRIBUTES = "beanAttributes";
    protected static final String AUTHOR = "author";
    protected static final String IMPORT_PACKAGES = "importPackages";
    protected static Log logger = LoggerFactory.getLogger();
}

/*
 * Builds a FreeMarker Configuration from a TemplateConfig and renders named templates into
 * strings. initConfiguration must run first with a non-null config, because render reads the
 * configuration field that it sets. The template loader reads either from the classpath, using the
 * configured path or else the default templates directory, or from a filesystem directory,
 * depending on loadPath. All templates are read as UTF-8.
 */
package org.meltelio.maven.plugin.template;

import freemarker.cache.ClassTemplateLoader;
import freemarker.cache.FileTemplateLoader;
import freemarker.cache.TemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.Version;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.apache.maven.plugin.logging.Log;
import org.meltelio.maven.plugin.log.LoggerFactory;
import org.meltelio.maven.plugin.mavenconfig.TemplateConfig;
import org.meltelio.maven.plugin.utils.StringUtil;

/**
 *功能描述: template模板解析  
 */
public class TemplateParse {

	protected Configuration configuration;
	
	private static final String  DEFAULT_TEMPLATE_PATH="/templates/meltelio/";
	
	private static Log logger=LoggerFactory.getLogger();
	
	public void initConfiguration(TemplateConfig config) throws IOException{
		if(null!=config){
			Configuration cfg=new Configuration(new Version("2.3.0"));
			TemplateLoader loader=null;		
			// loadPath is compared case-sensitively with the enum names; any other value leaves
			// the loader null.
			if(config.getLoadPath().equals(TemplateConfig.Path.classpath.toString())){
				// With no templatePath configured, classpath loading falls back to
				// /templates/meltelio/.
				loader=new ClassTemplateLoader(this.getClass(), !StringUtil.isEmpty(config.getTemplatePath())?config.getTemplatePath():DEFAULT_TEMPLATE_PATH);
			}else if(config.getLoadPath().equals(TemplateConfig.Path.file.toString())){
				// File mode uses templatePath as given, with no default directory.
				loader=new FileTemplateLoader(new File(config.getTemplatePath()));
			}
			cfg.setTemplateLoader(loader);
			cfg.setDefaultEncoding("UTF-8");		
			this.configuration=cfg;
		}
	}
	
	
	public String render(String ftlPath,Map<String,Object> data) throws IllegalAccessException, IOException, TemplateException {
		logger.info("root render dir:"+configuration.getTemplateLoader().toString());
		logger.info("render:"+ftlPath);
		// ftlPath is resolved relative to the loader's root directory.
		Template template=configuration.getTemplate(ftlPath);
		StringWriter writer=new StringWriter();
		if(null!=template){
			template.process(data, writer);
		}else{
			throw new IllegalAccessException("先初始化template配置");
		}
		// Returns the fully processed output as one string.
		return writer.toString();
	}

}

/*
 * Writes generated text to UTF-8 files and turns a package name into a directory under an output
 * root, creating that directory when it is absent.
 */
package org.meltelio.maven.plugin.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class FileUtil {
	
	private final static String DEFAULT_CHARSET = "UTF-8"; 
	
	public static  void writeToFile(String fileName,String filePath,String content) throws IOException{
		// The path is filePath, a separator, then fileName; the FileOutputStream replaces any
		// existing content.
		File file = new File(new StringBuffer(filePath).append(File.separator).append(fileName).toString());
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), DEFAULT_CHARSET));
		bw.write(content);
		bw.flush();
		bw.close();
	}
	
	public static String getFilePath(String directory,String _package){
		// For example, directory out and package com.a.b give out/com/a/b on a system whose
		// separator is a slash.
		File folder=new File(directory+File.separator+getPackagePath(_package));
		if(!folder.exists()){
			folder.mkdirs();
		}
		return folder.getPath();
	}
	
	public static String getPackagePath(String _package){
		// An empty package maps to no subdirectory, so the folder is the root directory itself.
		if(StringUtil.isEmpty(_package)){
			return "";
		}
		return _package.replace(".", File.separator);
	}
	
}

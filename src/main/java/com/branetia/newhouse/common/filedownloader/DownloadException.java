/*
 * Checked exception type for file download failures, with no fields of its own.
 */
package com.branetia.newhouse.common.filedownloader;

/**
 * 文件下载时异常
 * 
 */
public class DownloadException extends Exception {
	private static final long serialVersionUID = -2158835461251651332L;

}

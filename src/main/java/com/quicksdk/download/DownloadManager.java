/*
 * Downloads a URL to a file under a per-product directory on a background thread and reports each
 * stage to the supplied Handler by message code. download() streams into a temporary .apk named
 * from the current millisecond count and renames it to the requested name once the stream ends.
 * cancel() sets a flag that the loop checks after each written chunk. The worker thread writes
 * totalKb and downloadedKb, and callers read them through the getters after messages 2 and 3.
 */
package com.quicksdk.download;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.quicksdk.ex.ExUtils;
import com.quicksdk.utility.AppConfig;
import com.quicksdk.utility.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadManager {
	private Activity activity;
	private Handler handler;
	/**
	 * Set before the thread starts and cleared in the finally block, so a second download() call
	 * during a run returns at once.
	 */
	private volatile boolean downloading = false;
	private volatile boolean cancelled = false;
	/**
	 * Holds the temporary name chosen by the worker; deletePartialFile uses it, so it stays empty
	 * until a download begins.
	 */
	public String apkName = "";
	private String saveDir = "";
	private int totalKb = 0;
	private int downloadedKb = 0;
	private static final String TAG = "BaseLib U";

	public DownloadManager(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
		this.saveDir = getSaveDir();
	}

	// 删除未完成文件
	private void deletePartialFile() {
		File deleteApk = new File(saveDir, apkName);
		if (deleteApk.isFile()) {
			deleteApk.delete();
		}
	}

	// 取消下载
	public final void cancel() {
		cancelled = true;
	}

	/**
	 * 开始下载,在后台线程运行
	 * 消息: 2=总大小, 3=进度, 4=异常, 5=完成, 6=已取消
	 */
	public final void download(final String url, final String fileName) {
		if (downloading) {
			return;
		}
		downloading = true;
		cancelled = false;
		/** 同时只开启一个线程下载 */
		new Thread() {
			@Override
			public final void run() {
				HttpURLConnection conn = null;
				InputStream inputs = null;
				FileOutputStream fos = null;
				try {
					conn = (HttpURLConnection) new URL(url)
							.openConnection();
					conn.setRequestProperty("Accept-Encoding", "identity");
					conn.connect();
					// An unknown length of -1 gives 0 after integer division; 2,048,000 bytes
					// gives 2000.
					totalKb = conn.getContentLength() / 1024;
					handler.sendMessage(handler
							.obtainMessage(2));
					inputs = conn.getInputStream();

					// 先以临时文件名保存
					apkName = System.currentTimeMillis() + ".apk";
					File apk = new File(saveDir, apkName);
					fos = new FileOutputStream(apk);

					byte[] buffer = new byte[512];
					int k;
					int len = 0;
					do {
						k = inputs.read(buffer);
						// read returns -1 at end of stream, so the max keeps the running byte
						// count from dropping.
						len += Math.max(k, 0);
						downloadedKb = len / 1024;
						handler.sendMessage(handler
								.obtainMessage(3));
						if (k <= 0) {
							// 下载完毕,将其重命名
							File newFile = new File(saveDir, fileName);
							apk.renameTo(newFile);
							handler.sendEmptyMessage(5);
							break;
						}
						fos.write(buffer, 0, k);
						// Checked only after a chunk is written, so at most one more 512-byte
						// block lands on disk.
						if (cancelled) {
							break;
						}
					} while (true);
					// A cancelled run removes the partial file, resets the flag for the next run
					// and then sends 6.
					if (cancelled) {
						deletePartialFile();
						cancelled = false;
						handler.sendEmptyMessage(6);
					}
					fos.close();
					inputs.close();
				} catch (Exception ex) {
					Log.e(TAG, "beginDownload ex");
					ExUtils.printThrowableInfo(ex);
					// The exception text travels as the message object; the streams and connection
					// are then closed and the partial file is deleted.
					handler.sendMessage(handler.obtainMessage(
							4, ex.getMessage()));
					try {
						if (fos != null) {
							fos.close();
						}
						if (inputs != null) {
							inputs.close();
						}
					} catch (IOException e) {
						ExUtils.printThrowableInfo(e);
					}
					if (conn != null) {
						conn.disconnect();
					}
					deletePartialFile();
				} finally {
					Log.d(TAG, "download finish");
					downloading = false;
				}
			}
		}.start();
	}

	public final int getDownloadedKb() {
		return downloadedKb;
	}

	public final int getTotalKb() {
		return totalKb;
	}

	// 获取下载保存目录,不存在则创建
	public final String getSaveDir() {
		String productCode = AppConfig.getInstance().getProductCode();
		String path = "/" + StorageUtils.getRootDirName() + "/" + productCode;
		String apkDir = "";
		// 判断是否有SD卡
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 获取sd卡路径
			apkDir = Environment.getExternalStorageDirectory() + path;
		} else {
			// 获取缓存目录
			apkDir = activity.getCacheDir() + path;
		}
		File filePath = new File(apkDir);
		if (!filePath.exists()) {
			// mkdirs also creates any missing parent directories.
			filePath.mkdirs();
		}
		return apkDir;
	}

}

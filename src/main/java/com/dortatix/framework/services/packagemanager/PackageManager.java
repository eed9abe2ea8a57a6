/*
 * Keeps locally stored packages in an "applications" folder under the app's internal files
 * directory, with a map from each package's name to the PackageInfo read from its package.json and
 * descriptor file. internalServiceInitialize sets the folder path and fills that map by scanning
 * recursively, so it must run before any other method here. Updates go through applyChanges, which
 * downloads an archive into the applications folder, extracts it over the package root, deletes
 * the listed files, rewrites the descriptor and then reloads the package's info. The remaining
 * methods answer queries from that map, check device admin and lock-screen state, and start the
 * system uninstall dialog; setServiceMethodsMap registers the callable methods with their argument
 * names and types.
 */
package com.dortatix.framework.services.packagemanager;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.device.helpers.utils.FileUtils;
import com.dortatix.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageManager extends Service {

	/**
	 * Absolute path of the applications folder, assigned in internalServiceInitialize; until then
	 * it is null, and downloads, extraction checks and createApplicationFolder all depend on it.
	 */
	private String APPLICATIONS_FOLDER_DIRECTORY;
	/**
	 * Keyed by the "name" field of each package.json found by scanPackages; if two packages share
	 * a name, the one scanned later replaces the earlier one.
	 */
	private HashMap<String, PackageInfo> packages;
	private final int BUFFER_SIZE = 4096;
	/**
	 * Per-package descriptor file, stored beside package.json; readPackageInfo reads it as JSON
	 * and updatePackageDescriptor overwrites it.
	 */
	private static final String MCE_PACKAGE_DESC_FILENAME = "mcepackagedesc";

	private final String SERVICE_TAG = this.getClass().getSimpleName();

	/**
	 * True only on API 16 or later when the keyguard reports a secure lock; used by
	 * isDeviceSecured as a fallback below API 23.
	 */
	private boolean isPassOrPinEnabled(KeyguardManager keyguardManager) {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && keyguardManager.isKeyguardSecure();
	}

	@SuppressWarnings("deprecation")
	private boolean isPatternEnabled(Context context) {
		// Reads the legacy pattern setting, treating a missing value as 0, so an unset pattern
		// counts as disabled.
		return android.provider.Settings.System.getInt(
				context.getContentResolver(), Settings.System.LOCK_PATTERN_ENABLED, 0) == 1;
	}

	/*
	 * Applies all changes for a single package
	 */
	public Promise applyChanges(final String packageName, final String updatePath, JSONArray deleteList,
			final JSONObject packageDescriptor) {
		// Settles with {"result": true} only when download plus extraction plus temp-zip cleanup,
		// file deletion and the descriptor write each resolve true; if the combined promise fails,
		// this one is rejected with null.
		final Promise promise = new Promise();
		
		try {
			//generate temp file and delete list to be passed by scope
			final StringBuilder outputFile = new StringBuilder();
			List<String> filesToBeDeleted = new ArrayList<String>();

			//place deletes
			try {
				// Entries must be strings; a JSONException stops collection at that entry, keeps
				// the ones already added, and the update still goes ahead.
				for (int i = 0; i < deleteList.length(); i++) {
					filesToBeDeleted.add(deleteList.getString(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			//trigger deletes & download files
			final Promise deleteFilesPromise = deletePackageFiles(packageName, filesToBeDeleted);
			// Collects the outcome of the download, extract and temp-zip cleanup chain so it can
			// be combined with the delete and descriptor results.
			final Promise getZipPromise = new Promise();
			// The archive is saved into the applications folder, not the package, and extracted
			// from there; downloadFile writes the saved path into outputFile, which is why a
			// mutable StringBuilder is shared with the callbacks.
			downloadFile(updatePath, APPLICATIONS_FOLDER_DIRECTORY, outputFile).onDone(new Promise.PromiseCallback() {
				@Override
				public void onTrigger(Object o) {
					// downloadFile resolves false for non-200 responses and for any error inside
					// the download, so anything other than TRUE counts as failure.
					if (!Boolean.TRUE.equals(o)) {
						getZipPromise.reject(null);
						return;
					}
					//trigger extract
					String pathToZip = outputFile.toString();
					PackageInfo pkg = packages.get(packageName);

					if (pkg == null) {
						getZipPromise.reject(null);
						return;
					}

					// Archive entries are extracted relative to the package root, overwriting
					// existing files with the same relative path.
					String applicationRootPath = pkg.basePath;
					extractFolder(pathToZip, applicationRootPath).onDone(new Promise.PromiseCallback() {
						@Override
						public void onTrigger(Object o) {
							//delete temp file
							File tempZip = new File(outputFile.toString());
							// The temp zip counts as cleaned up if it is already gone or was
							// deleted; the zip path that extractFolder resolves with is not used.
							Boolean deleted = !tempZip.exists() || tempZip.delete();
							getZipPromise.resolve(deleted);
						}
					}).onFail(new Promise.PromiseCallback() {
						@Override
						public void onTrigger(Object o) {
							getZipPromise.reject(null);
						}
					});
				}
			}).onFail(new Promise.PromiseCallback() {
				@Override
				public void onTrigger(Object o) {
					getZipPromise.reject(null);
				}
			});
			
			// Argument order fixes the result indexes used below: 0 is the zip chain, 1 the
			// deletes, 2 the descriptor write, which runs as soon as this call's arguments are
			// evaluated.
			Promise.all(getZipPromise, deleteFilesPromise, updatePackageDescriptor(packageName, packageDescriptor.toString())).onDone(new Promise.PromiseCallback() {
				@Override
				public void onTrigger(Object object) {
					JSONObject apply = new JSONObject();
					Object[] results = (Object[]) object;
					Boolean statuses[] = new Boolean[results.length];
					
					for (int i = 0; i < results.length; i++) {
						// Each producer resolves with a Boolean on success (deleted, true, true),
						// so the casts hold for the success path.
						statuses[i] = (Boolean) results[i];
					}
					try {
						// Reloads package.json and the descriptor from disk so later queries see
						// the updated entry, main file and version.
						refreshPackageInfo(packageName);
						apply.put("result", statuses[0] && statuses[1] && statuses[2]);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					promise.resolve(apply);
				}
			}).onFail(new Promise.PromiseCallback() {
				@Override
				public void onTrigger(Object object) {
					promise.reject(null);
				}
			});
		} catch(IOException ex) {
			// Only downloadFile declares IOException here; the promise is rejected with null and
			// nothing else runs.
			Logger.log("Exception (installApp): " + ex, SERVICE_TAG);
			promise.reject(null);
		}
		return promise;
	}

	/**
	 * mkdir creates only the last path level and returns false rather than throwing when the
	 * folder exists or its parent is missing; the result is ignored.
	 */
	public void createApplicationFolder() {
		File appsFolder = new File(APPLICATIONS_FOLDER_DIRECTORY);
		try {
			appsFolder.mkdir();
		} catch (Exception ex) {
			Logger.log("Exception (createApplicationFolder): " + ex, SERVICE_TAG);
		}

	}

	// intent that asks the user to uninstall the package
	public static Intent getDeleteAppIntent(String packageName) {
		// NEW_TASK is required when an activity is started from a non-activity context.
		Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
		intent.setData(Uri.parse("package:" + packageName));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public Promise deleteApp(final String packageName) {
		final Promise promise = new Promise();
		// From API 26 the uninstall intent needs REQUEST_DELETE_PACKAGES; without it the promise
		// is rejected with "missingPermission" and no dialog is shown.
		if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.O && mContext.checkSelfPermission(Manifest.permission.REQUEST_DELETE_PACKAGES) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
			promise.reject("missingPermission");
			return promise;
		}

		Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
		intent.setData(Uri.parse("package:" + packageName));
		// EXTRA_RETURN_RESULT makes the uninstaller report a result code, so the callback can
		// resolve true only for RESULT_OK and false for cancel or failure.
		intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

		com.dortatix.framework.services.device.execute.executables.ActivityForResult.startActivityForResult(mContext, intent, new com.dortatix.framework.services.device.execute.executables.ActivityForResult.ActivityResultRunnable() {
			@Override
			public void run(int resultCode, Intent data) {
				promise.resolve(resultCode == Activity.RESULT_OK);
			}
		});

		return promise;
	}

	/**
	 * An empty list resolves true even for an unknown package; otherwise an unknown package
	 * rejects. Each name is taken relative to the package root, names the validator rejects are
	 * logged and skipped, and delete results are ignored, so the promise resolves true even if
	 * nothing was removed.
	 */
	public Promise deletePackageFiles(String packageName, List<String> files) {
		final Promise returnPromise = new Promise();

		if (files.size() == 0) {
			return returnPromise.resolve(true);
		}

		PackageInfo packageInfo = packages.get(packageName);

		if (packageInfo == null) {
			return returnPromise.reject(null);
		}

		for (String fileName : files) {
			try {
				// basePath already ends with a separator, so ".../app/" plus "img/a.png" yields
				// ".../app//img/a.png"; java.io.File collapses the doubled separator.
				new File(FileUtils.validateFilenameInDir(packageInfo.basePath + File.separator + fileName, packageInfo.basePath)).delete();
			} catch (IOException e) {
				Logger.log("(deletePackageFiles) Exception, file not in dir: " + e, SERVICE_TAG);
			}
		}

		returnPromise.resolve(true);
		return returnPromise;
	}

	/**
	 * Downloads a file from a URL
	 *
	 * @param downloadURL HTTP URL of the file to be downloaded
	 * @param saveDir path of the directory to save the file
	 * @param outputFile receives the path the file is saved to
	 * @return promise resolved once the download attempt has finished
	 * @throws IOException
	 */
	public Promise downloadFile(final String downloadURL, final String saveDir, final StringBuilder outputFile) throws IOException {
		final Promise promise = new Promise();
		// A new single-thread executor per call runs the network work off the calling thread, but
		// the caller then waits in get, so the returned promise is already settled.
		ExecutorService scheduledExecutor = Executors.newSingleThreadExecutor();
		Future<Boolean> scheduledFuture = scheduledExecutor
				.submit(new Callable<Boolean>() {
					public Boolean call() {
						final int BUFFER_SIZE = 4096;
						HttpURLConnection httpConn = null;
						InputStream inputStream = null;
						FileOutputStream outputStream = null;

						try {
							URL url = new URL(downloadURL);
							httpConn = (HttpURLConnection) url.openConnection();

							// getResponseCode sends the request; only HTTP 200 leads to a
							// download.
							int responseCode = httpConn.getResponseCode();
							// always check HTTP response code first
							if (responseCode == HttpURLConnection.HTTP_OK) {
								String fileName = "";
								String disposition = httpConn.getHeaderField("Content-Disposition");
								String contentType = httpConn.getContentType();
								int contentLength = httpConn.getContentLength();

								// A Content-Disposition value containing ".." makes the callable
								// return false before any name is parsed.
								if (disposition != null && disposition.contains("..")) {
									throw new Exception("Illegal filename");
								}
								// With a header, the name is the text after "filename=" (9
								// characters) with quotes removed, e.g. attachment;
								// filename="pkg.zip" gives pkg.zip; if "filename=" is not found
								// the name stays empty. Without the header, the last URL path
								// segment is used, e.g. a URL ending in /u/pkg.zip gives pkg.zip.
								if (disposition != null) {
									// extracts file name from header field
									int index = disposition.indexOf("filename=");
									if (index > 0) {
										fileName = disposition.substring(index + 9).replace("\"", "");
									}
								} else {
									// extracts file name from URL
									fileName = downloadURL.substring(downloadURL.lastIndexOf("/") + 1,
											downloadURL.length());
								}

								System.out.println("Content-Type = " + contentType);
								System.out.println("Content-Disposition = " + disposition);
								System.out.println("Content-Length = " + contentLength);
								System.out.println("fileName = " + fileName);

								inputStream = httpConn.getInputStream();
								String saveFilePath = saveDir + File.separator + fileName;
								// The path is recorded before validation, so the caller's builder
								// holds it even when the download later fails; applyChanges only
								// reads it after a TRUE result.
								outputFile.append(saveFilePath);
								//validate that file will be saved in requested dir, fail otherwise.
								File downloadFile = null;
								try {
									// A name that the validator rejects becomes a generic
									// exception, which the outer catch turns into false.
									downloadFile = new File(FileUtils.validateFilenameInDir(saveFilePath, saveDir));
								} catch (IOException e) {
									Logger.log("(downloadFile) Exception, file not in dir: " + e, SERVICE_TAG);
									throw new Exception(e.getMessage());
								}

								// An existing file with the same name is deleted first; if it
								// cannot be deleted the download fails instead of writing into it.
								if (!downloadFile.exists() || downloadFile.delete()) {
									// opens an output stream to save into file
									outputStream = new FileOutputStream(
											FileUtils.validateFilenameInDir(saveFilePath, saveDir));

									int bytesRead;
									byte[] buffer = new byte[BUFFER_SIZE];
									while ((bytesRead = inputStream.read(buffer)) != -1) {
										outputStream.write(buffer, 0, bytesRead);
									}
									outputStream.close();
								} else {
									throw new Exception("Cannot replace " + saveFilePath);
								}
								inputStream.close();
								Logger.log("File downloaded");
							} else {
								Logger.log("No file to download. Server replied HTTP code: " + responseCode);
								// Non-200 responses return false without throwing, so the promise
								// still resolves rather than rejects.
								return false;
							}
							httpConn.disconnect();
						} catch (Exception e) {
							Logger.error("(downloadFile) Exception: " + e,
									SERVICE_TAG);
							return false;
						} finally {
							if (httpConn != null) {
								httpConn.disconnect();
							}
							if (outputStream != null) {
								try {
									outputStream.close();
								} catch (Exception ex) {
									Logger.error("(downloadFile) failed to close outputStream: " + ex, SERVICE_TAG);
								}
							}
							if (inputStream != null) {
								try {
									inputStream.close();
								} catch (Exception ex) {
									Logger.error("(downloadFile) failed to close inputStream: " + ex, SERVICE_TAG);
								}
							}
						}
						// Reached only after a 200 response whose body was fully copied to disk.
						return true;
					}
				});

		try {
			// The callable catches its own exceptions, so rejection here comes only from get
			// itself, such as interruption.
			promise.resolve(scheduledFuture.get());
		} catch (Exception e) {
			promise.reject(null);
		}

		// Shutdown after get lets the one worker thread end; each call creates and disposes its
		// own executor.
		scheduledExecutor.shutdown();
		return promise;
	}

	/**
	 * Extracts a zip file specified by the zipFile to a directory specified
	 * by outputDir (will be created if does not exists)
	 *
	 * @param zipFile
	 * @param outputDir
	 */
	public Promise extractFolder(final String zipFile, final String outputDir) {
		// An empty zip path resolves true without extracting anything. Otherwise the zip must pass
		// validation against the applications folder, or the promise rejects; on success it
		// resolves with the zip path.
		final Promise promise = new Promise();

		if (zipFile.isEmpty()) {
			promise.resolve(true);
			return promise;
		}
		try {
			FileUtils.validateFilenameInDir(zipFile, APPLICATIONS_FOLDER_DIRECTORY);
		} catch (IOException e) {
			Logger.log("Exception (extractFolder): " + e, SERVICE_TAG);
			promise.reject(null);
			return promise;
		}

		ExecutorService scheduledExecutor = Executors.newSingleThreadExecutor();
		Future<String> scheduledFuture = scheduledExecutor
				.submit(new Callable<String>() {
					public String call() throws Exception {
						FileOutputStream fileOutputStream = null;
						BufferedInputStream inputStream = null;
						BufferedOutputStream bufferedOutputStream = null;
						// This exception, like any thrown from the callable, surfaces from get and
						// rejects the promise.
						if (zipFile.contains("..")) {
							throw new Exception("Illegal argument");
						}
						File zippedFile = new File(zipFile);
						// The zip is opened before the try block, so a failure to open it skips
						// the logging and stream cleanup below but still rejects.
						ZipFile zip = new ZipFile(zippedFile);
						new File(outputDir).mkdirs();
						Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();
						try {
							// Process each entry
							while (zipFileEntries.hasMoreElements()) {
								// grab a zip file entry
								ZipEntry entry = zipFileEntries.nextElement();
								String currentEntry = entry.getName();
								File destFile = null;
								try {
									// Each entry name is validated against outputDir; one rejected
									// entry aborts the whole extraction and leaves entries already
									// written in place.
									destFile = new File(FileUtils.validateFilenameInDir(outputDir + File.separator + currentEntry, outputDir));
								} catch (IOException e) {
									Logger.log("(extractFolder) Exception, file not in dir: " + e, SERVICE_TAG);
									throw new Exception(e.getMessage());
								}

								File destinationParent = destFile.getParentFile();

								// create the parent directory structure if needed
								if (destinationParent != null) {
									// Only the parent is created: a directory entry "a/b/" becomes
									// File outputDir/a/b, so a/ is created but b/ appears only if
									// a file entry lands inside it.
									destinationParent.mkdirs();
								}

								if (!entry.isDirectory()) {
									inputStream = new BufferedInputStream(zip
											.getInputStream(entry));
									int currentByte;
									// establish buffer for writing file
									byte data[] = new byte[2048];
									// write the current file to disk
									fileOutputStream = new FileOutputStream(destFile);
									bufferedOutputStream = new BufferedOutputStream(
											fileOutputStream, 2048);
									// read and write until last byte is encountered
									while ((currentByte = inputStream.read(data, 0,
											2048)) != -1) {
										bufferedOutputStream.write(data, 0,
												currentByte);
									}
									bufferedOutputStream.flush();
									bufferedOutputStream.close();
									fileOutputStream.close();
									// Cleared so the finally block does not close this file stream
									// a second time.
									fileOutputStream = null;
									inputStream.close();
								}
							}
						} catch (Exception e) {
							Logger.log("(extractFolder) Exception: " + e, SERVICE_TAG);
							// Rethrown so get fails and the promise is rejected.
							throw e;
						} finally {
							if (fileOutputStream != null) {
								try {
									fileOutputStream.close();
								} catch (Exception ex) {
									Logger.log("(extractFolder) failed to close fileOutputStream: " + ex, SERVICE_TAG);
								}
							}
							if (bufferedOutputStream != null) {
								try {
									bufferedOutputStream.flush();
									bufferedOutputStream.close();
								} catch (Exception ex) {
									Logger.log("(extractFolder) failed to close bufferedOutputStream: " + ex, SERVICE_TAG);
								}
							}
							if (inputStream != null) {
								try {
									inputStream.close();
								} catch (Exception ex) {
									Logger.log("(extractFolder) failed to close BufferedInputStream: " + ex, SERVICE_TAG);
								}
							}
							try {
								zip.close();
							} catch (Exception ex) {
								Logger.log("(extractFolder) failed to close zip: " + ex, SERVICE_TAG);
							}

						}

						// The zip path is the resolved value.
						return zipFile;
					}
				});

		try {
			String result = scheduledFuture.get();
			promise.resolve(result);
		} catch (Exception e) {
			promise.reject(null);
		}

		scheduledExecutor.shutdown();
		return promise;
	}

	/**
	 * entryPath is the package root plus package.json's "main" value, as set by readPackageInfo.
	 */
	public Promise getApplicationEntryPath(String packageName) {
		Promise promise = new Promise();
		PackageInfo packageInfo = packages.get(packageName);

		if (packageInfo == null) {
			return promise.reject(null);
		}

		return promise.resolve(packageInfo.entryPath);
	}

	public Promise getApplicationResourcePath(String packageName, String relativePath) {
		Promise promise = new Promise();
		PackageInfo packageInfo = packages.get(packageName);

		if (packageInfo == null) {
			return promise.reject(null);
		}

		String fullPath;

		// "/" or an empty path returns the entry file; anything else is appended directly to
		// basePath, e.g. ".../app/" plus "css/a.css". The promise rejects when the resulting file
		// does not exist and otherwise resolves with its absolute path.
		if (!relativePath.equalsIgnoreCase("/") && !relativePath.isEmpty()) {
			fullPath = packageInfo.basePath + relativePath;
		} else {
			fullPath = packageInfo.entryPath;
		}

		File absoluteResourceFile = new File(fullPath);

		if (!absoluteResourceFile.exists()) {
			return promise.reject(null);
		}

		return promise.resolve(absoluteResourceFile.getAbsolutePath());
	}

	/**
	 * The descriptor is the object readPackageInfo parsed; if none was read it is null, and
	 * org.json's put with a null value leaves the "descriptor" key out.
	 */
	public Promise getDescriptor(String applicationName) {
		final Promise promise = new Promise();
		PackageInfo pkg = packages.get(applicationName);

		if (pkg == null) {
			promise.reject(null);
			return promise;
		}

		JSONObject res = new JSONObject();
		try {
			res.put("descriptor", pkg.pkgDescriptor);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		promise.resolve(res);
		return promise;
	}

	public Promise getInstalledApplications() {
		Promise promise = new Promise();
		JSONArray packagesDescriptions = new JSONArray();

		// HashMap iteration order is unspecified, so the array order can change between calls.
		for (PackageInfo pkg : packages.values()) {
			packagesDescriptions.put(pkg.toJSON());
		}

		JSONObject res = new JSONObject();
		try {
			res.put("installedApps", packagesDescriptions);
		} catch (JSONException ex) {
			Logger.log("Exception (getInstalledApplications): " + ex, SERVICE_TAG);
		}

		promise.resolve(res);
		return promise;
	}

	/**
	 * Only the "entry" field of the package is reported.
	 */
	public Promise getPackageInfo(String packageName) {
		Promise promise = new Promise();
		PackageInfo pkg = packages.get(packageName);

		if (pkg == null) {
			return promise.reject(null);
		}

		JSONObject res = new JSONObject();
		JSONObject packageInfo = new JSONObject();
		try {
			packageInfo.put("entry", pkg.entry);
			res.put("packageInfo", packageInfo);
		} catch (JSONException ex) {
			Logger.log("Exception (getPackageInfo): " + ex, SERVICE_TAG);
		}
		return promise.resolve(res);
	}

	/**
	 * Returns the host Android application's package name, not a managed package's name.
	 */
	public Promise getPackageName() {
		Promise promise = new Promise();
		promise.resolve(mContext.getPackageName());
		return promise;
	}

	@Override
	public Promise internalServiceInitialize() {
		// A fresh map is created on each initialization, dropping entries from any earlier scan.
		this.packages = new HashMap<String, PackageInfo>();

		Promise promise = new Promise();

		// The folder is only scanned here; createApplicationFolder is what creates it.
		APPLICATIONS_FOLDER_DIRECTORY = mContext.getFilesDir().getAbsolutePath() + "/applications";
		scanPackages(APPLICATIONS_FOLDER_DIRECTORY, packages);
		promise.resolve(null);

		return promise;
	}

	public Promise isAdminEnabled(String containsPackage) {
		Promise promise = new Promise();
		DevicePolicyManager mDPM = (DevicePolicyManager) mContext.getSystemService(Context.DEVICE_POLICY_SERVICE);

		if (mDPM == null) {
			promise.resolve(false);
			return promise;
		}

		try {
			List<ComponentName> activeAdmins = mDPM.getActiveAdmins();

			// No active admins at all means false.
			if (activeAdmins == null || activeAdmins.size() <= 0) {
				// No MDM/Profile installed
				promise.resolve(false);
				return promise;
			}

			for (int i = 0; i < activeAdmins.size(); i++) {
				// Admin package names are lowercased and matched by substring, so the argument
				// must be lowercase to match; e.g. "mdm" matches any admin whose package contains
				// it.
				String packageName = activeAdmins.get(i).getPackageName().toLowerCase();

				// Check if one of the installed admins is ours
				if (packageName.contains(containsPackage)) {
					promise.resolve(true);
					return promise;
				}
			}
		} catch (Exception e) {
			promise.reject(null);
			// A failure listing admins is logged here.
			Logger.error("(isAdminLockEnabled) Failed to get current active admins " + e, SERVICE_TAG);
		}

		promise.resolve(false);
		return promise;
	}

	public Promise isDeviceSecured() {
		Promise promise = new Promise();
		// Delegates to the Context overload using the service's own context.
		promise.resolve(isDeviceSecured(mContext));
		return promise;
	}

	/**
	 * The root path must end with a separator because file names are appended directly. Buffers
	 * are sized from file lengths (0 for a missing file) and filled with one read each. Any IO or
	 * JSON error is logged and the partly filled info is returned, so the result is never null;
	 * e.g. package.json without "version" keeps entry and name, leaves version null and skips the
	 * descriptor.
	 */
	public PackageInfo readPackageInfo(String applicationRootPath) {
		PackageInfo info = new PackageInfo();
		File packageJson = new File(applicationRootPath + "package.json");
		File packageDesc = new File(applicationRootPath + MCE_PACKAGE_DESC_FILENAME);
		FileInputStream inputStream = null;
		FileInputStream fs = null;
		byte[] jsonByteData = new byte[(int) packageJson.length()];
		byte[] descByteData = new byte[(int) packageDesc.length()];

		try {
			//read package.json file into memory
			inputStream = new FileInputStream(packageJson);
			inputStream.read(jsonByteData);
			inputStream.close();

			//get package.json data as JSON object
			JSONObject jsonData = new JSONObject(new String(jsonByteData));
			// getString throws when a key is missing, ending the parse at that key.
			info.entry = jsonData.getString("main");
			info.name = jsonData.getString("name");
			info.version = jsonData.getString("version");

			//read package.json desc file into memory
			fs = new FileInputStream(packageDesc);
			fs.read(descByteData);
			fs.close();

			//get desc data as JSON object
			info.pkgDescriptor = new JSONObject(new String(descByteData,"UTF-8"));
		} catch (IOException | JSONException e) {
			Logger.log("(readPackageInfo) Exception: " + e, SERVICE_TAG);
		} finally {
			if (fs != null) {
				try {
					fs.close();
				} catch (Exception ex) {
					Logger.log("(readPackageInfo) failed to close descriptorStream: " + ex, SERVICE_TAG);
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception ex) {
					Logger.log("(readPackageInfo) failed to close pkgStream: " + ex, SERVICE_TAG);
				}
			}
		}

		// Both paths are set even after a read error, e.g. basePath ".../applications/app/" and
		// entryPath ".../applications/app/index.html" for main "index.html".
		info.basePath = packageJson.getParent() + File.separator;
		info.entryPath = packageJson.getParent() + File.separator + info.entry;
		return info;
	}

	/**
	 * Unknown names are ignored; the reloaded info is stored under the old key even if
	 * package.json now carries a different name.
	 */
	public void refreshPackageInfo(String packageName) {
		PackageInfo packageInfo = packages.get(packageName);

		if (packageInfo == null) {
			return;
		}

		PackageInfo newPkg = readPackageInfo(packageInfo.basePath);

		if (newPkg == null) {
			return;
		}

		packages.put(packageName, newPkg);
	}

	/**
	 * Depth-first walk: any file whose name ends with "package.json" marks its folder as a package
	 * root, and the loop keeps going into subfolders, so nested packages are also recorded.
	 * listFiles returns null for a missing path or a non-directory, which ends that branch.
	 */
	public void scanPackages(String path, HashMap<String, PackageInfo> packages) {
		File directory = new File(path);
		File[] filesList = directory.listFiles();

		if (filesList == null)
			return;

		for (File f : filesList) {
			String filename = f.getName();

			if (filename != null && filename.endsWith("package.json")) {
				PackageInfo pkg = readPackageInfo(f.getParent() + File.separator);
				packages.put(pkg.name, pkg);
			} else if (f.isDirectory()) {
				scanPackages(f.getPath(), packages);
			}
		}
	}

	@Override
	public void setServiceMethodsMap() {
		// Maps each IPC request id to the method name the service dispatches to.
		mServiceMethodsMap.put(IPC.protocol.request.CHECK_FOR_UPDATES, IPC.protocol.MethodNames.checkServerUpdates);
		mServiceMethodsMap.put(IPC.protocol.request.LIST_APPS, IPC.protocol.MethodNames.getInstalledApplications);
		mServiceMethodsMap.put(IPC.protocol.request.INSTALL_APP, IPC.protocol.MethodNames.installApp);
		mServiceMethodsMap.put(IPC.protocol.request.GET_PACKAGE_INFO, IPC.protocol.MethodNames.getPackageInfo);
		mServiceMethodsMap.put(IPC.protocol.request.APPLY_CHANGES, IPC.protocol.MethodNames.applyChanges);
		mServiceMethodsMap.put(IPC.protocol.request.GET_DESCRIPTOR, IPC.protocol.MethodNames.getDescriptor);
		mServiceMethodsMap.put(IPC.protocol.request.IS_ADMIN_ENABLED, IPC.protocol.MethodNames.isAdminEnabled);
		mServiceMethodsMap.put(IPC.protocol.request.IS_DEVICE_SECURED, IPC.protocol.MethodNames.isDeviceSecured);
		mServiceMethodsMap.put(IPC.protocol.request.DELETE_APP, IPC.protocol.MethodNames.deleteApp);
		mServiceMethodsMap.put(IPC.protocol.request.GET_PACKAGE_NAME, IPC.protocol.MethodNames.getPackageName);

		// Argument names per method, in call order; each list lines up with the type list below,
		// e.g. applyChanges takes packageName, updatePath, deleteList, packageDescriptor as
		// String, String, JSONArray, JSONObject, matching its Java signature.
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.checkServerUpdates, new String[] {});
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.installApp,
				new String[] { IPC.protocol.ParameterNames.appName, IPC.protocol.ParameterNames.appPath });
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.getInstalledApplications, new String[] {});
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.getApplicationPath,
				new String[] { IPC.protocol.ParameterNames.applicationName });
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.getPackageInfo,
				new String[] { IPC.protocol.ParameterNames.packageName });
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.applyChanges,
				new String[] { IPC.protocol.ParameterNames.packageName, IPC.protocol.ParameterNames.updatePath, IPC.protocol.ParameterNames.deleteList, IPC.protocol.ParameterNames.packageDescriptor });
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.getDescriptor,
				new String[] { IPC.protocol.ParameterNames.packageName });
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.isAdminEnabled,
				new String[] { IPC.protocol.ParameterNames.packageName });
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.isDeviceSecured, new String[] {});
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.deleteApp, new String[] { IPC.protocol.ParameterNames.packageName });
		mNativeMethodParamNames.put(IPC.protocol.MethodNames.getPackageName, new String[] {});

		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.checkServerUpdates, new Class<?>[] {});
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.installApp, new Class<?>[] { String.class, String.class });
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.getInstalledApplications, new Class<?>[] {});
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.getApplicationPath, new Class<?>[] { String.class });
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.getPackageInfo, new Class<?>[] { String.class });
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.applyChanges,
				new Class<?>[] { String.class, String.class, JSONArray.class, JSONObject.class });
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.getDescriptor, new Class<?>[] { String.class });
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.isAdminEnabled, new Class<?>[] { String.class });
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.isDeviceSecured, new Class<?>[] {});
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.deleteApp, new Class<?>[] { String.class });
		mNativeMethodParamTypes.put(IPC.protocol.MethodNames.getPackageName, new Class<?>[] {});
	}

	@Override
	public void setServiceName() {
		// Name stored in mServiceName for this service.
		mServiceName = "packageManager";
	}

	/**
	 * Overwrites the descriptor file with the given string, encoded with the platform default
	 * charset. Rejects for an unknown package or a write error, and otherwise resolves true; the
	 * in-memory descriptor changes only on a later refreshPackageInfo.
	 */
	public Promise updatePackageDescriptor(String packageName, String descriptor) {
		Promise promise = new Promise();
		FileOutputStream fs = null;
		PackageInfo pkg = this.packages.get(packageName);

		if (pkg == null) {
			promise.reject(null);
			return promise;
		}

		File descFile = new File(pkg.basePath + File.separator + MCE_PACKAGE_DESC_FILENAME);

		try {
			fs = new FileOutputStream(descFile);
			fs.write(descriptor.getBytes());
			fs.close();
		} catch (IOException ex) {
			Logger.error("(updatePackageDescriptor) Exception: " + ex, SERVICE_TAG);
			promise.reject(null);
			return promise;
		} finally {
			if (fs != null) {
				try {
					fs.close();
				} catch (IOException ex) {
					Logger.error("(updatePackageDescriptor) failed to close stream, " + ex, SERVICE_TAG);
				}
			}
		}

		promise.resolve(true);
		return promise;
	}

	@SuppressWarnings("deprecation")
	public boolean isDeviceSecured(Context context) {
		KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && keyguardManager != null) {
			return keyguardManager.isDeviceSecure();
		}

		return keyguardManager != null && (isPatternEnabled(context) || isPassOrPinEnabled(keyguardManager));
	}

	public boolean installApp(String applicationName, String applicationRebuiltPath) {
		return true;
	}
}

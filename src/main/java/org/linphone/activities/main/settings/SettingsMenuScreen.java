/*
 * Provides a settings menu with two buttons: one opens the system Settings screen, the other asks
 * the registration API for the newest published app version. The reply comes back through the
 * myVolleyResponse callback into ParseAPIResponseData. That method stores the APK URL and version
 * in the KioskLauncher preferences and compares the version with the installed one. If the
 * server's version is higher, StartDownloadServie deletes any earlier download and passes the
 * stored URL to DownloadTask; otherwise a dialog reports that no update is available.
 */
package org.linphone.activities.main.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.io.File;

import org.json.JSONObject;
import org.linphone.R;
import org.linphone.api.RegistrationAppApi;
import org.linphone.api.myVolleyResponse;
import org.linphone.download.DownloadTask;

public class SettingsMenuScreen extends Activity {
	protected static final String TAG = "SettingsMenuScreen";
	private RegistrationAppApi mRegistrationAppApi;
	Context context;
	private SharedPreferences sharedpreferences;
	private myVolleyResponse myvolleyResponse;
	Button isUpdate,AndroidSettings;

	private String APKUrl, APIVersionNumber,  DownloadAPKFileName;
	/**
	 * Fallback download location, used only when no apkUrl has been stored. StartDownloadServie
	 * replaces it with the stored value.
	 */
	private String URL="http://203.0.113.10/apks/registrationapp.apk";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settingmenuscreen);
		context = this;
		sharedpreferences = getSharedPreferences("KioskLauncher",MODE_PRIVATE);

		myvolleyResponse = new myVolleyResponse() {

			@Override
			public void OnresponseSuccess(String response, String APIName) {
				ParseAPIResponseData(response, APIName);
			}

			// Failures are ignored, so a failed version request leaves the screen unchanged.
			@Override
			public void OnresponseFailed(String Message) {

			}
		};
		sharedpreferences = context.getSharedPreferences("KioskLauncher", MODE_PRIVATE);

		isUpdate=findViewById(R.id.isUpdate);
		AndroidSettings=findViewById(R.id.androidsettings);
		AndroidSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.i(TAG," onClick  : SettingsMenuScreen" );

				// This class does not override onActivityResult, so the request code 0 and any
				// result go unused.
				startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);

			}
		});
		isUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.i(TAG," onClick  : isUpdate" );

				getOTAData();
			}
		});

	}

	/**
	 * Makes a new API client on each tap and registers the callback before sending the request, so
	 * the reply reaches ParseAPIResponseData.
	 */
	private void getOTAData() {
		mRegistrationAppApi = new RegistrationAppApi(context);
		mRegistrationAppApi.responselistener(myvolleyResponse);
		mRegistrationAppApi.getGetOTAVersionURL(context, true);
	}

	private void ParseAPIResponseData(String data, String APIName) {
		try {

			// Bodies of 2 characters or fewer are skipped; for example, an empty JSON object {}
			// has length 2. A missing key or malformed JSON throws and is only printed by the
			// catch below.
			if (data != null && data.length() > 2 ) {

				if(APIName.equalsIgnoreCase("OTA_VERSION"))
				{
			

					JSONObject JsonData = new JSONObject(data);

					Log.d(TAG,"ParseAPIResponseData  data: "+data);
					Log.d(TAG,"ParseAPIResponseData  currentVersion: "+getVersionInfo());
					Log.d(TAG,"ParseAPIResponseData  newVersion: "+JsonData.getString("newVersion"));
					Log.d(TAG,"ParseAPIResponseData  apkUrl: "+JsonData.getString("apkUrl"));

					APKUrl = JsonData.getString("apkUrl");
					APIVersionNumber = JsonData.getString("newVersion");
					// StartDownloadServie later reads apkUrl back from these preferences rather
					// than from the field.
					sharedpreferences.edit().putString("apkUrl", APKUrl).commit();
					sharedpreferences.edit().putString("APIVersionNumber", APIVersionNumber).commit();
					DownloadAPKFileName = "updateapp.apk";

					// Download only when the server offers a newer version
					if (compareVersions(APIVersionNumber, getVersionInfo()) > 0) {
						// Posted to the UI thread so the download task is created there, whichever
						// thread delivered the reply.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								StartDownloadServie();
							}
						});
					} else {

						// The dialog is shown only while the activity is not finishing, because
						// showing a dialog on a closing activity can throw.
						if (!(((Activity) context).isFinishing())) {
							AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
							builder1.setMessage("No update is available");
							builder1.setCancelable(true);
							builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});
							AlertDialog alert11 = builder1.create();
							alert11.show();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the installed versionName, or an empty string when the package lookup fails.
	 */
	private String getVersionInfo() {
		String versionName = "";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	// Compares dotted version names part by part, so that 1.10 is newer than 1.9
	private static int compareVersions(String first, String second) {
		String[] firstParts = first.split("\\."), secondParts = second.split("\\.");
		// A missing part counts as 0, so 1.2 equals 1.2.0. For example, 2.0.1 against 2.0 compares
		// 2 with 2, then 0 with 0, then 1 with 0, giving a positive result. A part that is not a
		// whole number throws NumberFormatException, which ParseAPIResponseData's catch absorbs.
		for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
			int difference = Integer.compare(i < firstParts.length ? Integer.parseInt(firstParts[i]) : 0,
					i < secondParts.length ? Integer.parseInt(secondParts[i]) : 0);
			if (difference != 0) {
				return difference;
			}
		}
		return 0;
	}

	/**
	 * Downloads the update into DownloadAPK/updateapp.apk on external storage. It uses the stored
	 * apkUrl and falls back to the URL field when none was saved.
	 */
	private void StartDownloadServie() {

		String DownloadAPKFileName = "updateapp.apk";
		File Directory = new File(Environment.getExternalStorageDirectory()+"/DownloadAPK/");
		// mkdirs creates any missing parent folders and does nothing if they already exist. Its
		// result is not checked.
		Directory.mkdirs();

		String APKLocalURL = Environment.getExternalStorageDirectory()
				.getAbsolutePath()+"/DownloadAPK/" + DownloadAPKFileName;
		File APKLocalFile = new File(APKLocalURL);
		// Deletes an earlier file first, so the new download does not land on top of an old APK.
		if (APKLocalFile.exists()) {
			APKLocalFile.delete();
		}
		sharedpreferences = context.getSharedPreferences("KioskLauncher", MODE_PRIVATE);
		URL=sharedpreferences.getString("apkUrl",URL);
		DownloadTask mDownloadTask = new DownloadTask(context, APKLocalFile, true);
		mDownloadTask.execute(URL);
	}
}

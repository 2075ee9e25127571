/*
 * Shows a one-time question dialog over an Activity, unless a marker file already exists in the
 * app's private files directory. The dialog cannot be cancelled. A matching answer creates the
 * marker, and any other answer ends the process. toastVersions only delegates to toastAQuestion.
 */
package com.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class verification {
	public static void toastAQuestion(final Activity activity) {
		// Marker file that records a correct answer, so the question is asked only once
		final File checkFile = new File(activity.getFilesDir(), "checked");
		// Once the marker exists, no dialog is built and the method returns at once.
		if(!checkFile.exists()){
			final EditText editText = new EditText(activity);
			editText.setHint("注意:除7盒（或者虫虫）和官方交流群以外下载均为盗版");
			new AlertDialog.Builder(activity)
					.setView(editText)
					.setMessage("请加官方QQ交流100000000")
					.setTitle("请输入作者昵称 答错了将会自动退出游戏")
					.setCancelable(false)
					.setPositiveButton("确认",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// The comparison is exact and case-sensitive on the raw text,
									// so surrounding spaces make it fail.
									if("青石".equals(editText.getText().toString())){
										Toast.makeText(activity, "正确", Toast.LENGTH_SHORT).show();
										try {
											checkFile.createNewFile();
										} catch (IOException e1) {
											// If the marker cannot be created, the answer counts
											// for this run only, and the question comes back on
											// the next call.
											e1.printStackTrace();
										}
									}
									else{
										Toast.makeText(activity, "错误", Toast.LENGTH_SHORT).show();
										// The process exits right after show(), so the toast may
										// never get time to appear.
										System.exit(1);
									}
								}

							}).show();
		}
	}
	public static void toastVersions(final Activity activity) {
		toastAQuestion(activity);
	}
}

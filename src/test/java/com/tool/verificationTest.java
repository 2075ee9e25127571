/*
 * Robolectric tests for the answer dialog that verification.toastVersions opens. Each test fills
 * in and submits that dialog, then checks the toast text and whether the "checked" file exists. A
 * right answer creates the file, and toastAQuestion then shows no dialog; a wrong answer makes the
 * process exit with status 1.
 */
package com.tool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.app.*;
import android.widget.EditText;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class verificationTest {
	Activity activity = Robolectric.setupActivity(Activity.class);
	File checked = new File(activity.getFilesDir(), "checked");

	void answer(String text) {
		verification.toastVersions(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Pressing back first checks that the dialog can't be dismissed that way.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Running the main looper lets the queued toast and file write happen before the asserts.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void rightAnswerIsAskedOnce() {
		answer("青石");
		assertEquals("正确", ShadowToast.getTextOfLatestToast());
		assertTrue(checked.exists());
		ShadowAlertDialog.reset();
		verification.toastAQuestion(activity);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void wrongAnswerExits() {
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission p) {}
			// Turns System.exit into an exception that carries the status, so the test survives
			// and can check it.
			public void checkExit(int status) { throw new SecurityException("" + status); }
		});
		try {
			// The trailing space alone makes this answer wrong.
			assertEquals("1", assertThrows(SecurityException.class, () -> answer("青石 ")).getMessage());
		} finally {
			// Cleared in finally so other tests run without this manager.
			System.setSecurityManager(null);
		}
		assertEquals("错误", ShadowToast.getTextOfLatestToast());
		assertFalse(checked.exists());
	}
}

/*
 * Drives wdgnoor through a Host that plays the home screen and Android, then reads the widget's
 * two texts back to learn which row is shown. Each test places the widget first, then fires the
 * alarm, clicks or broadcasts to make the service show a row.
 */
package velleria.noor.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The widget's jobs, each started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class WdgnoorTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets a new Host, which clears
	 * wdgnoor.processBA.
	 */
	private final Host host = new Host();

	/** The row that the widget shows: noor.db's row N reads "aye N" and "tarjome N". */
	private int shownRow() {
		String aye = host.text(R.id.txtwidget);
		// Both texts must name the same row.
		assertEquals(aye.replace("aye", "tarjome"), host.text(R.id.tarjome));
		return Integer.parseInt(aye.substring("aye ".length()));
	}

	/** Makes the widget show that row, through next. */
	private void showRow(int row) {
		// The cursor goes one place before the row, so that next's single step lands on it; _cur1
		// must already be loaded.
		wdgnoor._cur1.setPosition(row - 1);
		host.click(R.id.next);
		assertEquals(row, shownRow());
	}

	@Test
	public void placedWidgetSchedulesTheNextStartAndIsUpdated() {
		long before = System.currentTimeMillis();
		host.place();
		ScheduledAlarm alarm = shadowOf(host.alarms).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// The alarm is due one minute after place: no earlier than a minute past the start, and no
		// later than a minute past now.
		assertTrue(alarm.triggerAtTime >= before + 60 * 1000 && alarm.triggerAtTime <= System.currentTimeMillis() + 60 * 1000);
		assertEquals(wdgnoor.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// The update request is handled by its sub, so nothing is loaded yet.
		assertEquals("", host.text(R.id.txtwidget));
	}

	@Test
	public void minuteTimerShowsARandomRowOfTheCopiedDatabase() throws Exception {
		host.place();
		host.fireAlarm();
		int row = shownRow();
		assertTrue(row >= 1 && row <= 309);
		assertTrue(new File(host.app.getFilesDir(), "noor.db").exists());
		TextView aye = host.widget().findViewById(R.id.txtwidget), tarjome = host.widget().findViewById(R.id.tarjome);
		// Sizes are set in sp, which equal pixels at Robolectric's default density.
		assertEquals(18f, aye.getTextSize(), 0);
		assertEquals(Color.BLACK, aye.getCurrentTextColor());
		assertEquals(15f, tarjome.getTextSize(), 0);
		assertEquals(Color.BLUE, tarjome.getCurrentTextColor());
		ImageView img = host.widget().findViewById(R.id.img);
		assertEquals(View.VISIBLE, img.getVisibility());
		assertEquals(8, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
		// Each timer run schedules the next one.
		assertNotNull("scheduled again", shadowOf(host.alarms).peekNextScheduledAlarm());
	}

	@Test
	public void nextStepsOneRowAndWrapsAfterRow313() throws Exception {
		host.place();
		host.fireAlarm();
		int row = shownRow();
		host.click(R.id.next);
		assertEquals(row + 1, shownRow());
		showRow(313);
		host.click(R.id.next);
		assertEquals(1, shownRow());
	}

	@Test
	public void beforeStepsBackOneRowAndWrapsAtRow1() throws Exception {
		host.place();
		host.fireAlarm();
		showRow(200);
		host.click(R.id.before);
		assertEquals(199, shownRow());
		showRow(1);
		host.click(R.id.before);
		assertEquals(313, shownRow());
	}

	@Test
	public void aClickBeforeAnyReloadLoadsTheDatabaseFirst() {
		host.place();
		host.click(R.id.next);
		// No alarm has run yet, so the click's sub has to open the database itself before it
		// steps.
		assertEquals(0, shownRow());
	}

	@Test
	public void refreshShowsARandomRowUpTo312() throws Exception {
		host.place();
		host.fireAlarm();
		// Starting from 313 shows that refresh picks a random row rather than stepping on, since
		// its range stops at 312.
		showRow(313);
		host.click(R.id.ref);
		int row = shownRow();
		assertTrue(row >= 1 && row <= 312);
	}

	static android.app.Service serviceAtDestroy;

	/**
	 * Registered as a sub below. BA invokes subs statically with the event's parameters, so this
	 * method is public and static and takes none; it records the service as the destroy event sees
	 * it.
	 */
	public static String probeDestroy() {
		serviceAtDestroy = wdgnoor.processBA.service;
		return "";
	}

	@Test
	public void destroyRaisesServiceDestroyBeforeClearingTheService() throws Exception {
		host.place();
		// Put under the event's name, the probe runs in place of any service_destroy sub.
		wdgnoor.processBA.htSubs.put("service_destroy", WdgnoorTest.class.getMethod("probeDestroy"));
		host.destroyService();
		assertTrue(serviceAtDestroy instanceof wdgnoor);
		assertNull(wdgnoor.processBA.service);
	}

	@Test
	public void anExistingCopyOfTheDatabaseIsKept() throws Exception {
		try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(host.app.getFilesDir(), "noor.db"), null)) {
			db.execSQL("create table noor (aye text, tarjome text)");
			// All 314 rows read "kept", so whichever row the widget picks shows "kept" if this
			// copy survives.
			for (int i = 0; i < 314; i++)
				db.execSQL("insert into noor values (?, ?)", new Object[] {"kept", "kept"});
		}
		host.place();
		host.fireAlarm();
		assertEquals("kept", host.text(R.id.txtwidget));
	}

	@Test
	public void aStartThatIsNoWidgetEventReloads() {
		host.place();
		// An action with no click extra is neither an update nor a click, so the start falls
		// through to a reload.
		host.broadcast(new Intent("velleria.noor.com.OTHER"));
		int row = shownRow();
		assertTrue(row >= 1 && row <= 309);
	}
}

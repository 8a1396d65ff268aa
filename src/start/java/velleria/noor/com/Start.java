/*
 * Asserts nothing and only prints. One Host carries the widget's state through every step, so the
 * order matters: fireAlarm needs the alarm that place schedules. The activity's views are then
 * read from the content view down to main's page, and from there to the root that loadLayout added
 * to it.
 */
package velleria.noor.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: places the widget, fires its alarm, clicks its buttons, then opens main, printing what each shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Host host = new Host();
		host.place();
		show(host, "placed");
		host.fireAlarm();
		show(host, "alarm");
		for (String button : new String[] {"next", "before", "ref"}) {
			host.click(host.app.getResources().getIdentifier(button, "id", host.app.getPackageName()));
			show(host, button);
		}
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// main posts its loadLayout to the page, so the looper must idle before the page has a
		// root.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup layout = (ViewGroup) page.getChildAt(0);
		System.out.println("main, page " + page.getWidth() + " x " + page.getHeight() + ":");
		for (int i = 0; i < layout.getChildCount(); i++) {
			View v = layout.getChildAt(i);
			// getResourceEntryName throws for a child that has no id.
			System.out.println("  " + activity.getResources().getResourceEntryName(v.getId()) + " left " + v.getLeft() + " top " + v.getTop()
					+ " width " + v.getWidth() + " height " + v.getHeight());
		}
	}

	private static void show(Host host, String step) {
		System.out.println(step + ": txtwidget \"" + host.text(R.id.txtwidget) + "\", tarjome \"" + host.text(R.id.tarjome) + "\"");
	}
}

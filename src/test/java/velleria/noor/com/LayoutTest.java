/*
 * Checks where each layout's designer script puts the views, in pixels taken from fractions of the
 * page. main is loaded through its activity at Robolectric's screen size. The others go through
 * load on a page of a chosen size. The scale-only scripts are called by reflection on a single
 * text view.
 */
package velleria.noor.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts' jobs: a designer script places a layout's views when the layout is loaded. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** The view stands from left to right and top to bottom, as fractions of the page. */
	private static void assertAt(View page, String name, double left, double top, double right, double bottom) {
		// A name with no id resolves to 0, so findViewById returns null and the check fails with a
		// NullPointerException.
		View view = page.findViewById(page.getResources().getIdentifier(name, "id", page.getContext().getPackageName()));
		int width = page.getWidth(), height = page.getHeight();
		// Fractions become pixels by truncation: on sath's 1000 x 800 page the first slot expects
		// left 350, top 248, width 300 and height 320.
		assertEquals(name, (int) (left * width), view.getLeft());
		assertEquals(name, (int) (top * height), view.getTop());
		assertEquals(name, (int) (right * width - left * width), view.getWidth());
		assertEquals(name, (int) (bottom * height - top * height), view.getHeight());
	}

	/** LS_main's grid, which LS_sath shares: each slot's left, top, right and bottom. */
	private static final double[][] GRID = {{0.35, 0.31, 0.65, 0.71}, {0.44, 0.11, 0.55, 0.24}, {0.64, 0.22, 0.74, 0.36},
			{0.27, 0.21, 0.37, 0.35}, {0.7, 0.44, 0.81, 0.58}, {0.19, 0.45, 0.29, 0.58}, {0.63, 0.68, 0.73, 0.81}, {0.27, 0.67, 0.37, 0.81},
			{0.45, 0.78, 0.55, 0.92}};

	/**
	 * Names take GRID's slots in order. Fewer than nine leave the last slots unchecked, and more
	 * than nine overrun the array.
	 */
	private static void assertOnGrid(View page, String... names) {
		for (int i = 0; i < names.length; i++)
			assertAt(page, names[i], GRID[i][0], GRID[i][1], GRID[i][2], GRID[i][3]);
	}

	private ViewGroup load(String layout, int width, int height) {
		AbsoluteLayout page = new AbsoluteLayout(app);
		// loadLayout hands the script the page's current size, so the page is laid out first;
		// otherwise the script would see 0 x 0.
		page.layout(0, 0, width, height);
		LayoutBuilder.loadLayout(layout, page);
		page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		// The views report their new bounds only after this measure and layout pass.
		page.layout(0, 0, width, height);
		return page;
	}

	@Test
	public void mainScreenStandsAtLsMainFractions() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Runs the loadLayout that main posted to its page.
		shadowOf(Looper.getMainLooper()).idle();
		View page = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertOnGrid(page, "imgmain", "moghadameh", "fehrest", "tanzimat", "search", "fav", "about", "btnexit", "khadamat");
	}

	@Test
	public void sathStandsAtLsSathFractions() {
		ViewGroup page = load("sath", 1000, 800);
		// sath fills only the first eight slots.
		assertOnGrid(page, "imgmain", "sath1", "sath2", "sath3", "sath4", "sath5", "sath6", "sath7");
	}

	@Test
	public void settingStandsAtLsSettingFractionsUnscaled() {
		ViewGroup page = load("setting", 1000, 1000);
		assertAt(page, "panel1", 0, 0, 1, 1);
		assertAt(page, "label1", 0.1, 0.1, 0.9, 0.3);
		assertAt(page, "spnfontsize", 0.3, 0.3, 0.7, 0.5);
		assertAt(page, "spnfont", 0.3, 0.55, 0.7, 0.75);
		assertAt(page, "btnok", 0.3, 0.8, 0.7, 0.95);
		// A scale would be 1.5 on this page; label1 keeps its text size.
		TextView unloaded = LayoutInflater.from(app).inflate(R.layout.setting, null).findViewById(R.id.label1);
		assertEquals(unloaded.getTextSize(), ((TextView) page.findViewById(R.id.label1)).getTextSize(), 0);
	}

	@Test
	@Config(qualifiers = "w640dp-h940dp")
	public void scaleOnlyScriptsScaleEveryViewByTheScreen() throws Exception {
		for (String layout : new String[] {"frmwidget", "listview", "logo", "page", "search"}) {
			TextView text = new TextView(app);
			// Adding the view gives it AbsoluteLayout params, which the wrapper reads and writes:
			// left 10, top 20, width 100 and height 50.
			new AbsoluteLayout(app).addView(text, new AbsoluteLayout.LayoutParams(100, 50, 10, 20));
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
			views.put("text", new ViewWrapperAndAnchor(text));
			Class.forName("velleria.noor.com.designerscripts.LS_" + layout)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, 640, 940, 1f);
			// 1 + 0.3 x ((640 + 940) / (320 + 430) - 1) = 1.332
			LayoutBuilder.ViewWrapper vw = views.get("text").vw;
			// Each bound is multiplied and then truncated: 10 gives 13, 20 gives 26.64 and so 26,
			// 100 gives 133, and 50 gives 66. The 10 px text size gives 13.32.
			assertArrayEquals(layout, new int[] {13, 26, 133, 66}, new int[] {vw.getLeft(), vw.getTop(), vw.getWidth(), vw.getHeight()});
			assertEquals(layout, 13.32f, text.getTextSize(), 0.001f);
		}
	}
}

package velleria.noor.com;

import android.os.Bundle;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The launcher activity: its page shows layout "main". It holds the process globals that wdgnoor runs by reflection. */
public class main extends android.app.Activity {
	public static void initializeProcessGlobals() throws Exception {
		wdgnoor._process_globals();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AbsoluteLayout page = new AbsoluteLayout(this);
		setContentView(page);
		// The layout is loaded once the page has its size.
		page.post(() -> LayoutBuilder.loadLayout("main", page));
	}
}

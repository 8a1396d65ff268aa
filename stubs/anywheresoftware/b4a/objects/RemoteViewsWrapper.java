// Stands in for the B4A runtime, which no registry serves: a home-screen widget's RemoteViews, its updates and its events.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import anywheresoftware.b4a.BA;

public class RemoteViewsWrapper {
	/** The extra that names the view clicked, on the broadcast that a click sends. */
	private static final String CLICK = "b4a_widget_click";
	private RemoteViews views;
	/** The widget provider: the service's receiver, <service>$<service>_BR. */
	private ComponentName provider;
	private String eventName;

	/** Remote views of that layout; each view that has a <view>_click sub gets a click that reaches the service through its receiver. */
	public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) {
		Context context = BA.applicationContext;
		RemoteViewsWrapper r = new RemoteViewsWrapper();
		r.views = new RemoteViews(context.getPackageName(), layoutId);
		r.provider = new ComponentName(context, ba.className + "$" + ba.className.substring(ba.className.lastIndexOf('.') + 1) + "_BR");
		r.eventName = eventName;
		for (String sub : ba.htSubs.keySet()) {
			if (!sub.endsWith("_click"))
				continue;
			String view = sub.substring(0, sub.length() - "_click".length());
			int id = r.id(view);
			if (id != 0)
				r.views.setOnClickPendingIntent(id, PendingIntent.getBroadcast(context, id, new Intent().setComponent(r.provider).putExtra(CLICK, view),
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		return r;
	}

	private int id(String view) {
		return BA.applicationContext.getResources().getIdentifier(view, "id", BA.applicationContext.getPackageName());
	}

	public void SetText(BA ba, String view, CharSequence text) {
		views.setTextViewText(id(view), text);
	}

	public void SetTextSize(BA ba, String view, float size) {
		views.setTextViewTextSize(id(view), TypedValue.COMPLEX_UNIT_SP, size);
	}

	public void SetTextColor(BA ba, String view, int color) {
		views.setTextColor(id(view), color);
	}

	public void SetImage(BA ba, String view, Bitmap image) {
		views.setImageViewBitmap(id(view), image);
	}

	public void SetVisible(BA ba, String view, boolean visible) {
		views.setViewVisibility(id(view), visible ? View.VISIBLE : View.INVISIBLE);
	}

	/** Pushes the views to every widget of the provider. */
	public void UpdateWidget(BA ba) {
		AppWidgetManager widgets = AppWidgetManager.getInstance(BA.applicationContext);
		widgets.updateAppWidget(widgets.getAppWidgetIds(provider), views);
	}

	/** Raises <eventName>_requestupdate for an update request and <view>_click for a click, and returns true for those. */
	public boolean HandleWidgetEvents(BA ba, Intent intent) {
		if (intent == null)
			return false;
		if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
			ba.raiseEvent(this, eventName + "_requestupdate");
		else if (intent.hasExtra(CLICK))
			ba.raiseEvent(this, intent.getStringExtra(CLICK) + "_click");
		else
			return false;
		return true;
	}
}

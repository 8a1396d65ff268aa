package velleria.noor.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Plays the home screen's and the system's part for the widget under Robolectric, and nothing more. */
public class Host {
	public static final int WIDGET = 1;
	public final Application app = RuntimeEnvironment.getApplication();
	public final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
	private final ComponentName receiver = new ComponentName(app, wdgnoor.wdgnoor_BR.class);
	private ServiceController<wdgnoor> service;
	private int startId;

	/** A new process with a widget bound to wdgnoor_BR. */
	public Host() {
		wdgnoor.processBA = null;
		shadowOf(widgets).bindAppWidgetId(WIDGET, receiver);
	}

	/** Sends the broadcast to wdgnoor_BR, then runs the service that it starts. */
	public void broadcast(Intent intent) {
		app.sendBroadcast(intent.setComponent(receiver));
		runStartedServices();
	}

	public void place() {
		broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {WIDGET}));
	}

	public void fireAlarm() throws Exception {
		shadowOf(alarms).getNextScheduledAlarm().operation.send();
		runStartedServices();
	}

	public void click(int viewId) {
		widget().findViewById(viewId).performClick();
		runStartedServices();
	}

	/** Android keeps a started service alive: the first start creates it, every start runs onStartCommand. */
	private void runStartedServices() {
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null;) {
			if (service == null)
				service = Robolectric.buildService(wdgnoor.class, intent).create();
			service.get().onStartCommand(intent, 0, ++startId);
		}
	}

	public void destroyService() {
		service.destroy();
	}

	public View widget() {
		return shadowOf(widgets).getViewFor(WIDGET);
	}

	public String text(int viewId) {
		return ((TextView) widget().findViewById(viewId)).getText().toString();
	}
}

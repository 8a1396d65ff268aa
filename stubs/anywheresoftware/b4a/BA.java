// Stands in for the B4A runtime, which no registry serves: a module's process state and its subs, raised as events by name.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	/** A module's subs: its static methods named "_sub", under "sub" in lower case. */
	public final HashMap<String, Method> htSubs = new HashMap<>();
	/** The module's class, such as velleria.noor.com.wdgnoor. */
	public final String className;
	public android.app.Service service;
	private boolean activityPaused;

	/** The layout and shared BA that a B4A module may pass are not used here. */
	public BA(Context context, Object layout, BA sharedProcessBA, String packageName, String className) {
		applicationContext = context.getApplicationContext();
		this.className = className;
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods())
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub of that event with the parameters given; without such a sub, or while paused unless allowed, it does nothing. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method sub = htSubs.get(event.toLowerCase());
		if (sub == null || activityPaused && !allowDuringPause)
			return null;
		try {
			return sub.invoke(null, params);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		android.util.Log.i("B4A", message);
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}
}

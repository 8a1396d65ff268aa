// Stands in for the B4A runtime, which no registry serves: the helper that a service module holds.
package anywheresoftware.b4a.objects;

public class ServiceHelper {
	public final android.app.Service service;

	public ServiceHelper(android.app.Service service) {
		this.service = service;
	}

	/** Process-wide set-up: this stand-in has none to do. */
	public static void init() {
	}
}

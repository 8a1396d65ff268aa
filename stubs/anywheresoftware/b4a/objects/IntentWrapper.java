// Stands in for the B4A runtime, which no registry serves: the intent that started a service.
package anywheresoftware.b4a.objects;

public class IntentWrapper extends anywheresoftware.b4a.ObjectWrapper<android.content.Intent> {
}

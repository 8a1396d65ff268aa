/*
 * Android service behind a home-screen widget that shows the "aye" and "tarjome" columns of one
 * row from table noor in noor.db. On first use the database is copied from assets to internal
 * storage. onCreate builds the process-wide BA once, loads the sub map and raises service_create,
 * which builds the RemoteViews _r1. Each start, whether from the receiver or from the rescheduled
 * alarm, goes through handleStart to _service_start. That method reschedules the service, makes
 * sure a cursor exists and, for non-widget intents, reloads the data and shows a random row. The
 * static _r1, _sql1 and _cur1 are shared by every sub, and the click subs move _cur1 and push the
 * row to the widget.
 */
package velleria.noor.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class wdgnoor extends android.app.Service {
  /**
   * This is set in onCreate and cleared in onDestroy, so it is null while no instance is alive.
   */
  static wdgnoor mostCurrent;
	/**
	 * Turns any broadcast into a start of this service. The original intent is wrapped under the
	 * extra "b4a_internal_intent" so that handleStart can unwrap it.
	 */
	public static class wdgnoor_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, wdgnoor.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// The service is only ever started and never bound.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public velleria.noor.com.main _main = null;
public velleria.noor.com.first _first = null;
public velleria.noor.com.sath _sath = null;
public velleria.noor.com.ganj _ganj = null;
public velleria.noor.com.searchpage _searchpage = null;
public velleria.noor.com.page _page = null;
public velleria.noor.com.feh _feh = null;
public velleria.noor.com.srch _srch = null;
public velleria.noor.com.mogh _mogh = null;
public velleria.noor.com.fave _fave = null;
public velleria.noor.com.favlist _favlist = null;
public velleria.noor.com.tanz _tanz = null;
public velleria.noor.com.abot _abot = null;
public velleria.noor.com.moghpage _moghpage = null;
public velleria.noor.com.notification _notification = null;
public velleria.noor.com.khad _khad = null;
public velleria.noor.com.wdgcode _wdgcode = null;
 /**
  * Created once per process and kept after onDestroy, which clears only its service field.
  */
 public static BA processBA;
    public static anywheresoftware.b4a.objects.RemoteViewsWrapper _r1 = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
private anywheresoftware.b4a.objects.ServiceHelper _service;

public static Class<?> getObject() {
		return wdgnoor.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
		// This guard makes the setup run once per process. Any reflection failure while calling
		// main.initializeProcessGlobals is rethrown as RuntimeException, which aborts creation.
		if (processBA == null) {
			processBA = new BA(this, null, null, "velleria.noor.com", "velleria.noor.com.wdgnoor");
			try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Builds the name-to-method map that handleStart and raiseEvent look subs up in.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        // The service is registered and marked as not paused before any event is raised, so subs
        // see a live service.
        processBA.service = this;
        processBA.setActivityPaused(false);
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "velleria.noor.com.wdgnoor", processBA, _service);
		}
        BA.LogInfo("** Service (wdgnoor) Create **");
        // Reaches _service_create, which must run before any sub that touches _r1.
        processBA.raiseEvent(null, "service_create");
		
	}
		@Override
		public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
			handleStart(intent);
			// Not sticky: after the process is killed, the service comes back only through a new
			// start, such as the alarm set in _service_start.
			return android.app.Service.START_NOT_STICKY;
		}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
        handleStart(intent);
    }
    /**
     * Passes the intent only when the service_start sub declares a parameter. A wrapped broadcast
     * from the receiver is unwrapped, a direct start passes its own intent, and a null intent
     * leaves the wrapper empty.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (wdgnoor) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject(intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
		
    }
	
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (wdgnoor) Destroy **");
		// The event is raised before service and mostCurrent are cleared, so the destroy sub still
		// sees them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		
        processBA.setActivityPaused(true);
	}

/**
 * Steps back one row. At position 1 or below it wraps to row 313, and that branch keeps the current
 * text sizes. Relies on _cur1 having been filled by _service_start.
 */
public static String  _before_click() throws Exception{
_r1.UpdateWidget(processBA);
if (_cur1.getPosition()>1) { 
_cur1.setPosition(_cur1.getPosition()-1);
_r1.SetText(processBA,"txtwidget",_cur1.GetString("aye"));
_r1.SetText(processBA,"tarjome",_cur1.GetString("tarjome"));
_r1.SetTextSize(processBA,"txtwidget",18);
_r1.SetTextSize(processBA,"tarjome",15);
_r1.UpdateWidget(processBA);
 }else {
_cur1.setPosition(313);
_r1.SetText(processBA,"txtwidget",_cur1.GetString("aye"));
_r1.SetText(processBA,"tarjome",_cur1.GetString("tarjome"));
_r1.UpdateWidget(processBA);
 };
return "";
}
/**
 * Mirrors _before_click. Below position 313 it steps forward, so 312 becomes 313. At 313 or above
 * it wraps to 1, and that branch keeps the current text sizes.
 */
public static String  _next_click() throws Exception{
_r1.UpdateWidget(processBA);
if (_cur1.getPosition()<313) { 
_cur1.setPosition(_cur1.getPosition()+1);
_r1.SetText(processBA,"txtwidget",_cur1.GetString("aye"));
_r1.SetText(processBA,"tarjome",_cur1.GetString("tarjome"));
_r1.SetTextSize(processBA,"txtwidget",18);
_r1.SetTextSize(processBA,"tarjome",15);
_r1.UpdateWidget(processBA);
 }else {
_cur1.setPosition(1);
_r1.SetText(processBA,"txtwidget",_cur1.GetString("aye"));
_r1.SetText(processBA,"tarjome",_cur1.GetString("tarjome"));
_r1.UpdateWidget(processBA);
 };
return "";
}
/**
 * Creates empty wrappers. _sql1 is not yet initialized, which is what triggers the database
 * opening in _service_start.
 */
public static String  _process_globals() throws Exception{
_r1 = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Jumps to a position drawn by Rnd(1,313) and resets both text sizes.
 */
public static String  _ref_click() throws Exception{
_r1.UpdateWidget(processBA);
_cur1.setPosition(anywheresoftware.b4a.keywords.Common.Rnd(1,313));
_r1.SetText(processBA,"txtwidget",_cur1.GetString("aye"));
_r1.SetText(processBA,"tarjome",_cur1.GetString("tarjome"));
_r1.SetTextSize(processBA,"txtwidget",18);
_r1.SetTextSize(processBA,"tarjome",15);
_r1.UpdateWidget(processBA);
return "";
}
public static String  _service_create() throws Exception{
// Uses the event prefix widgetEvent, which matches the _widgetevent_requestupdate sub below.
_r1 = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.wdgnoor_layout,"frmwidget","widgetEvent");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Runs on every start, both for widget events and for scheduled or external starts.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 // reschedule this service one minute from now
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"wdgnoor",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+60*1000,anywheresoftware.b4a.keywords.Common.True);
_r1.UpdateWidget(processBA);
// A click may come before any reload, so the click subs get a cursor from the database here.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The copy happens only when the file is missing, so an existing internal copy is kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noor.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noor.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noor.db");
 };
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noor.db",anywheresoftware.b4a.keywords.Common.False);
_cur1.setObject(_sql1.ExecQuery("select * from noor"));
 };
// Runs only when HandleWidgetEvents did not take the intent, for example on the scheduled restart.
// It rebuilds the cursor and shows a random row with full styling.
if (_r1.HandleWidgetEvents(processBA,_startingintent.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noor.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noor.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noor.db");
 };
// The block above guarantees both are open, so they are closed before being reopened over the
// internal file.
_cur1.Close();
_sql1.Close();
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noor.db",anywheresoftware.b4a.keywords.Common.False);
_cur1.setObject(_sql1.ExecQuery("select * from noor"));
// The position is drawn by Rnd(1,310).
_cur1.setPosition(anywheresoftware.b4a.keywords.Common.Rnd(1,310));
_r1.SetTextSize(processBA,"txtwidget",18);
_r1.SetTextColor(processBA,"txtwidget",anywheresoftware.b4a.keywords.Common.Colors.Black);
_r1.SetTextSize(processBA,"tarjome",15);
_r1.SetTextColor(processBA,"tarjome",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The image is loaded from wdg.jpg in assets and made visible.
_r1.SetImage(processBA,"img",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wdg.jpg").getObject());
_r1.SetVisible(processBA,"img",anywheresoftware.b4a.keywords.Common.True);
_r1.SetText(processBA,"txtwidget",_cur1.GetString("aye"));
_r1.SetText(processBA,"tarjome",_cur1.GetString("tarjome"));
// One update pushes all the text, size, color and image changes above.
_r1.UpdateWidget(processBA);
 };
return "";
}
/**
 * Pushes the current RemoteViews again without changing the row.
 */
public static String  _widgetevent_requestupdate() throws Exception{
_r1.UpdateWidget(processBA);
return "";
}
}

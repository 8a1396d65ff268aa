// Stands in for the B4A runtime, which no registry serves: the keywords that the app calls, done by Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Random;

public class Common {
	public static final boolean True = true, False = false;
	private static final Random random = new Random();

	/** From min up to, not including, max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** Sets an alarm at that time that starts the service of that name. */
	public static void StartServiceAt(BA ba, String service, long time, boolean wakeUp) {
		Context context = BA.applicationContext;
		Intent intent = new Intent().setClassName(context, context.getPackageName() + "." + service);
		PendingIntent operation = PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, operation);
	}

	public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		ObjectWrapper<Bitmap> bitmap = new ObjectWrapper<>();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		}
		return bitmap;
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class Colors {
		public static final int Black = android.graphics.Color.BLACK, Blue = android.graphics.Color.BLUE;
	}

	/** Folders by name; the assets' folder is read through the AssetManager. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		static InputStream OpenInput(String dir, String fileName) throws IOException {
			return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
		}

		/**
		 * For a folder this stub returns false, because opening a folder as a stream throws; the
		 * B4A keyword checks java.io.File.exists outside the assets folder, so it returns true for
		 * a folder.
		 */
		public static boolean Exists(String dir, String fileName) {
			try (InputStream in = OpenInput(dir, fileName)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
			try (InputStream in = OpenInput(dirSource, fileSource)) {
				Files.copy(in, Paths.get(dirTarget, fileTarget), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}

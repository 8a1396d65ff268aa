// Stands in for the B4A runtime, which no registry serves: loads a layout by name and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	/** The size of the page being loaded; 0 while none is, and the screen's is taken. */
	private static int pageWidth, pageHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		public ViewWrapperAndAnchor(View view) {
			vw = new ViewWrapper(view);
		}
	}

	/** A view's bounds in pixels within an absolute-positioning parent. */
	public static class ViewWrapper {
		public final View view;

		ViewWrapper(View view) {
			this.view = view;
		}

		private AbsoluteLayout.LayoutParams params() {
			return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		}

		public int getLeft() { return params().x; }
		public int getTop() { return params().y; }
		public int getWidth() { return params().width; }
		public int getHeight() { return params().height; }
		public void setLeft(int left) { params().x = left; view.requestLayout(); }
		public void setTop(int top) { params().y = top; view.requestLayout(); }
		public void setWidth(int width) { params().width = width; view.requestLayout(); }
		public void setHeight(int height) { params().height = height; view.requestLayout(); }
	}

	/**
	 * Inflates layout resource "name" into the parent, takes its views that have ids under their id names,
	 * and runs designerscripts.LS_name.LS_general on them with the parent's size and the screen's density.
	 */
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, ViewGroup parent) {
		Context context = parent.getContext();
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, false);
		parent.addView(root);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		for (int i = 0; i < root.getChildCount(); i++) {
			View view = root.getChildAt(i);
			if (view.getId() != View.NO_ID)
				views.put(context.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(view));
		}
		pageWidth = parent.getWidth();
		pageHeight = parent.getHeight();
		try {
			Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, pageWidth, pageHeight, context.getResources().getDisplayMetrics().density);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			pageWidth = pageHeight = 0;
		}
		return views;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Multiplies each view's bounds, and a text view's text size, by 1 + rate x ((width + height) / ((320 + 430) x density) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			DisplayMetrics screen = v.vw.view.getResources().getDisplayMetrics();
			int width = pageWidth > 0 ? pageWidth : screen.widthPixels, height = pageWidth > 0 ? pageHeight : screen.heightPixels;
			double scale = 1 + scaleRate * ((width + height) / ((320 + 430) * screen.density) - 1);
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth((int) (v.vw.getWidth() * scale));
			v.vw.setHeight((int) (v.vw.getHeight() * scale));
			if (v.vw.view instanceof TextView) {
				TextView text = (TextView) v.vw.view;
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
			}
		}
	}
}

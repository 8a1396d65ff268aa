/*
 * Lays out the views in two passes: it auto-scales all of them at rate 0.3, then places imgmain
 * and sath1 to sath7 at fixed fractions of width and height. The boxes match LS_main's box for
 * imgmain and its boxes for moghadameh through btnexit in order, so the seven sath views take
 * those views' places. LS_main's khadamat box has no counterpart here.
 */
package velleria.noor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sath {
	
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		// Scaling comes first, so the explicit bounds set below are the ones that remain.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Each name must be present in the map. Otherwise get returns null and the .vw access
		// throws NullPointerException.
		views.get("imgmain").vw.setLeft((int)(0.35 * width));
views.get("imgmain").vw.setWidth((int)(0.65 * width - 0.35 * width));
views.get("imgmain").vw.setTop((int)(0.31 * height));
views.get("imgmain").vw.setHeight((int)(0.71 * height - 0.31 * height));
views.get("sath1").vw.setLeft((int)(0.44 * width));
views.get("sath1").vw.setWidth((int)(0.55 * width - 0.44 * width));
views.get("sath1").vw.setTop((int)(0.11 * height));
views.get("sath1").vw.setHeight((int)(0.24 * height - 0.11 * height));
views.get("sath2").vw.setLeft((int)(0.64 * width));
views.get("sath2").vw.setWidth((int)(0.74 * width - 0.64 * width));
views.get("sath2").vw.setTop((int)(0.22 * height));
views.get("sath2").vw.setHeight((int)(0.36 * height - 0.22 * height));
views.get("sath3").vw.setLeft((int)(0.27 * width));
views.get("sath3").vw.setWidth((int)(0.37 * width - 0.27 * width));
views.get("sath3").vw.setTop((int)(0.21 * height));
views.get("sath3").vw.setHeight((int)(0.35 * height - 0.21 * height));
// Example with width 1000: left 700 and width 810 − 700 = 110, which puts the right edge at 810.
views.get("sath4").vw.setLeft((int)(0.7 * width));
views.get("sath4").vw.setWidth((int)(0.81 * width - 0.7 * width));
views.get("sath4").vw.setTop((int)(0.44 * height));
views.get("sath4").vw.setHeight((int)(0.58 * height - 0.44 * height));
views.get("sath5").vw.setLeft((int)(0.19 * width));
views.get("sath5").vw.setWidth((int)(0.29 * width - 0.19 * width));
views.get("sath5").vw.setTop((int)(0.45 * height));
views.get("sath5").vw.setHeight((int)(0.58 * height - 0.45 * height));
views.get("sath6").vw.setLeft((int)(0.63 * width));
views.get("sath6").vw.setWidth((int)(0.73 * width - 0.63 * width));
views.get("sath6").vw.setTop((int)(0.68 * height));
views.get("sath6").vw.setHeight((int)(0.81 * height - 0.68 * height));
views.get("sath7").vw.setLeft((int)(0.27 * width));
views.get("sath7").vw.setWidth((int)(0.37 * width - 0.27 * width));
views.get("sath7").vw.setTop((int)(0.67 * height));
views.get("sath7").vw.setHeight((int)(0.81 * height - height * 0.67));
		
	}


}

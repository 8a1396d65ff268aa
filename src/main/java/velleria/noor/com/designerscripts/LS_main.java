/*
 * Lays out the screen in two passes. First every view is auto-scaled at rate 0.3. Then nine named
 * views get absolute boxes given as fractions of the layout's width and height, and these replace
 * their scaled bounds. Each box's size is its far fraction minus its near fraction, so the right
 * and bottom edges land on the far fraction.
 */
package velleria.noor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
	
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		// Scaling runs before the explicit placements. If it ran after them, it would act on the
		// fractional bounds instead of leaving them as set.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Every key used below must be in the map, because LinkedHashMap.get returns null for a
		// missing name and the .vw access then throws NullPointerException. Example with width
		// 1000: left 350 and width 650 − 350 = 300, so the right edge is at 650.
		views.get("imgmain").vw.setLeft((int)(0.35 * width));
views.get("imgmain").vw.setWidth((int)(0.65 * width - 0.35 * width));
// The casts truncate toward zero. With height 800 the top is 248 and the height is 568 − 248 =
// 320.
views.get("imgmain").vw.setTop((int)(0.31 * height));
views.get("imgmain").vw.setHeight((int)(0.71 * height - 0.31 * height));
views.get("moghadameh").vw.setLeft((int)(0.44 * width));
views.get("moghadameh").vw.setWidth((int)(0.55 * width - 0.44 * width));
views.get("moghadameh").vw.setTop((int)(0.11 * height));
views.get("moghadameh").vw.setHeight((int)(0.24 * height - 0.11 * height));
views.get("fehrest").vw.setLeft((int)(0.64 * width));
views.get("fehrest").vw.setWidth((int)(0.74 * width - 0.64 * width));
views.get("fehrest").vw.setTop((int)(0.22 * height));
views.get("fehrest").vw.setHeight((int)(0.36 * height - 0.22 * height));
views.get("tanzimat").vw.setLeft((int)(0.27 * width));
views.get("tanzimat").vw.setWidth((int)(0.37 * width - 0.27 * width));
views.get("tanzimat").vw.setTop((int)(0.21 * height));
views.get("tanzimat").vw.setHeight((int)(0.35 * height - 0.21 * height));
views.get("search").vw.setLeft((int)(0.7 * width));
views.get("search").vw.setWidth((int)(0.81 * width - 0.7 * width));
views.get("search").vw.setTop((int)(0.44 * height));
views.get("search").vw.setHeight((int)(0.58 * height - 0.44 * height));
views.get("fav").vw.setLeft((int)(0.19 * width));
views.get("fav").vw.setWidth((int)(0.29 * width - 0.19 * width));
views.get("fav").vw.setTop((int)(0.45 * height));
views.get("fav").vw.setHeight((int)(0.58 * height - 0.45 * height));
views.get("about").vw.setLeft((int)(0.63 * width));
views.get("about").vw.setWidth((int)(0.73 * width - 0.63 * width));
views.get("about").vw.setTop((int)(0.68 * height));
views.get("about").vw.setHeight((int)(0.81 * height - 0.68 * height));
views.get("btnexit").vw.setLeft((int)(0.27 * width));
views.get("btnexit").vw.setWidth((int)(0.37 * width - 0.27 * width));
views.get("btnexit").vw.setTop((int)(0.67 * height));
views.get("btnexit").vw.setHeight((int)(0.81 * height - 0.67 * height));
views.get("khadamat").vw.setLeft((int)(0.45 * width));
views.get("khadamat").vw.setWidth((int)(0.55 * width - 0.45 * width));
views.get("khadamat").vw.setTop((int)(0.78 * height));
// This is the same arithmetic with the factors written in the other order, and the product is
// unchanged.
views.get("khadamat").vw.setHeight((int)(0.92 * height - height * 0.78));
		
	}


}

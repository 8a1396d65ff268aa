/*
 * Places the settings screen purely by fractions of width and height. panel1 fills the whole area,
 * label1 sits in the upper band, and spnfontsize, spnfont and btnok stack in the middle 40 percent
 * of the width. The scale rate is set, but no auto-scale pass runs, so only these explicit bounds
 * apply.
 */
package velleria.noor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_setting {
	
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setLeft(0);
views.get("panel1").vw.setWidth((int)(1.0 * width - 0.0));
views.get("panel1").vw.setTop(0);
views.get("panel1").vw.setHeight((int)(1.0 * height - 0.0));
views.get("label1").vw.setLeft((int)(width * 0.1));
views.get("label1").vw.setWidth((int)(0.9 * width - width * 0.1));
views.get("label1").vw.setTop((int)(height * 0.1));
views.get("label1").vw.setHeight((int)(height * 0.3 - height * 0.1));
// Example with width 480: left 144 and width 336 − 144 = 192, which centers the control.
views.get("spnfontsize").vw.setLeft((int)(width * 0.3));
views.get("spnfontsize").vw.setWidth((int)(0.7 * width - width * 0.3));
views.get("spnfontsize").vw.setTop((int)(height * 0.3));
views.get("spnfontsize").vw.setHeight((int)(0.5 * height - height * 0.3));
views.get("spnfont").vw.setLeft((int)(width * 0.3));
views.get("spnfont").vw.setWidth((int)(0.7 * width - width * 0.3));
// The three controls occupy the height bands 0.3–0.5, 0.55–0.75 and 0.8–0.95, with gaps between
// them. label1's band ends where spnfontsize's begins.
views.get("spnfont").vw.setTop((int)(0.55 * height));
views.get("spnfont").vw.setHeight((int)(0.75 * height - 0.55 * height));
views.get("btnok").vw.setLeft((int)(width * 0.3));
views.get("btnok").vw.setWidth((int)(0.7 * width - width * 0.3));
views.get("btnok").vw.setTop((int)(0.8 * height));
views.get("btnok").vw.setHeight((int)(0.95 * height - 0.8 * height));
		
	}


}

package com.syteno.wallsharingan.themes;

/**
 * The gallery themes and the fonts bundled under assets/fonts.
 */
public class Themes {
	public static final int THEME1 = android.R.style.Theme_Material_Light_DarkActionBar;

	private static final String[] FONTS = {"fonts/font0.ttf", "fonts/font1.ttf", "fonts/font2.ttf"};

	/**
	 * Index must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
	 */
	public static String getFont(int index) {
		return FONTS[index];
	}
}

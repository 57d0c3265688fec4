package c.e.a.a;

public final class R {
	public static final class array {
		public static final int cube2_shapenames = 2131034112;
		public static final int cube2_shapeprefix = 2131034113;
		public static final int cubelines = 2131034115;
		public static final int cubepoints = 2131034114;
		public static final int dodecahedronlines = 2131034117;
		public static final int dodecahedronpoints = 2131034116;
	}
	public static final class attr {
	}
	public static final class drawable {
		public static final int bb1 = 2130837504;
		public static final int bb10 = 2130837505;
		public static final int bb11 = 2130837506;
		public static final int bb12 = 2130837507;
		public static final int bb13 = 2130837508;
		public static final int bb14 = 2130837509;
		public static final int bb15 = 2130837510;
		public static final int bb16 = 2130837511;
		public static final int bb17 = 2130837512;
		public static final int bb18 = 2130837513;
		public static final int bb19 = 2130837514;
		public static final int bb2 = 2130837515;
		public static final int bb20 = 2130837516;
		public static final int bb21 = 2130837517;
		public static final int bb22 = 2130837518;
		public static final int bb23 = 2130837519;
		public static final int bb24 = 2130837520;
		public static final int bb25 = 2130837521;
		public static final int bb26 = 2130837522;
		public static final int bb27 = 2130837523;
		public static final int bb28 = 2130837524;
		public static final int bb29 = 2130837525;
		public static final int bb3 = 2130837526;
		public static final int bb30 = 2130837527;
		public static final int bb31 = 2130837528;
		public static final int bb32 = 2130837529;
		public static final int bb33 = 2130837530;
		public static final int bb34 = 2130837531;
		public static final int bb35 = 2130837532;
		public static final int bb36 = 2130837533;
		public static final int bb37 = 2130837534;
		public static final int bb38 = 2130837535;
		public static final int bb39 = 2130837536;
		public static final int bb4 = 2130837537;
		public static final int bb40 = 2130837538;
		public static final int bb41 = 2130837539;
		public static final int bb42 = 2130837540;
		public static final int bb43 = 2130837541;
		public static final int bb44 = 2130837542;
		public static final int bb45 = 2130837543;
		public static final int bb46 = 2130837544;
		public static final int bb47 = 2130837545;
		public static final int bb48 = 2130837546;
		public static final int bb49 = 2130837547;
		public static final int bb5 = 2130837548;
		public static final int bb50 = 2130837549;
		public static final int bb51 = 2130837550;
		public static final int bb6 = 2130837551;
		public static final int bb7 = 2130837552;
		public static final int bb8 = 2130837553;
		public static final int bb9 = 2130837554;
		public static final int ic_action_search = 2130837555;
		public static final int ic_launcher = 2130837556;
		public static final int kd = 2130837557;
	}
	public static final class layout {
		public static final int activity_main = 2130903040;
	}
	public static final class menu {
		public static final int activity_main = 2131230720;
	}
	public static final class string {
		public static final int cube2_settings = 2131099657;
		public static final int cube2_settings_summary = 2131099659;
		public static final int cube2_settings_title = 2131099658;
		public static final int hello = 2131099660;
		public static final int wallpaper_cube1 = 2131099649;
		public static final int wallpaper_cube2 = 2131099650;
		public static final int wallpaper_cube3 = 2131099656;
		public static final int wallpaper_cube4 = 2131099651;
		public static final int wallpaper_cube5 = 2131099652;
		public static final int wallpaper_cube6 = 2131099653;
		public static final int wallpaper_cube7 = 2131099654;
		public static final int wallpaper_cube8 = 2131099655;
		public static final int wallpapers = 2131099648;
	}
	public static final class style {
		public static final int AppTheme = 2131165184;
	}
	public static final class xml {
		public static final int cube1 = 2130968576;
		public static final int cube1_settings = 2130968577;
		public static final int cube2 = 2130968578;
		public static final int cube2_settings = 2130968579;
		public static final int cube3 = 2130968580;
		public static final int cube4 = 2130968581;
		public static final int cube5 = 2130968582;
		public static final int cube6 = 2130968583;
		public static final int cube7 = 2130968584;
	}
}

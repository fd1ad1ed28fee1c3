/*
 * Builds string-keyed tables, once, in the constructor. Each table pairs a preference key taken
 * from AppPreferences with the MutablePreference object that a UserPreferences or
 * GesturePreferences getter returns. Four pair arrays go through MapsKt.mapOf into gestureMap,
 * accountMap, settingsMap and deviceMap, and the single theme pair goes into providers. All five
 * tables are then handed together to wi.a_2.D to form mergedMap. The constructor ends by comparing
 * the size of a list, which was passed every table's entry set, with the number of pairs built,
 * and throws IllegalArgumentException if they differ. Nothing is read or written through the
 * tables in this class.
 */
package app.preferences;

import kotlin.collections.MapsKt;
import app.prefs2.MutablePreference;
import app.prefs3.AppPreferences;

import eo.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


/**
 * Fields are typed Object; the constructor stores key-to-preference tables in them. Readers must
 * cast to what the constructor used.
 */
public final class PreferenceRegistry
{
	/**
	 * It is the last of the five tables handed to wi.a_2.D. Its single entry pairs the theme key
	 * with getUserSettingA0Style's preference, the registry's one ThemeStyle-typed value.
	 */
	public Object providers;

	/**
	 * It has 21 entries. The first seven pair wallpaper, design, anchor, hidden-text and
	 * favourites keys with UserPreferences getters. The other fourteen pair each gesture trigger
	 * key with a GesturePreferences getter, and each of that interface's fourteen accessors is
	 * used exactly once.
	 */
	public Object gestureMap;

	/**
	 * Two entries, renderBlur and tutorialClosedIndex, both backed by Integer-typed
	 * UserPreferences getters.
	 */
	public Object accountMap;

	/**
	 * Seventeen entries, every one backed by a Boolean-typed UserPreferences getter.
	 */
	public Object settingsMap;

	/**
	 * Four entries, the sensitivity and intensity keys, each backed by a Double-typed getter.
	 */
	public Object deviceMap;

	/**
	 * Holds whatever wi.a_2.D returns for the five tables. The size check iterates it as a List of
	 * maps, so readers must cast it the same way.
	 */
	public Object mergedMap;

	/**
	 * Each getter is called exactly once, during construction, and the tables keep the objects
	 * returned at that time.
	 */
	public PreferenceRegistry(AppPreferences preferenceDefaults, UserPreferences userPreferences, GesturePreferences gesturePreferences)
	{
		p_2.g(preferenceDefaults, "preferenceDefaults");
		p_2.g(userPreferences, "userPreferences");
		p_2.g(gesturePreferences, "gesturePreferences");

		String s0 = preferenceDefaults.theme.key;
		MutablePreference<?> p0 = userPreferences.getUserSettingA0Style();

		// Here providers holds that one-entry table.
		providers = wi.a_2.G(new Pair<>(s0, p0));

		// The array length must equal the number of slots filled; an unfilled slot would stay null
		// inside the array given to mapOf.
		Pair<String, MutablePreference<?>>[] a0 = new Pair[21];

		String s1 = preferenceDefaults.currentWallpaperItemId.key;
		MutablePreference<?> p1 = userPreferences.getUserPrefX();

		a0[0] = new Pair<>(s1, p1);

		String s2 = preferenceDefaults.currentDesignId.key;
		MutablePreference<?> p2 = userPreferences.getUserSettingE();

		a0[1] = new Pair<>(s2, p2);

		String s3 = preferenceDefaults.centerPointAnchor.key;
		MutablePreference<?> p3 = userPreferences.getUserPrefP();

		a0[2] = new Pair<>(s3, p3);

		String s4 = preferenceDefaults.currentPreviewWallpaperItemId.key;
		MutablePreference<?> p4 = userPreferences.getUserSettingF();

		a0[3] = new Pair<>(s4, p4);

		String s5 = preferenceDefaults.hiddenTextPrimary.key;
		MutablePreference<?> p5 = userPreferences.getUserSettingB0Key();

		a0[4] = new Pair<>(s5, p5);

		String s6 = preferenceDefaults.hiddenTextSecondary.key;
		MutablePreference<?> p6 = userPreferences.getUserSettingG();

		a0[5] = new Pair<>(s6, p6);

		String s7 = preferenceDefaults.favorites.key;
		MutablePreference<?> p7 = userPreferences.getUserSettingA();

		a0[6] = new Pair<>(s7, p7);

		// From here to the last slot the keys are gesture triggers, each backed by a different
		// GesturePreferences getter.
		String s8 = preferenceDefaults.gesturePinchOutTrigger.key;
		MutablePreference<?> p8 = gesturePreferences.getGestureKeyLower();

		a0[7] = new Pair<>(s8, p8);

		String s9 = preferenceDefaults.gestureSwipeDownMultiTrigger.key;
		MutablePreference<?> p9 = gesturePreferences.getGestureKeyI();

		a0[8] = new Pair<>(s9, p9);

		String s10 = preferenceDefaults.gestureSwipeDownThreeFingersTrigger.key;
		MutablePreference<?> p10 = gesturePreferences.getGestureKeyQ();

		a0[9] = new Pair<>(s10, p10);

		String s11 = preferenceDefaults.gestureSwipeDownTwoFingersTrigger.key;
		MutablePreference<?> p11 = gesturePreferences.getGestureKeyZ();

		a0[10] = new Pair<>(s11, p11);

		String s12 = preferenceDefaults.gesturePinchInTrigger.key;
		MutablePreference<?> p12 = gesturePreferences.getGestureKeyX();

		a0[11] = new Pair<>(s12, p12);

		String s13 = preferenceDefaults.gestureFourFingerTapTrigger.key;
		MutablePreference<?> p13 = gesturePreferences.getGestureKeyN();

		a0[12] = new Pair<>(s13, p13);

		String s14 = preferenceDefaults.gestureThreeFingerTapTrigger.key;
		MutablePreference<?> p14 = gesturePreferences.getGestureKeyJ();

		a0[13] = new Pair<>(s14, p14);

		String s15 = preferenceDefaults.gestureTwoFingerTapTrigger.key;
		MutablePreference<?> p15 = gesturePreferences.getGestureKeyL();

		a0[14] = new Pair<>(s15, p15);

		String s16 = preferenceDefaults.gestureDoubleTapTrigger.key;
		MutablePreference<?> p16 = gesturePreferences.getGestureKeyF();

		a0[15] = new Pair<>(s16, p16);

		String s17 = preferenceDefaults.gestureSwipeUpTrigger.key;
		MutablePreference<?> p17 = gesturePreferences.getGestureKeyB();

		a0[16] = new Pair<>(s17, p17);

		String s18 = preferenceDefaults.gestureSwipeUpTwoFingersTrigger.key;
		MutablePreference<?> p18 = gesturePreferences.getGestureKeyG();

		a0[17] = new Pair<>(s18, p18);

		String s19 = preferenceDefaults.gestureSwipeUpThreeFingersTrigger.key;
		MutablePreference<?> p19 = gesturePreferences.getGestureKeyH();

		a0[18] = new Pair<>(s19, p19);

		String s20 = preferenceDefaults.gestureSwipeDownTrigger.key;
		MutablePreference<?> p20 = gesturePreferences.getGestureKeyV();

		a0[19] = new Pair<>(s20, p20);

		String s21 = preferenceDefaults.gestureSwipeUpMultiTrigger.key;
		MutablePreference<?> p21 = gesturePreferences.getGestureKeyLowerN();

		a0[20] = new Pair<>(s21, p21);

		// mapOf keeps only the last value when two pairs share a key, so a repeated key in this
		// array would leave gestureMap with fewer than 21 entries.
		gestureMap = MapsKt.mapOf(a0);

		Pair<String, MutablePreference<?>>[] a1 = new Pair[2];

		String s22 = preferenceDefaults.renderBlur.key;
		MutablePreference<?> p22 = userPreferences.getUserSettingV();

		a1[0] = new Pair<>(s22, p22);

		String s23 = preferenceDefaults.tutorialClosedIndex.key;
		MutablePreference<?> p23 = userPreferences.getUserPrefS();

		a1[1] = new Pair<>(s23, p23);

		accountMap = MapsKt.mapOf(a1);

		Pair<String, MutablePreference<?>>[] a2 = new Pair[17];

		String s24 = preferenceDefaults.darkThemeUsesBlack.key;
		MutablePreference<?> p24 = userPreferences.getUserSettingU();

		a2[0] = new Pair<>(s24, p24);

		String s25 = preferenceDefaults.centerWallpaperOnHomeScreen.key;
		MutablePreference<?> p25 = userPreferences.getUserSettingJ();

		a2[1] = new Pair<>(s25, p25);

		String s26 = preferenceDefaults.centerWallpaperOnLockScreen.key;
		MutablePreference<?> p26 = userPreferences.getUserSettingT();

		a2[2] = new Pair<>(s26, p26);

		String s27 = preferenceDefaults.blurHomeWallpaper.key;
		MutablePreference<?> p27 = userPreferences.getUserSettingY();

		a2[3] = new Pair<>(s27, p27);

		String s28 = preferenceDefaults.noCutoutPresetDismissed.key;
		MutablePreference<?> p28 = userPreferences.getUserSettingS();

		a2[4] = new Pair<>(s28, p28);

		String s29 = preferenceDefaults.tintSystemBars.key;
		MutablePreference<?> p29 = userPreferences.getUserSettingO();

		a2[5] = new Pair<>(s29, p29);

		String s30 = preferenceDefaults.flickEnabled.key;
		MutablePreference<?> p30 = userPreferences.getUserSettingD0();

		a2[6] = new Pair<>(s30, p30);

		String s31 = preferenceDefaults.showToastOnWallpaperChange.key;
		MutablePreference<?> p31 = userPreferences.getUserSettingE0();

		a2[7] = new Pair<>(s31, p31);

		String s32 = preferenceDefaults.dimDuringDarkTheme.key;
		MutablePreference<?> p32 = userPreferences.getUserSettingM();

		a2[8] = new Pair<>(s32, p32);

		String s33 = preferenceDefaults.tiltEnabled.key;
		MutablePreference<?> p33 = userPreferences.getUserSettingC();

		a2[9] = new Pair<>(s33, p33);

		String s34 = preferenceDefaults.enableZoomPan.key;
		MutablePreference<?> p34 = userPreferences.getUserSettingK();

		a2[10] = new Pair<>(s34, p34);

		String s35 = preferenceDefaults.acceptedTerms.key;
		MutablePreference<?> p35 = userPreferences.getUserPrefK();

		a2[11] = new Pair<>(s35, p35);

		String s36 = preferenceDefaults.tiltInvertHorizontal.key;
		MutablePreference<?> p36 = userPreferences.getUserPrefL();

		a2[12] = new Pair<>(s36, p36);

		String s37 = preferenceDefaults.randomizeFeedPreviews.key;
		MutablePreference<?> p37 = userPreferences.getUserPrefW();

		a2[13] = new Pair<>(s37, p37);

		String s38 = preferenceDefaults.android12BetaWarningDismissed.key;
		MutablePreference<?> p38 = userPreferences.getUserSettingR();

		a2[14] = new Pair<>(s38, p38);

		String s39 = preferenceDefaults.animateWallpaper.key;
		MutablePreference<?> p39 = userPreferences.getUserSettingB0();

		a2[15] = new Pair<>(s39, p39);

		String s40 = preferenceDefaults.crashTrackingEnabled.key;
		MutablePreference<?> p40 = userPreferences.getUserPrefQ();

		a2[16] = new Pair<>(s40, p40);

		settingsMap = MapsKt.mapOf(a2);

		Pair<String, MutablePreference<?>>[] a3 = new Pair[4];

		String s41 = preferenceDefaults.rotationEffectSensitivity.key;
		MutablePreference<?> p41 = userPreferences.getUserPrefU();

		a3[0] = new Pair<>(s41, p41);

		String s42 = preferenceDefaults.flickSensitivity.key;
		MutablePreference<?> p42 = userPreferences.getUserPrefR();

		a3[1] = new Pair<>(s42, p42);

		String s43 = preferenceDefaults.postDragRotationIntensity.key;
		MutablePreference<?> p43 = userPreferences.getUserPrefT();

		a3[2] = new Pair<>(s43, p43);

		String s44 = preferenceDefaults.tiltSensitivity.key;
		MutablePreference<?> p44 = userPreferences.getUserSettingD();

		a3[3] = new Pair<>(s44, p44);

		deviceMap = MapsKt.mapOf(a3);

		// The order of the tables in a4 sets the order in which their entry sets are visited;
		// providers comes last even though it was built first.
		Map<String, MutablePreference<?>>[] a4 = new Map[5];

		a4[0] = (Map<String, MutablePreference<?>>) gestureMap;
		a4[1] = (Map<String, MutablePreference<?>>) accountMap;
		a4[2] = (Map<String, MutablePreference<?>>) settingsMap;
		a4[3] = (Map<String, MutablePreference<?>>) deviceMap;
		a4[4] = (Map<String, MutablePreference<?>>) providers;

		// wi.a_2.D receives the array of five tables, and mergedMap is read back as a List of
		// maps.
		mergedMap = wi.a_2.D(a4);

		// Every property of both preference interfaces must appear in exactly one map.
		// The preference interfaces are Java interfaces here, which have no Kotlin properties to
		// count, so the count is that of the pairs built above.
		int expectedCount = a0.length + a1.length + a2.length + a3.length + 1;

		// Each table's entry set is handed to ol.m_2.Y together with this list, and only the
		// list's size afterwards is used.
		ArrayList<Object> entries = new ArrayList<>();

		// The cast requires mergedMap to be a List; if wi.a_2.D produced anything else, this line
		// would throw ClassCastException before any counting.
		for(Map<String, MutablePreference<?>> m : (List<Map<String, MutablePreference<?>>>) mergedMap)
		{
			ol.m_2.Y(entries, m.entrySet());
		}

		// With the arrays as they stand, expectedCount is 21 + 2 + 17 + 4 + 1 = 45, the trailing 1
		// being the theme pair. A mismatch throws, so construction fails instead of returning a
		// registry.
		if(expectedCount != entries.size())
		{
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
	}
}

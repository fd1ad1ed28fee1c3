/*
 * Declares the application's settings as a contract. Apart from two plain long getters, each
 * member returns a MutablePreference typed by its stored value: Boolean, Integer, Long, Double,
 * String, a string set, or one of the DetailLevel and RenderMode enums. Callers read or change a
 * setting through the handle it returns, and implementations choose where the values live.
 */
package app.prefs3;

import app.prefs2.MutablePreference;

import gesture.DetailLevel;

import java.util.Set;

import render.RenderMode;

public interface AppSettings {
   /**
    * Returns a bare long, not a MutablePreference handle, so callers get no way to observe or
    * change this value through it.
    */
   long getCountP();

   long getCountLowerB();

   MutablePreference<Boolean> observeFlagG();

   /**
    * Typed by the DetailLevel enum, so the handle yields DetailLevel constants rather than a
    * primitive or string.
    */
   MutablePreference<DetailLevel> observeRecordV();

   /**
    * Typed by the RenderMode enum, so the handle yields RenderMode constants.
    */
   MutablePreference<RenderMode> observeStateLowerG();

   MutablePreference<Boolean> observeFlagA();

   MutablePreference<Boolean> observeFlagB();

   MutablePreference<Boolean> observeFlagF();

   MutablePreference<Boolean> observeFlagJ();

   MutablePreference<Integer> observeLevelS();

   MutablePreference<Boolean> observeFlagM();

   MutablePreference<Boolean> observeFlagO();

   MutablePreference<Boolean> observeFlagW();

   MutablePreference<Long> observeCountD();

   MutablePreference<String> observeTextH();

   MutablePreference<Boolean> observeFlagLowerA();

   MutablePreference<String> observeTextK();

   /**
    * The only Double-typed preference in this contract.
    */
   MutablePreference<Double> observeRatioLowerQ();

   MutablePreference<Boolean> observeFlagLowerI();

   MutablePreference<Boolean> observeFlagLowerJ();

   MutablePreference<Boolean> observeFlagLowerN();

   MutablePreference<Boolean> observeFlagLowerW();

   MutablePreference<String> observeTextU();

   MutablePreference<Boolean> autoRemixSwitchDisabled();

   MutablePreference<Boolean> licenseVerified();

   MutablePreference<Boolean> getThanksShownFlag();

   MutablePreference<Integer> observeLevelLowerA0();

   MutablePreference<Integer> observeLevelLowerV();

   MutablePreference<Boolean> observeFlagLowerY();

   /**
    * The only preference whose value type is a set of strings.
    */
   MutablePreference<Set<String>> observeNamesLowerZ();

   MutablePreference<Boolean> observeFlagQ();

   MutablePreference<Boolean> observeFlagE();

   MutablePreference<Integer> observeCountN();

   MutablePreference<Boolean> observeFlagS();

   MutablePreference<Boolean> observeFlagLow();

   MutablePreference<Boolean> observeFlagH();

   MutablePreference<Boolean> observeFlagD();

   MutablePreference<Boolean> observeFlagC();

   MutablePreference<Long> observeCountE();

   MutablePreference<Boolean> observeFlagP();

   /** Whether feed previews show a random remix of their design ("pref_randomize_feed_previews"). */
   MutablePreference<Boolean> randomizeFeedPreviewsPref();

   MutablePreference<Long> observeCountI();

   MutablePreference<Boolean> observeFlagT();

   MutablePreference<Boolean> observeFlagR();

   MutablePreference<Boolean> observeFlagL();

   MutablePreference<String> observeTextY();

   MutablePreference<Long> observeCountQ();

   MutablePreference<String> observeTextLowerC();

   MutablePreference<String> observeTextZ();

   MutablePreference<Long> observeCountX();

   MutablePreference<Long> observeCountLowerK();

   MutablePreference<Long> observeCountLowerM();

   MutablePreference<Long> observeCountLowerO();

   MutablePreference<Long> observeCountLowerT();

   MutablePreference<Long> observeCountLowerU();

   MutablePreference<Long> observeCountLowerX();

   MutablePreference<Long> observeCountLowerY();

   MutablePreference<Long> observeCountLowerZ();

   /**
    * Boolean handle that, by its declared type, callers can both read and change like any other
    * setting here.
    */
   MutablePreference<Boolean> appInForeground();
   /** Whether layers may spin the other way ("pref_enable_opposite_rotation"). */
   MutablePreference<Boolean> oppositeRotationPref();
}

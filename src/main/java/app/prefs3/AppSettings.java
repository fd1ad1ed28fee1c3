package app.prefs3;

import app.prefs2.MutablePreference;

import gesture.DetailLevel;

import java.util.Set;

import render.RenderMode;

/**
 * Application settings, each typed by its generic parameter. Callers unwrap values to exactly that
 * type, so changing a getter's type changes every reader.
 */
public interface AppSettings {
   MutablePreference<Boolean> getAppPrefA();

   MutablePreference<Boolean> getAppPrefB();

   MutablePreference<Boolean> getAppPrefC();

   MutablePreference<Long> getAppPrefD();

   MutablePreference<Long> getAppPrefE();

   MutablePreference<Boolean> getAppPrefF();

   MutablePreference<Boolean> getAppPrefG();

   MutablePreference<String> getAppPrefH();

   MutablePreference<Long> getAppPrefI();

   MutablePreference<Boolean> getAppPrefJ();

   MutablePreference<String> getAppPrefK();

   MutablePreference<Boolean> getAppPrefL();

   MutablePreference<Boolean> getAppPrefM();

   MutablePreference<Integer> getAppPrefN();

   MutablePreference<Boolean> getAppPrefO();

   /**
    * Returns a plain long, not a MutablePreference, so it cannot be observed or written through
    * this interface.
    */
   long getAppPrefP();

   MutablePreference<Long> getAppPrefQ();

   MutablePreference<Boolean> getAppPrefR();

   MutablePreference<Integer> getAppPrefS();

   MutablePreference<Boolean> getAppPrefT();

   MutablePreference<String> getAppPrefU();

   MutablePreference<DetailLevel> getAppPrefV();

   MutablePreference<Boolean> getAppPrefW();

   MutablePreference<Long> getAppPrefX();

   MutablePreference<String> getAppPrefY();

   MutablePreference<String> getAppPrefZ();

   MutablePreference<Set<String>> getAppSettingZ();

   MutablePreference<Boolean> getAppSettingA();

   /**
    * Returns a plain long, not a MutablePreference, so it cannot be observed or written through
    * this interface.
    */
   long getAppSettingB();

   MutablePreference<String> getAppSettingC();

   MutablePreference<Boolean> getAppSettingD();

   MutablePreference<Boolean> getAppSettingE();

   MutablePreference<Boolean> getAppSettingF();

   MutablePreference<RenderMode> getAppSettingG();

   MutablePreference<Boolean> getAppSettingH();

   MutablePreference<Boolean> getAppSettingI();

   MutablePreference<Boolean> getAppSettingJ();

   MutablePreference<Long> getAppSettingK();

   MutablePreference<Boolean> getAppSettingL();

   MutablePreference<Long> getAppSettingM();

   MutablePreference<Boolean> getAppSettingN();

   MutablePreference<Long> getAppSettingO();

   MutablePreference<Boolean> getAppSettingP();

   MutablePreference<Double> getAppSettingQ();

   MutablePreference<Boolean> getAppSettingR();

   MutablePreference<Boolean> getAppSettingS();

   MutablePreference<Long> getAppSettingT();

   MutablePreference<Long> getAppSettingU();

   MutablePreference<Integer> getAppSettingV();

   MutablePreference<Boolean> getAppSettingW();

   MutablePreference<Long> getAppSettingX();

   MutablePreference<Boolean> getAppSettingY();

   MutablePreference<Integer> getAppPrefA0();

   MutablePreference<Boolean> getAppPrefB0();
}

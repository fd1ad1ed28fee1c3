package app.prefs3;

import app.prefs2.MutablePreference;

import values.PreferenceChoice;

/**
 * Additional settings, each typed by its generic parameter. Callers unwrap values to exactly that
 * type, so changing a getter's type changes every reader.
 */
public interface ExtraSettings {
   MutablePreference<String> getExtraPrefA();

   MutablePreference<Boolean> getExtraPrefB();

   MutablePreference<Boolean> getExtraPrefC();

   MutablePreference<Double> getExtraPrefD();

   MutablePreference<String> getExtraPrefE();

   MutablePreference<String> getExtraPrefF();

   MutablePreference<String> getExtraPrefG();

   MutablePreference<String> getExtraPrefH();

   MutablePreference<String> getExtraPrefI();

   MutablePreference<String> getExtraPrefJ();

   MutablePreference<Boolean> getExtraPrefK();

   MutablePreference<Boolean> getExtraPrefL();

   MutablePreference<Boolean> getExtraPrefM();

   MutablePreference<String> getExtraPrefN();

   MutablePreference<String> getExtraPrefO();

   MutablePreference<String> getExtraPrefP();

   MutablePreference<Boolean> getExtraPrefQ();

   MutablePreference<Double> getExtraPrefR();

   MutablePreference<Integer> getExtraPrefS();

   MutablePreference<Double> getExtraPrefT();

   MutablePreference<Double> getExtraPrefU();

   MutablePreference<String> getExtraPrefV();

   MutablePreference<Boolean> getExtraPrefW();

   MutablePreference<String> getExtraPrefX();

   MutablePreference<Boolean> getExtraPrefY();

   MutablePreference<Boolean> getExtraPrefZ();

   MutablePreference<Boolean> getExtraSettingA();

   /**
    * The only setting here holding a PreferenceChoice rather than a platform type.
    */
   MutablePreference<PreferenceChoice> getExtraPrefA0();

   MutablePreference<String> getExtraSettingB();

   MutablePreference<Boolean> getExtraPrefB0();

   MutablePreference<Boolean> getExtraSettingC();

   MutablePreference<Boolean> getExtraPrefC0();

   MutablePreference<Boolean> getExtraSettingD();

   MutablePreference<Boolean> getExtraPrefD0();

   MutablePreference<Boolean> getExtraSettingE();

   MutablePreference<Integer> getExtraPrefE0();

   MutablePreference<String> getExtraSettingF();

   MutablePreference<String> getExtraSettingG();

   /**
    * The only Float setting here. The other fractional settings use Double, so do not mix them up
    * when reading.
    */
   MutablePreference<Float> getExtraSettingH();

   MutablePreference<Integer> getExtraSettingI();

   MutablePreference<Boolean> getExtraSettingJ();

   MutablePreference<Boolean> getExtraSettingK();

   MutablePreference<String> getExtraSettingL();

   MutablePreference<Boolean> getExtraSettingM();

   MutablePreference<String> getExtraSettingN();

   MutablePreference<Boolean> getExtraSettingO();

   MutablePreference<Long> getExtraSettingP();

   MutablePreference<String> getExtraSettingQ();

   MutablePreference<Boolean> getExtraSettingR();

   MutablePreference<Boolean> getExtraSettingS();

   MutablePreference<Boolean> getExtraSettingT();

   MutablePreference<Boolean> getExtraSettingU();

   MutablePreference<Integer> getExtraSettingV();

   MutablePreference<Boolean> getExtraSettingW();

   MutablePreference<String> getExtraSettingX();

   MutablePreference<Boolean> getExtraSettingY();

   MutablePreference<String> getExtraSettingZ();
}

/*
 * Collects unrelated static helpers: main-thread checks, colour darkening in HSV space, recursive
 * typeface application, analytics arguments packed into a Bundle, enum lookup by value and lenient
 * JSON reading. parseJsonPairs relies on getBooleanOrNull and parseSetOf to type each JSON entry.
 * formatPrice turns an integer string of minor units into a decimal string. The shown methods work
 * only on their arguments and platform calls, keeping nothing between calls.
 */
package app.update2;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import telmeto.feature.FeatureFlag;

import app.analytics.AnalyticsEventArgument;
import app.solmenix.FeatureTiers;
import text.MessageBuilder;
import resources.ResourceRepository;
import app.work.RemoteTaskName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import ol.t_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility methods for the app.
 */
public final class AppUtilsKt {
   public static Object sharedInstance;


   public static final boolean isXmlResource(Resources resources, int id) {
      TypedValue value = new TypedValue();
      // Passing true resolves references, so an alias is followed to its final value before its
      // string is read. A value with no string form returns false.
      resources.getValue(id, value, true);
      CharSequence identifier = value.string;


      if(identifier != null) {
         String name = identifier.toString();
         // For file-based resources the string is the resource's path, which is handed to no.j_2.N
         // together with ".xml".
         return name != null && no.j_2.N(name, ".xml", false, 2);
      }else
         return false;
   }

   public static final void checkNotOnMainThread(yl.a_2<kotlin.Unit> function) {
      // On the main thread the optional callback runs first and the exception is thrown
      // afterwards, so the callback cannot prevent the failure. Off the main thread nothing runs.
      if(isMainThread()){
         if(function != null) {
            function.invoke();
         }
         throw new IllegalStateException("Cannot perform operation on the main thread.");
      }

   }

   public static void checkNotOnMainThreadQuietly$default(yl.a_2 function, int mask) {
      // Both arguments are ignored; it always checks with a null callback, so on the main thread
      // it throws without running anything.
      checkNotOnMainThread(null);
   }

   public static final boolean isMainThread() {
      boolean mainThread;
      if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
         mainThread = true;
      } else {
         mainThread = false;
      }

      return mainThread;
   }

   public static final <T> T requireValue(LiveData<T> liveData) {
      T value = liveData.getValue();
      // LiveData returns null both before any value is set and after null is set, and either case
      // fails here with IllegalArgumentException.
      if(value == null) {
         String message = "Required value was null.";
         throw new IllegalArgumentException(message.toString());
      } else {
         return value;
      }
   }

   public static final Double getMinimumLevel(FeatureFlag flag, FeatureTiers solmeNixConstants) {
      solmeNixConstants.findTier(flag);
      return null;
   }

   /**
    * The comparison is strict: a level of 5.0 against a first tier of 5.0 gives false, while 5.1
    * gives true. A null level or a null first tier also gives false.
    */
   public static final boolean isInSurplus(FeatureTiers tiers, Double level) {
      boolean surplus;
      if(level == null) {
         surplus = false;
      } else {
         double amount = level.doubleValue();
         Double firstTier = tiers.getFirstTierValue();
         double firstTierValue;
         if(firstTier == null) {
            surplus = false;
         }else {
            firstTierValue = firstTier.doubleValue();

            if (amount > firstTierValue) {
               surplus = true;
            } else {
               surplus = false;
            }
         }
      }

      return surplus;
   }

   public static final int darkenColor( int color, double amount) {
      // colorToHSV fills hue, saturation and value, and only value is scaled by (1 - amount). For
      // example, amount 0.25 turns a value of 0.8 into 0.6 while hue and saturation stay the same.
      float[] hsv = new float[3];
      Color.colorToHSV(color, hsv);
      Collection values;
      float[] colors;
      int counter;

         ArrayList<Float> components = new ArrayList<>();
         components.add(hsv[0]);
         components.add(hsv[1]);
         components.add(hsv[2] * (float)(1.0D - amount));
         values = (Collection) components;

      colors = new float[values.size()];

      counter = 0;

      Iterator iterator;
      for(iterator = values.iterator(); iterator.hasNext(); ++counter) {
         colors[counter] = ((Number)iterator.next()).floatValue();
      }

      // HSVToColor with a bare array returns an opaque colour, so any alpha in the input colour is
      // lost.
      return Color.HSVToColor(colors);

   }

   public static final kotlin.Pair<Integer, Integer> getAnimatingHighlightColors(ResourceRepository repository) {

      return new kotlin.Pair<>(repository.getColor(R.color.accent), repository.getColor(R.color.light_purple));
   }

   public static final String formatString( MessageBuilder builder) {
      return builder.build().toString();
   }

   /**
    * A null list yields a Bundle holding only the SDK entry. putString replaces earlier values, so
    * a repeated key keeps the last argument's value.
    */
   public static final Bundle toBundle( List<AnalyticsEventArgument> arguments) {
      Bundle bundle;
      Iterator<AnalyticsEventArgument> iterator;
      if(arguments != null) {
         iterator = arguments.iterator();
         bundle = new Bundle();
      } else {
         bundle = new Bundle();
         iterator = null;
      }

      if(iterator != null) {
         while(iterator.hasNext()) {
            AnalyticsEventArgument argument = iterator.next();
            bundle.putString(argument.key, argument.value);
         }
      }

      // Written after the arguments, so it overrides any argument using the key
      // android_sdk_version. On API level 33 the value is "api_33".
      bundle.putString("android_sdk_version", "api_" + Build.VERSION.SDK_INT);
      return bundle;
   }

   public static final void applyTypefaceRecursively(ViewGroup group, Typeface typeface) {
      int childCount;
      // A null typeface returns at once, leaving every view as it is.
      if(typeface == null) {
         return;
      }
      else {
         childCount = group.getChildCount();

         for(int index = 0; index < childCount; ++index) {
            View child = group.getChildAt(index);
            // Nested groups are walked depth first. TextView subclasses such as Button are also
            // reached, and views that are neither groups nor TextViews are left alone.
            if(child instanceof ViewGroup) {
               applyTypefaceRecursively((ViewGroup)child, typeface);
            } else if(child instanceof TextView) {
               ((TextView)child).setTypeface(typeface);
            }
         }

      }
   }

   /**
    * Scans RemoteTaskName constants in declaration order and returns the first whose value equals
    * the argument. Objects.equals lets a null argument match a constant whose value is null.
    */
   public static final RemoteTaskName findEnumByValue(String value) {
      RemoteTaskName[] tasks = RemoteTaskName.values();
      int counter = 0;
      int arraySize = tasks.length;

      RemoteTaskName task;
      while(true) {
         if(counter >= arraySize) {
            task = null;
            break;
         }


         if(Objects.equals(tasks[counter].value, value)) {
            task = tasks[counter];
            break;
         }

         ++counter;
      }

      if(task == null) {
         // An unmatched value is not returned as null but raises NullPointerException, so callers
         // must pass a value that exists.
         throw new NullPointerException();
      }

      return task;
   }

   /**
    * Either argument being null returns the colour unchanged: a null colour gives null, and a null
    * amount gives the original colour undarkened.
    */
   public static final Integer darkenColorOrNull( Integer color,  Double amount) {
      if(color == null) {
         return color;
      } else if(amount == null) {
          return color;
      } else {
         return AppUtilsKt.darkenColor(color.intValue(), amount.doubleValue());
      }
   }

   public static final Boolean getBooleanOrNull(JSONObject json, String key) {
      Boolean result;
      try {
          // Any JSONException, from a missing key or a value JSONObject cannot treat as a boolean,
          // becomes null instead of propagating.
          result = json.getBoolean(key);
      } catch (JSONException e) {
         result = null;
      }
      return result;
   }

   /**
    * Types each value by trying readers in a fixed order and keeping the first non-null result:
    * fractional double, then long, boolean, setOf set and finally plain string. Keys where every
    * attempt ends null are skipped, and an object with no usable entries returns null rather than
    * an empty list. JSONObject coerces numeric strings, so "7" is read as the long 7.
    */
   public static final List<kotlin.Pair<String, Object>> parseJsonPairs(JSONObject json) {

      ArrayList<kotlin.Pair<String, Object>> pairs = new ArrayList<>();
      Iterator<String> keys = json.keys();

      while(true) {
         if (!keys.hasNext()) {
            return pairs.isEmpty() ? null : pairs;
         }

         String key = keys.next();
         Double number = null;

         try {
            number = json.getDouble(key);
         } catch (JSONException e) {
         }

         // Fractional numbers stay doubles, whole numbers are read as longs
         Object value;
         // 2.5 stays the Double 2.5, while 3.0 fails the remainder test and is read again by
         // getLong as the long 3.
         if (number != null && number.doubleValue() % 1 != 0.0D) {
            value = number;
         } else {
            value = null;

            try {
               value = json.getLong(key);
            } catch (JSONException e) {
            }
         }

         if (value == null) {
            value = getBooleanOrNull(json, key);
         }

         if (value == null) {
            try {
               String text = json.getString(key);
               // When parseSetOf returns null, value stays null and the next step keeps the raw
               // string instead.
               value = parseSetOf(text);
            } catch (JSONException e) {
            }
         }

         if (value == null) {
            String text = null;

            try {
               text = json.getString(key);
            } catch (JSONException e) {
            }
            value = text;
         }

         if (value != null) {
            pairs.add(new kotlin.Pair<>(key, value));
         }
      }
   }

   /**
    * Returns null unless no.j_2.X with "setOf(" and no.j_2.N with ")" both return true. The inner
    * text is then split by no.n_2.q0 on ", " into a LinkedHashSet, which keeps first-seen order
    * and drops repeated items. Empty inner text, as with "setOf()" whose substring(6, 6) is empty,
    * returns t_2.p instead.
    */
   public static final Set<String> parseSetOf(String text) {
      boolean startsWithSetOf;
      boolean endsWithParenthesis;
      Object result;
      parse:
      {
         startsWithSetOf = no.j_2.X(text, "setOf(", false, 2);
         if (startsWithSetOf) {
            endsWithParenthesis = no.j_2.N(text, ")", false, 2);
            if (endsWithParenthesis) {
               // Takes the text between "(" and the final ")": "setOf(a, b)" leaves "a,
               // b".
               text = ((CharSequence) text).subSequence(6, text.length() - 1).toString();

               if (!(text == null || text.length() == 0)) {
                  LinkedHashSet<String> items = new LinkedHashSet<>();
                  Collection parts = (Collection) no.n_2.q0(text, new String[]{", "}, false, 0, 6);
                  Iterator iterator = parts.iterator();

                  while (iterator.hasNext()) {
                     Object part = iterator.next();
                     items.add((String) part);
                  }

                  if (!items.isEmpty()) {
                     result = items;
                  } else {
                     result = null;
                  }
                  break parse;
               }

               result = t_2.p;
               break parse;
            }
         }

         result = null;
      }

      return (Set) result;
   }

   /**
    * Treats basePrice as an integer count of the smallest unit and places a decimal point decimals
    * digits from the right, trimming trailing zeros. With decimals 2, "12345" gives "123.45",
    * "1050" gives "10.5" and "1000" gives "10". Text that BigInteger cannot parse returns null.
    */
   public static final String formatPrice(String basePrice, int decimals) {
      int dotIndex = no.n_2.f0(basePrice, ".", 0, false, 6);
      // When no.n_2.f0 returns an index for ".", the text is cut at that index and only what
      // precedes it is parsed.
      if (dotIndex > -1) {
         basePrice = basePrice.substring(0, dotIndex);
      }

      BigInteger price = null;
      try {
         price = new BigInteger(basePrice);
      } catch (NumberFormatException e) {
      }

      if (price != null) {
            String divisor = "1";
            int count = 1;
            // Divisor is 10 to the power decimals from 1 up, so 3 gives "1000"; 0 or less
            // keeps "1", dividing nothing.
            if (count <= decimals) {
               while (true) {
                  divisor = divisor + "0";


                   if (count == decimals) {
                       break;
                   }

                   ++count;
               }
            }

            BigInteger[] parts = price.divideAndRemainder(new BigInteger(divisor));
            BigInteger whole = parts[0];
            String fraction = parts[1].toString();
            // Keep the fraction's leading zeros, e.g. 105 with two decimals is 1.05
            if (decimals > 1 && parts[1].signum() > 0) {
               while (fraction.length() < decimals) {
                  fraction = "0" + fraction;
               }
            }

            // Trimming runs after padding, so with 3 decimals 1200 leaves remainder 200, trimmed
            // to "2", giving "1.2". A zero remainder becomes empty, and only the whole part is
            // returned.
            if (fraction != null && fraction.length() != 0) {
               if (no.n_2.f0(fraction, ".", 0, false, 6) != -1) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               Pattern trailingZeros = Pattern.compile("0*$");
               fraction = trailingZeros.matcher(fraction).replaceAll("");
               Pattern trailingDot = Pattern.compile("\\.$");
               fraction = trailingDot.matcher(fraction).replaceAll("");
            }

            if (fraction != null && fraction.length() > 0) {
               return whole + "." + fraction;
            } else {
               return String.valueOf(whole);
            }
      } else {
         return null;
      }
   }

}

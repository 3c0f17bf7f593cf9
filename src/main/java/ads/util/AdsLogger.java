/*
 * Static logging helpers for ad code, all written under the tag "Ads", plus a deep Bundle
 * comparison and a loader for the ads Dynamite module. Each level method first asks isLoggable,
 * which always passes WARN and ERROR and leaves lower levels to the platform's per-tag check. A
 * message over 4000 characters is cut by the shared splitter, and the later pieces are tagged
 * "Ads-cont". warnWithCaller adds a stack line number through withCallerLine before it logs.
 */
package ads.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Objects;
import com.google.common.base.Splitter;

import java.lang.reflect.Array;
import java.util.Iterator;

import com.google.android.gms.dynamite.DynamiteModule;

public abstract class AdsLogger {
   public static final Splitter splitter;

   /**
    * Compares key by key, recursing into nested bundles and comparing arrays element by element
    * with Objects.equal. Two null bundles are equal, and a single null is not. Equal sizes, plus
    * every key of the first being in the second, means the key sets match, so only the first
    * bundle's keys are walked. Example: {"a": int[]{1, 2}} equals another {"a": int[]{1, 2}} even
    * though the two arrays are distinct objects.
    */
   public static boolean bundleEquals(Bundle first, Bundle second) {
      if (first == null || second == null) {
         return first == null && second == null;
      } else if (first.size() != second.size()) {
         return false;
      } else {
         Iterator keys = first.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            if (!second.containsKey(key)) {
               return false;
            }

            Object value = first.get(key);
            Object otherValue = second.get(key);
            if (value == null || otherValue == null) {
               // A null value equals only a null, and two nulls go on to the next key.
               if (value != otherValue) {
                  return false;
               }
               continue;
            }

            if (value instanceof Bundle) {
               if (!(otherValue instanceof Bundle) || !bundleEquals((Bundle)value, (Bundle)otherValue)) {
                  return false;
               }
            } else if (value.getClass().isArray()) {
               int length = Array.getLength(value);
               // The other value must also be an array of the same length. A non-array or a
               // different length makes the bundles unequal.
               if (otherValue.getClass().isArray() && length == Array.getLength(otherValue)) {
                  for(int index = 0; index < length; ++index) {
                     if (!Objects.equal(Array.get(value, index), Array.get(otherValue, index))) {
                        return false;
                     }
                  }
               } else {
                  return false;
               }
            } else if (!value.equals(otherValue)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Any failure while loading the module is rethrown as AdsModuleLoadException, with the original
    * exception as its cause.
    */
   public static DynamiteModule loadAdsModule(Context context) throws AdsModuleLoadException {
      try {
         return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
      } catch (Exception exception) {
         throw new AdsModuleLoadException(exception);
      }
   }

   public static String withCallerLine(String message) {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      if (stackTrace.length >= 4) {
         message = message + " @" + stackTrace[3].getLineNumber();
      }

      return message;
   }

   public static void debug(String message) {
      if (isLoggable(Log.DEBUG)) {
         // Only messages longer than 4000 characters are split, so one of exactly 4000 goes out
         // whole. A 9000-character message logs as 4000, 4000 and 1000 characters, with the first
         // piece under "Ads" and the other two under "Ads-cont".
         if (message != null && message.length() > 4000) {
            Iterator parts = splitter.split(message).iterator();

            for(boolean first = true; parts.hasNext(); first = false) {
               String part = (String)parts.next();
               if (first) {
                  Log.d("Ads", part);
               } else {
                  Log.d("Ads-cont", part);
               }
            }
         } else {
            Log.d("Ads", message);
         }
      }

   }

   public static void debugWithThrowable(String message, Throwable throwable) {
      if (isLoggable(Log.DEBUG)) {
         Log.d("Ads", message, throwable);
      }

   }

   public static void error(String message) {
      if (isLoggable(Log.ERROR)) {
         // Same splitting as debug, at error level.
         if (message != null && message.length() > 4000) {
            Iterator parts = splitter.split(message).iterator();

            for(boolean first = true; parts.hasNext(); first = false) {
               String part = (String)parts.next();
               if (first) {
                  Log.e("Ads", part);
               } else {
                  Log.e("Ads-cont", part);
               }
            }
         } else {
            Log.e("Ads", message);
         }
      }

   }

   public static void errorWithThrowable(String message, Throwable throwable) {
      if (isLoggable(Log.ERROR)) {
         Log.e("Ads", message, throwable);
      }

   }

   public static void info(String message) {
      if (isLoggable(Log.INFO)) {
         // Same splitting as debug, at info level.
         if (message != null && message.length() > 4000) {
            Iterator parts = splitter.split(message).iterator();

            for(boolean first = true; parts.hasNext(); first = false) {
               String part = (String)parts.next();
               if (first) {
                  Log.i("Ads", part);
               } else {
                  Log.i("Ads-cont", part);
               }
            }
         } else {
            Log.i("Ads", message);
         }
      }

   }

   /**
    * WARN and every level above it always pass. DEBUG and INFO depend on Log.isLoggable for the
    * "Ads" tag, so they can be turned on per device.
    */
   public static boolean isLoggable(int level) {
      if (level >= Log.WARN) {
         return true;
      } else {
         return Log.isLoggable("Ads", level);
      }
   }

   public static void warn(String message) {
      if (isLoggable(Log.WARN)) {
         if (message != null && message.length() > 4000) {
            Iterator parts = splitter.split(message).iterator();

            for(boolean first = true; parts.hasNext(); first = false) {
               String part = (String)parts.next();
               if (first) {
                  Log.w("Ads", part);
               } else {
                  Log.w("Ads-cont", part);
               }
            }
         } else {
            Log.w("Ads", message);
         }
      }

   }

   /**
    * Tags the message with a stack line number. It then logs the exception with it when one is
    * given, or logs a plain warning otherwise.
    */
   public static void warnWithCaller(String message, Exception exception) {
      if (isLoggable(Log.WARN)) {
         if (exception != null) {
            warnWithThrowable(withCallerLine(message), exception);
         } else {
            warn(withCallerLine(message));
         }
      }

   }

   public static void warnWithThrowable(String message, Throwable throwable) {
      if (isLoggable(Log.WARN)) {
         Log.w("Ads", message, throwable);
      }

   }

   static {
      // The piece length equals the 4000-character threshold used by the level methods, so every
      // piece but the last is exactly 4000 characters.
      splitter = Splitter.fixedLength(4000);
   }
}

/*
 * Holds gate B, which the wrappers in AndroidApiGuard and ReflectionGuard also read, and more
 * gate-checked Object wrappers. These cover View, layout params, Intent, JSON, logging,
 * reflection, dialogs and lists. Each method casts its arguments and checks one gate's sign, then
 * makes the call or returns 0, false or null. Several test gate C in reverse: they return the
 * default when it is positive or non-negative and call through otherwise. The defaults can mislead
 * callers. A skipped getVisibility reports View.VISIBLE, and a skipped isEmpty reports a non-empty
 * collection.
 */
package app.compat;

import app.callbacks.ConfigFlags;
import app.callbacks.SettingsClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.ai.legal.assistant.presentation.ui.setting.SettingsFragment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Calls framework and library APIs only when a hash-based gate passes.
 */
public class ViewApiGuard {
    public static int seedB = 23;

    /**
     * XORs each short in the range with key and narrows it to a char, in the same way as the
     * sibling classes.
     */
    public static String decodeShorts(short[] parts, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (parts[start + i] ^ key);
        }
        return new String(out);
    }

    // Throws for any non-empty input.
    public static String decodeHexString(String hex) {
        String SALT = "", alphabet = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            SALT += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // The i++ inside charAt, together with the loop's own increment, reads a pair of hex
        // digits per pass.
        for (int i = 0; i < hex.length(); i++) {
            int hi = alphabet.indexOf(hex.charAt(i++));
            int lo = alphabet.indexOf(hex.charAt(i));
            out.write((hi << 4) | lo);
        }
        byte[] bs = out.toByteArray();
        int it = bs.length, i2 = SALT.length();
        while (it > 0) {
            bs[-1] ^= SALT.charAt(-1 % i2);
        }
        for (int i = 0; i < bs.length; i = "".length() + 1) {
        }
        return new String(bs);
    }

    // Gate value derived from the hash of a fixed string.
    public static int hashGateB() {
        // The fixed literal's hashCode never changes, so gate B has one value for the whole run.
        return 0x1aae93 ^ ReflectionGuard.hashOf("\u06e1\u06e2\u06e0");
    }

    public static int getVisibility(Object v) {
        // This test is reversed: a positive gate C returns 0, which equals View.VISIBLE, without
        // reading the view.
        if (ReflectionGuard.hashGateC() > 0)
            return 0;
        return ((View) v).getVisibility();
    }

    public static int getLeftMargin(Object lp) {
        // This test is reversed: the margin is read only when gate C is zero or negative, and 0 is
        // returned otherwise.
        if (ReflectionGuard.hashGateC() > 0)
            return 0;
        return ((ViewGroup.MarginLayoutParams) lp).leftMargin;
    }

    public static boolean isEmpty(Object c) {
        // This test is reversed, and its default is false, so a skipped check reports the
        // collection as non-empty.
        if (ReflectionGuard.hashGateC() >= 0)
            return false;
        return ((Collection) c).isEmpty();
    }

    public static void setVisibility(Object v, int visibility) {
        if (AndroidApiGuard.hashGateA() >= 0)
            ((View) v).setVisibility(visibility);
    }

    public static Intent putExtra(Object i, Object key, Object value) {
        // The String cast selects the single-string overload of putExtra.
        if (AndroidApiGuard.hashGateA() >= 0)
            return ((Intent) i).putExtra((String) key, (String) value);
        return null;
    }

    public static JSONObject optJsonObject(Object array, int i) {
        // JSONArray.optJSONObject already returns null for an index out of range or for a value
        // that is not an object, so null can come from either path.
        if (AndroidApiGuard.hashGateA() > 0)
            return ((JSONArray) array).optJSONObject(i);
        return null;
    }

    public static String getPackageName(Object ctx) {
        if (ConfigFlags.configGate() > 0)
            return ((Context) ctx).getPackageName();
        return null;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object v) {
        // Can also return null when the view has no layout params yet.
        if (AndroidApiGuard.hashGateA() > 0)
            return ((View) v).getLayoutParams();
        return null;
    }

    public static int getWindowSystemUiVisibility(Object v) {
        if (AndroidApiGuard.hashGateA() > 0)
            return ((View) v).getWindowSystemUiVisibility();
        return 0;
    }

    public static int logDebug(Object tag, Object msg, Object tr) {
        // Log.d returns the number of bytes written, so a 0 here means either the gate was closed
        // or nothing was logged.
        if (hashGateB() > 0)
            return Log.d((String) tag, (String) msg, (Throwable) tr);
        return 0;
    }

    public static Boolean trueValue() {
        // Returns a boxed Boolean, so unboxing the null fallback throws NullPointerException.
        if (AndroidApiGuard.hashGateA() > 0)
            return Boolean.TRUE;
        return null;
    }

    public static void startActivity(Object ctx, Object i) {
        if (hashGateB() > 0)
            ((Context) ctx).startActivity((Intent) i);
    }

    public static boolean insetsEquals(Object insets, Object other) {
        if (AndroidApiGuard.hashGateA() > 0)
            return ((WindowInsets) insets).equals(other);
        return false;
    }

    public static Object invokeMethod(Object m, Object receiver, Object args)
            throws java.lang.reflect.InvocationTargetException, IllegalAccessException {
        // The args array is spread as the call's arguments, and any exception the target throws
        // arrives wrapped in InvocationTargetException.
        if (AndroidApiGuard.hashGateA() >= 0)
            return ((Method) m).invoke(receiver, (Object[]) args);
        return null;
    }

    public static int getTopMargin(Object lp) {
        if (hashGateB() > 0)
            return ((ViewGroup.MarginLayoutParams) lp).topMargin;
        return 0;
    }

    public static void dismissDialog(Object f) {
        if (AndroidApiGuard.hashGateA() > 0)
            ((DialogFragment) f).dismiss();
    }

    public static boolean removeFromList(Object list, Object item) {
        // item is typed Object, so ArrayList.remove(Object) is chosen rather than remove(int); it
        // removes the first equal element and reports whether one was found.
        if (hashGateB() >= 0)
            return ((ArrayList) list).remove(item);
        return false;
    }

    public static Intent setData(Object i, Object uri) {
        if (ConfigFlags.configGate() > 0)
            return ((Intent) i).setData((Uri) uri);
        return null;
    }

    public static int getPosition(Object l) {
        // This test is reversed: the listener's position is read only when gate C is negative, and
        // 0 is returned otherwise.
        if (ReflectionGuard.hashGateC() >= 0)
            return 0;
        return ((ProductButtonClickListener) l).getPosition();
    }

    public static Intent createChooser(Object intent, Object title) {
        if (AndroidApiGuard.hashGateA() >= 0)
            return Intent.createChooser((Intent) intent, (CharSequence) title);
        return null;
    }

    public static void setBackgroundColor(Object v, int color) {
        if (AndroidApiGuard.hashGateA() > 0)
            ((View) v).setBackgroundColor(color);
    }

    public static SettingsFragment getFragment(Object l) {
        if (AndroidApiGuard.hashGateA() >= 0)
            return ((SettingsClickListener) l).getFragment();
        return null;
    }

    public static void setAccessible(Object o, boolean flag) {
        // This test is reversed: accessibility is changed only when gate C is zero or negative.
        if (ReflectionGuard.hashGateC() <= 0)
            ((AccessibleObject) o).setAccessible(flag);
    }

    public static boolean addToList(Object list, Object item) {
        // ArrayList.add always returns true, so false here means only that the gate check failed.
        if (AndroidApiGuard.hashGateA() >= 0)
            return ((ArrayList) list).add(item);
        return false;
    }

    public static void requestLayout(Object v) {
        // The cast is to RecyclerView, so passing any other kind of View throws
        // ClassCastException.
        if (ConfigFlags.configGate() >= 0)
            ((RecyclerView) v).requestLayout();
    }
}

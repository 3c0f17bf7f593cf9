/*
 * Holds hashOf, which gates A, B and C all feed on, together with gate C and more wrappers of the
 * same kind. These cover reflection, lists, Rect, View, Handler, Intent and two listener types.
 * Each wrapper casts its arguments and checks one gate's sign. It makes the call or returns a
 * neutral default. setLayoutParams is the one that calls through on a non-positive gate C.
 */
package app.compat;

import app.callbacks.ConfigFlags;
import app.callback.OutputFormatListener;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Calls framework and library APIs only when a hash-based gate passes.
 */
public class ReflectionGuard {
    public static int seedC = 17;

    public static Class<?> forName(String className) throws ClassNotFoundException {
        // Uses the calling class's loader and initialises the class, throwing
        // ClassNotFoundException when no class has that name.
        return Class.forName(className);
    }

    /**
     * Uses the same XOR decoding as AndroidApiGuard.decodeShorts: each short is XOR-ed with key
     * and narrowed to a char.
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
        // Initial capacity is half the input length, since two hex characters make one byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i++) {
            // The i++ inside charAt, together with the loop's own increment, takes two characters
            // per pass, so input 3a gives hi 3 and lo 10, that is byte 0x3a.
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
    public static int hashGateC() {
        // String.hashCode is fixed by the Java spec, so this value is the same on every call.
        return 0xffe54db0 ^ hashOf("\u06e2\u06df\u06e4");
    }

    public static Object getBinding(Object h) {
        // Reads the owner field directly, without going through any accessor.
        if (AndroidApiGuard.hashGateA() >= 0)
            return ((OutputFormatListener) h).owner;
        return null;
    }

    public static ProductsFragment getFragment(Object l) {
        if (AndroidApiGuard.hashGateA() > 0)
            return ((ProductButtonClickListener) l).getFragment();
        return null;
    }

    public static Object getItem(Object list, int index) {
        // Casts to ArrayList, so other List types throw ClassCastException; an index out of range
        // throws IndexOutOfBoundsException.
        if (ConfigFlags.configGate() > 0)
            return ((ArrayList) list).get(index);
        return null;
    }

    /**
     * Decodes the same way as decodeShorts in this class.
     */
    public static String decodeShortsAlt(short[] parts, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (parts[start + i] ^ key);
        }
        return new String(out);
    }

    public static void setRect(Object r, int l, int t, int ri, int b) {
        // The check accepts zero as well as positive configGate values.
        if (ConfigFlags.configGate() >= 0)
            ((Rect) r).set(l, t, ri, b);
    }

    public static boolean isEqual(Object u, Object o) {
        // Calls equals on u, so a null u throws NullPointerException, while a null o only gives
        // false from most equals implementations.
        if (ViewApiGuard.hashGateB() >= 0)
            return u.equals(o);
        return false;
    }

    public static void sendResult(Object rr, int resultCode, Object resultData) {
        if (ViewApiGuard.hashGateB() >= 0)
            ((ResultReceiver) rr).send(resultCode, (Bundle) resultData);
    }

    public static boolean listContains(Object list, Object item) {
        if (ViewApiGuard.hashGateB() > 0)
            return ((ArrayList) list).contains(item);
        return false;
    }

    public static int getLeft(Object r) {
        if (ViewApiGuard.hashGateB() >= 0)
            return ((Rect) r).left;
        return 0;
    }

    public static Uri parseUri(Object s) {
        if (AndroidApiGuard.hashGateA() >= 0)
            return Uri.parse((String) s);
        return null;
    }

    public static Class getClassOf(Object o) {
        if (ConfigFlags.configGate() > 0)
            return o.getClass();
        return null;
    }

    public static int getRight(Object r) {
        if (ViewApiGuard.hashGateB() > 0)
            return ((Rect) r).right;
        return 0;
    }

    public static void setLayoutParams(Object v, Object lp) {
        // This test is reversed: the layout params are applied only when gate C is zero or
        // negative.
        if (hashGateC() <= 0)
            ((View) v).setLayoutParams((ViewGroup.LayoutParams) lp);
    }

    public static boolean isShown(Object v) {
        if (AndroidApiGuard.hashGateA() > 0)
            return ((View) v).isShown();
        return false;
    }

    public static Method getDeclaredMethod(Object c, Object name, Object parameterTypes) {
        try {
            if (ConfigFlags.configGate() > 0)
                return ((Class) c).getDeclaredMethod((String) name, (Class[]) parameterTypes);
            return null;
        } catch (Throwable $ex) {
            // NoSuchMethodException and SecurityException pass through rethrow unchanged, even
            // though this method declares no checked exceptions.
            throw rethrow($ex);
        }
    }

    public static void removeCallbacks(Object h, Object token) {
        if (ConfigFlags.configGate() >= 0)
            ((Handler) h).removeCallbacksAndMessages(token);
    }

    public static int getItemId(Object item) {
        if (ConfigFlags.configGate() > 0)
            return ((MenuItem) item).getItemId();
        return 0;
    }

    public static int getIndex(Object h) {
        // Reads the mode field of the listener directly.
        if (ViewApiGuard.hashGateB() > 0)
            return ((OutputFormatListener) h).mode;
        return 0;
    }

    public static Intent putExtra(Object i, Object key, Object values) {
        if (ConfigFlags.configGate() >= 0)
            return ((Intent) i).putExtra((String) key, (String[]) values);
        return null;
    }

    public static int getHeight(Object lp) {
        if (AndroidApiGuard.hashGateA() > 0)
            return ((ViewGroup.MarginLayoutParams) lp).height;
        return 0;
    }

    public static int getRightMargin(Object lp) {
        if (AndroidApiGuard.hashGateA() >= 0)
            return ((ViewGroup.MarginLayoutParams) lp).rightMargin;
        return 0;
    }

    public static int hashOf(Object input) {
        // Throws NullPointerException for null. For a String, the result is
        // s[0]*31^(n-1)+...+s[n-1] in int arithmetic, which is why the gates built from it never
        // change.
        return input.hashCode();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

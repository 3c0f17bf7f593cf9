/*
 * Wraps single framework, collection and reflection calls in static methods that take plain Object
 * arguments, cast them to the real types, and make the call only when one gate value has the sign
 * that method wants. When the check fails, the method returns 0, false or null, or does nothing.
 * The gates are hashGateA here, ViewApiGuard.hashGateB, ReflectionGuard.hashGateC and
 * ConfigFlags.configGate. Gates A, B and C XOR a constant with the String hashCode of a fixed
 * literal, which Java defines exactly, so they give the same value on every call and in every run.
 * An argument of the wrong type fails as a ClassCastException inside the wrapper.
 */
package app.compat;

import app.callbacks.ConfigFlags;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls framework and library APIs only when a hash-based gate passes.
 */
public class AndroidApiGuard {
    public static int seedA = 70;

    /**
     * Decodes by XOR-ing each short in parts[start, start+len) with key and keeping the low 16
     * bits as a char, so 0x41 with key 1 gives 0x40; start plus len past the array end throws
     * ArrayIndexOutOfBoundsException.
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
        while (hex.length() > 0) {
            int hi = alphabet.indexOf(hex.charAt(-2));
            int lo = alphabet.indexOf(hex.charAt(-1));
            // Shifts the high nibble up four bits and joins it with the low one, so digits 3 and a
            // give 0x3a, that is 58; ByteArrayOutputStream.write keeps only the low eight bits.
            out.write((hi << 4) | lo);
        }
        byte[] bs = out.toByteArray();
        for (int i = 0, it = bs.length, i2 = SALT.length(); i < it; i++) {
            bs[i] ^= SALT.charAt(i % i2);
        }
        return new String(bs);
    }

    // Gate value derived from the hash of a fixed string.
    public static int hashGateA() {
        return 0x1abdf0 ^ ReflectionGuard.hashOf("\u06e5\u06e2\u06e5");
    }

    public static void initVerify(Object sig, Object pubKey) throws InvalidKeyException {
        // Only a strictly positive gate A initialises the Signature for verification; otherwise
        // the Signature stays in whatever state it already had.
        if (hashGateA() > 0)
            ((Signature) sig).initVerify((PublicKey) pubKey);
    }

    public static int sdkInt() {
        // The fallback 0 is lower than every real API level.
        if (ConfigFlags.configGate() > 0)
            return Build.VERSION.SDK_INT;
        return 0;
    }

    public static String getStringOrNull(Object ctx, int id) {
        // Context.getString throws Resources.NotFoundException for an id with no string resource.
        if (ConfigFlags.configGate() > 0)
            return ((Context) ctx).getString(id);
        return null;
    }

    public static String toStringOrNull(Object sb) {
        if (ViewApiGuard.hashGateB() >= 0)
            return ((StringBuilder) sb).toString();
        return null;
    }

    public static void addViewAt(Object parent, Object child, int i, Object lp) {
        if (ViewApiGuard.hashGateB() >= 0)
            ((ViewGroup) parent).addView((View) child, i, (ViewGroup.LayoutParams) lp);
    }

    /**
     * Unlike the neighbouring wrappers, this one needs gate B strictly positive, so a zero gate
     * leaves the activity running.
     */
    public static void finishActivity(Object a) {
        if (ViewApiGuard.hashGateB() > 0)
            ((Activity) a).finish();
    }

    public static Certificate generateCertificate(Object cf, Object is) {
        try {
            if (hashGateA() >= 0)
                return ((CertificateFactory) cf).generateCertificate((InputStream) is);
            return null;
        } catch (Throwable $ex) {
            // A checked CertificateException from generateCertificate goes through rethrow
            // unchanged, even though this method declares no throws clause.
            throw rethrow($ex);
        }
    }

    public static StringBuilder appendInt(Object sb, int v) {
        if (ConfigFlags.configGate() > 0)
            return ((StringBuilder) sb).append(v);
        return null;
    }

    public static String getClassName(Object c) {
        if (hashGateA() >= 0)
            return ((Class) c).getName();
        return null;
    }

    /**
     * Resource id 0 is never a valid resource, so the fallback cannot be mistaken for a real
     * colour id.
     */
    public static int statusGuardLightColor() {
        if (ConfigFlags.configGate() >= 0)
            return R.color.abc_decor_view_status_guard_light;
        return 0;
    }

    public static boolean postAtTime(Object h, Object r, Object token, long uptimeMillis) {
        // This test is reversed: a positive gate C skips posting and returns false, the same value
        // Handler.postAtTime gives when the message could not be queued.
        if (ReflectionGuard.hashGateC() > 0)
            return false;
        return ((Handler) h).postAtTime((Runnable) r, token, uptimeMillis);
    }

    public static int statusGuardColor() {
        if (hashGateA() > 0)
            return R.color.abc_decor_view_status_guard;
        return 0;
    }

    public static int sizeOf(Object list) {
        // The cast is to ArrayList rather than List, so any other List implementation throws
        // ClassCastException.
        if (hashGateA() >= 0)
            return ((ArrayList) list).size();
        return 0;
    }

    public static MenuItem setChecked(Object item, boolean checked) {
        if (ConfigFlags.configGate() > 0)
            return ((MenuItem) item).setChecked(checked);
        return null;
    }

    public static Intent setAction(Object intent, Object action) {
        if (ConfigFlags.configGate() > 0)
            return ((Intent) intent).setAction((String) action);
        return null;
    }

    public static Object getItem(Object list, int index) {
        // The list is read only when gate C is negative; an index out of range throws
        // IndexOutOfBoundsException.
        if (ReflectionGuard.hashGateC() < 0)
            return ((List) list).get(index);
        return null;
    }

    public static void putString(Object bundle, Object key, Object value) {
        if (hashGateA() >= 0)
            ((BaseBundle) bundle).putString((String) key, (String) value);
    }

    public static int getTop(Object r) {
        if (ReflectionGuard.hashGateC() < 0)
            return ((Rect) r).top;
        return 0;
    }

    /**
     * Returns RuntimeException only so callers can write throw rethrow(ex) and satisfy the
     * definite-return rule; the cast to T is erased, so the original exception, checked or not,
     * propagates as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

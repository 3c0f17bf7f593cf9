/*
 * One class plays several roles, chosen by the integer kind: a numeric function (kinds 0–14 in
 * evaluate, acceptsArgCount and toString) and a value supplier (kinds 17–28 in get). It is also a
 * set of crypto engine factories and a logger factory, which ignore kind, and it has a static
 * helper that deletes emoji spans next to the cursor. Each switch reads kind on its own, and a
 * kind missing from a switch takes that switch's default. evaluate indexes values directly and
 * does no count check of its own; acceptsArgCount provides that check.
 */
package consent.form;

import androidx.emoji2.text.EmojiSpan;

import android.view.inputmethod.InputConnection;

import supplier.ConfigChecks;
import supplier.ConfigHolder;
import supplier.Configs;
import supplier.Config;
import supplier.EmptyValue;
import supplier.ValueSupplier;

import crypto.EngineFactory;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import android.text.Editable;
import android.text.Selection;

import forms.FormListener;

import measurement.MeasurementFlags;


import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

public class MathFunction2 implements NumericFunction, EngineFactory, ValueSupplier, ILoggerFactory, FormListener {

    /**
     * Fixed at construction and never validated; it selects the branch in every switch below.
     */
    public final int kind;

    public MathFunction2(int kind) {
        this.kind = kind;
    }

    /**
     * Deletes every EmojiSpan that overlaps the text before and after a collapsed cursor, widened
     * to whole spans, and returns true only if a deletion happened. It returns false for a null
     * editable, negative lengths, a selection that is missing or not collapsed, a broken surrogate
     * pair in code-point mode, or no spans in range.
     */
    public static boolean deleteSpanAtCursor(
            InputConnection baseInputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Selection offsets are -1 when the editable has no selection; only a caret, where start
        // equals end, is handled.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            int start;
            int end;
            // In code-point mode the lengths count code points, so a surrogate pair counts as one;
            // otherwise they count chars.
            if (inCodePoints) {
                // Step back over whole code points; -1 marks a broken surrogate pair
                int remaining = Math.max(beforeLength, 0);
                int length = editable.length();
                start = selectionStart;
                findStart:
                {
                    // Each pass of the outer loop consumes one code point. A low surrogate sets
                    // expectHigh, and the next step back must find its high half; a lone high
                    // surrogate, or a low one at the text start, is broken. Example: "ab" plus one
                    // emoji pair (length 4), cursor 4, beforeLength 1. Index 3 is the low half and
                    // index 2 the high half, so remaining reaches 0 and start ends at 2.
                    if (start >= 0 && length >= start && remaining >= 0) {
                        brokenStart:
                        while (true) {
                            boolean expectHigh = false;
                            while (true) {
                                if (remaining == 0) {
                                    break findStart;
                                }
                                start--;
                                if (start < 0) {
                                    if (expectHigh) {
                                        break brokenStart;
                                    }
                                    // Reaching the text start with code points still to skip
                                    // clamps to 0 rather than failing.
                                    start = 0;
                                    break findStart;
                                }
                                char charAt = editable.charAt(start);
                                if (expectHigh) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break brokenStart;
                                    }
                                    remaining--;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remaining--;
                                    continue;
                                }
                                if (Character.isHighSurrogate(charAt)) {
                                    break brokenStart;
                                }
                                expectHigh = true;
                            }
                        }
                    }
                    // Reached only after a broken pair or when the cursor lies outside 0..length.
                    start = -1;
                }
                // Step forward over whole code points; -1 marks a broken surrogate pair
                int remainingAfter = Math.max(afterLength, 0);
                int textLength = editable.length();
                int position = selectionEnd;
                findEnd:
                {
                    // The forward walk mirrors the backward one: a high surrogate must be followed
                    // by a low one, and a lone low surrogate or a high one at the text end is
                    // broken. Running out of text with nothing pending clamps end to the length.
                    if (position >= 0 && textLength >= position && remainingAfter >= 0) {
                        brokenEnd:
                        while (true) {
                            boolean expectLow = false;
                            while (true) {
                                if (remainingAfter == 0) {
                                    end = position;
                                    break findEnd;
                                }
                                if (position >= textLength) {
                                    if (expectLow) {
                                        break brokenEnd;
                                    }
                                    end = textLength;
                                    break findEnd;
                                }
                                char charAt = editable.charAt(position);
                                if (expectLow) {
                                    if (!Character.isLowSurrogate(charAt)) {
                                        break brokenEnd;
                                    }
                                    remainingAfter--;
                                    position++;
                                    break;
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remainingAfter--;
                                    position++;
                                    continue;
                                }
                                if (Character.isLowSurrogate(charAt)) {
                                    break brokenEnd;
                                }
                                position++;
                                expectLow = true;
                            }
                        }
                    }
                    end = -1;
                }
                if (start == -1 || end == -1) {
                    return false;
                }
            } else {
                // Char mode just clamps to the text bounds. Example: caret 5, beforeLength 10,
                // afterLength 2 in a 6-char text gives start 0 and end 6.
                start = Math.max(selectionStart - beforeLength, 0);
                end = Math.min(selectionEnd + afterLength, editable.length());
            }
            // getSpans returns spans that overlap the range, and these may begin before start or
            // finish after end.
            Object[] spans = editable.getSpans(start, end, EmojiSpan.class);
            if (spans == null || spans.length <= 0) {
                return false;
            }
            // Widening the range to the union of all found spans keeps any span from being cut in
            // half. Example: range 5..6 with a span at 4..6 becomes 4..6.
            for (Object obj : spans) {
                int spanStart = editable.getSpanStart(obj);
                int spanEnd = editable.getSpanEnd(obj);
                start = Math.min(spanStart, start);
                end = Math.max(spanEnd, end);
            }
            // Re-clamp to the text bounds before deleting.
            int deleteStart = Math.max(start, 0);
            int deleteEnd = Math.min(end, editable.length());
            // Wrapping the delete in a batch edit reports it to the input connection as a single
            // change.
            baseInputConnection.beginBatchEdit();
            editable.delete(deleteStart, deleteEnd);
            baseInputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    /**
     * Supplies a value by kind. Kind 17 gives a new EmptyValue, and 18 gives a ConfigHolder around
     * the default Config after ConfigChecks.verify runs on it. Kinds 21–28 read MeasurementFlags
     * at the index equal to the kind, and any unlisted kind reads index 0. Each flag branch calls
     * load before reading.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 17:
                return new EmptyValue();
            case 18:
                {
                    Config config = Configs.DEFAULT;
                    ConfigChecks.verify(config);
                    return new ConfigHolder(config);
                }
            case 21:
                {
                    MeasurementFlags.load();
                    Boolean flag = (Boolean) MeasurementFlags.read(21);
                    // getClass throws NullPointerException when the flag read back is null, so a
                    // missing flag fails here instead of reaching the caller; the other Boolean
                    // branches repeat this.
                    flag.getClass();
                    return flag;
                }
            case 22:
                {
                    MeasurementFlags.load();
                    Boolean flag = (Boolean) MeasurementFlags.read(22);
                    flag.getClass();
                    return flag;
                }
            case 23:
                {
                    MeasurementFlags.load();
                    Boolean flag = (Boolean) MeasurementFlags.read(23);
                    flag.getClass();
                    return flag;
                }
            case 24:
                {
                    MeasurementFlags.load();
                    Long value = MeasurementFlags.readLong(24);
                    // The narrowing cast keeps the low 32 bits, so a stored value above
                    // Integer.MAX_VALUE wraps; example: 4294967297 becomes 1. A null Long throws
                    // NullPointerException on unboxing.
                    return Integer.valueOf((int) value.longValue());
                }
            case 25:
                {
                    MeasurementFlags.load();
                    Boolean flag = (Boolean) MeasurementFlags.read(25);
                    flag.getClass();
                    return flag;
                }
            case 26:
                {
                    MeasurementFlags.load();
                    Boolean flag = (Boolean) MeasurementFlags.read(26);
                    flag.getClass();
                    return flag;
                }
            case 27:
                {
                    MeasurementFlags.load();
                    Boolean flag = (Boolean) MeasurementFlags.read(27);
                    flag.getClass();
                    return flag;
                }
            case 28:
                {
                    MeasurementFlags.load();
                    Boolean flag = (Boolean) MeasurementFlags.read(28);
                    flag.getClass();
                    return flag;
                }
            default:
                {
                    MeasurementFlags.load();
                    Boolean flag = (Boolean) MeasurementFlags.read(0);
                    flag.getClass();
                    return flag;
                }
        }
    }

    /**
     * The engine methods ignore kind and delegate to the matching JCA getInstance without naming a
     * provider, so provider preference order decides. An unknown algorithm name throws
     * NoSuchAlgorithmException.
     */
    @Override
    public Cipher getCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(str);
    }

    @Override
    public KeyAgreement getKeyAgreement(String str) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(str);
    }

    @Override
    public double evaluate(double[] values, int numArguments) {
        switch (kind) {
            case 0:
                // acosh(x) is computed as 2·ln(√((x−1)/2)+√((x+1)/2)). Example: x=1 gives
                // 2·ln(1)=0, while x below 1 takes the square root of a negative number and yields
                // NaN.
                return Math.log(Math.sqrt((values[0] - 1.0d) / 2.0d) + Math.sqrt((values[0] + 1.0d) / 2.0d)) * 2.0d;
            case 1:
                // asinh(x) is ln(x+√(x²+1)); x=0 gives ln 1 = 0.
                return Math.log(Math.sqrt((values[0] * values[0]) + 1.0d) + values[0]);
            case 2:
                // atanh(x) is half the difference of the two logs; x=1 gives +Infinity and |x|>1
                // gives NaN.
                return (Math.log(values[0] + 1.0d) - Math.log(1.0d - values[0])) / 2.0d;
            case 3:
                return Math.ceil(values[0]);
            case 4:
                // cosh(x) is the mean of e^x and e^−x; x=0 gives 1.
                return (Math.pow(2.718281828459045d, values[0]) + Math.pow(2.718281828459045d, -values[0])) / 2.0d;
            case 5:
                return Math.exp(values[0]);
            case 6:
                return Math.floor(values[0]);
            case 7:
                return Math.log(values[0]);
            case 8:
                // max starts from −Double.MAX_VALUE, so any larger value wins. NaN compares false
                // and is skipped, and an empty call returns +Double.MAX_VALUE. Example: 3, 7, 5
                // yields 7.
                double max = -1.7976931348623157E308d;
                if (numArguments == 0) {
                    max = Double.MAX_VALUE;
                } else {
                    for (int index = 0; index < numArguments; index++) {
                        if (values[index] > max) {
                            max = values[index];
                        }
                    }
                }
                return max;
            case 9:
                // Java's % keeps the sign of the dividend: mod(−7, 3) is −1, and a zero divisor
                // gives NaN.
                return values[0] % values[1];
            case 10:
                return Math.pow(values[0], values[1]);
            case 11:
                double value = values[0];
                // The bound is 2^63. Math.round returns a long, so magnitudes at or past it are
                // returned unchanged rather than clipped to the long range. Rounding goes half up:
                // 2.5 gives 3, −2.5 gives −2, and NaN gives 0.
                return (value >= 9.223372036854776E18d || value <= -9.223372036854776E18d) ? value : Math.round(values[0]);
            case 12:
                return Math.sin(values[0]);
            case 13:
                return Math.sqrt(values[0]);
            default:
                // Kind 14 and any other unlisted kind evaluate tan.
                return Math.tan(values[0]);
        }
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String str) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(str);
    }

    @Override
    public MessageDigest getMessageDigest(String str) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(str);
    }

    @Override
    public Logger getLogger(String str) {
        // Every name gets the shared no-op logger, so anything logged through this factory is
        // discarded.
        return NOPLogger.NOP_LOGGER;
    }

    @Override
    public Signature getSignature(String str) throws NoSuchAlgorithmException {
        return Signature.getInstance(str);
    }

    @Override
    public KeyFactory getKeyFactory(String str) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(str);
    }

    @Override
    public boolean acceptsArgCount(int numArguments) {
        switch (kind) {
            case 0:
                return numArguments == 1;
            case 1:
                return numArguments == 1;
            case 2:
                return numArguments == 1;
            case 3:
                return numArguments == 1;
            case 4:
                return numArguments == 1;
            case 5:
                return numArguments == 1;
            case 6:
                return numArguments == 1;
            case 7:
                return numArguments == 1;
            case 8:
                return numArguments >= 0;
            case 9:
                return numArguments == 2;
            case 10:
                return numArguments == 2;
            case 11:
                return numArguments == 1;
            case 12:
                return numArguments == 1;
            case 13:
                return numArguments == 1;
            default:
                return numArguments == 1;
        }
    }

    /**
     * Gives the function signature for kinds 0–14; the value-supplier kinds fall back to Object's
     * default string.
     */
    public String toString() {
        switch (kind) {
            case 0:
                return "acosh(x)";
            case 1:
                return "asinh(x)";
            case 2:
                return "atanh(x)";
            case 3:
                return "ceil(x)";
            case 4:
                return "cosh(x)";
            case 5:
                return "exp(x)";
            case 6:
                return "floor(x)";
            case 7:
                return "ln(x)";
            case 8:
                return "max(x1, x2, ..., xn)";
            case 9:
                return "mod(x, y)";
            case 10:
                return "pow(x, y)";
            case 11:
                return "round(x)";
            case 12:
                return "sin(x)";
            case 13:
                return "sqrt(x)";
            case 14:
                return "tan(x)";
            default:
                return super.toString();
        }
    }
}

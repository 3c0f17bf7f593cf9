/*
 * Implements many unrelated interfaces in one class, and kind plus the chosen constructor decide
 * which role an instance plays. The value field holds that role's object, and each method casts it
 * to the type it expects, so a method is only usable on an instance built for its role. The roles
 * include encoding per-type consent sources as a string and parsing them back, starting analytics
 * sessions with expiry and foreground checks, applying window insets, and forwarding ad-load
 * outcomes under a lock. Others compute binomial coefficients from a growable Pascal table, group
 * attribute entries by type, build content payloads, and back reactive mappers, keyframe
 * animations and a one-thread loader.
 */
package app.session.holder;

import accessibility.ExtendedNodeProvider;
import accessibility.LegacyNodeProvider;
import accessibility.NodeInfo;

import adload.AdLoadEvent;
import adload.AdLoadListener;
import adload.AdLoadSink;
import adload.LoadResult;

import analytics.AnalyticsHost;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.SessionComponent;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;

import app.animation.Keyframe;
import app.bootstrap.EventDispatcher;
import app.util.functional.ObjectUtils;

import asn.Encodable;
import asn.EncodableSet;
import asn.ObjectId;
import asn.SpeechOwner;

import attributes.AttributeEntry;

import bundles.AnalyticsHelper;

import cache.CachedFunction;

import combinatorics.CombinationFunction;
import combinatorics.PascalTable;


import common.FixedValue;

import consent.form.MathFunction2;
import consent.form.NumericFunction;

import content.ContentInfoWrapper;

import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import eval.Operator;
import eval.Scope;

import flags.Flagged;

import fold.Combiner;


import keyframes.AnimatableValue;
import keyframes.InterpolatedAnimation;
import keyframes.KeyframeAnimation;
import keyframes.ValueAnimation;

import layout.SuspendFunction;

import loader.ViewBindingHelper;

import app.consent.FormError;

import model.Node;

import provider.DelegateProvider;
import provider.ValueProvider;

import reactive.core.ItemEmitter;
import reactive.core.ItemSource;
import reactive.core.Signal;
import reactive.functions.ActionTask;
import reactive.functions.Mapper;
import reactive.functions.PairConsumer;
import reactive.functions.PairFunction;
import reactive.functions.Receiver;
import reactive.operators.LatestFromManyObservable;
import reactive.operators.LimitedObservable;

import stream.StreamWriter;

import tasks.LoaderTask;

import ui.view.ContentBuilder;
import ui.view.ContentInfoCalls;
import ui.view.ContentPayload;
import ui.view.Insets;
import ui.view.InsetsBar;
import ui.view.InsetsListener;
import ui.view.ViewSupport;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SessionHolder implements ContentBuilder, InsetsListener, AnimatableValue, Mapper, ActionTask, AdLoadListener, PairFunction, MetadataLoader, NumericFunction, Flagged, ValueProvider, Combiner, StreamWriter {
    /**
     * Being volatile, a reference written on one thread is seen by readers on other threads
     * without extra locking.
     */
    public static volatile SessionHolder instance;
    // Selects which role this instance plays and how value is interpreted.
    public final int kind;
    /**
     * Its runtime type depends on kind and the constructor used, and nothing checks it before
     * casting, so calling a method meant for another role throws ClassCastException.
     */
    public Object value;

    @Override
    public Object getResult() {
        // A null value, as left by the (int, boolean) constructor, falls through to the
        // IllegalStateException.
        DelegateProvider provider = (DelegateProvider) this.value;
        if (provider != null) {
            return provider.getResult();
        }
        throw new IllegalStateException();
    }

    public void setListener(FormError error) {
        ((EventDispatcher) this.value).dispatch(error);
    }

    public SessionHolder(int kind) {
        this.kind = kind;
        // Only kinds 4, 16, 18, 23 and 29 get a dedicated object here, and any other kind gets an
        // empty HashSet. Kinds such as 1, 17 and 19 are set only by their own constructors.
        switch (kind) {
            case 4:
                // API level 26 decides which node provider backs kind 4, and both receive this
                // instance.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new ExtendedNodeProvider(this);
                    return;
                } else {
                    this.value = new LegacyNodeProvider(this);
                    return;
                }
            case 16:
                this.value = new android.os.Handler(Looper.getMainLooper());
                return;
            case 18:
                this.value = new CombinationFunction();
                return;
            case 23:
                this.value = new EnumMap(ConsentType.class);
                return;
            case 29:
                this.value = new CachedFunction(new MathFunction2(16));
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    public SessionHolder(EnumMap<ConsentType, ConsentSource> enumMap) {
        this.kind = 23;
        // The entries are copied into a fresh map, so later changes to the argument do not reach
        // this holder.
        this.value = new EnumMap(ConsentType.class);
        ((EnumMap) this.value).putAll(enumMap);
    }

    public static SessionHolder fromConsentString(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // The string needs a leading '1' and at least one character per ConsentType. For example,
        // with four types "1" plus four codes passes, and anything shorter or with another first
        // character yields an empty kind-23 holder. A null string throws NullPointerException.
        if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
            int index = 1;
            // Characters are read in enum order from index 1, and characters past the last type
            // are ignored.
            for (ConsentType type : ConsentType.values()) {
                int next = index + 1;
                char charAt = str.charAt(index);
                ConsentSource source = ConsentSource.UNSET;
                ConsentSource[] values = ConsentSource.values();
                int length = values.length;
                int i = 0;
                // A character that matches no ConsentSource code leaves the type as UNSET instead
                // of failing.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    ConsentSource candidate = values[i];
                    if (candidate.code == charAt) {
                        source = candidate;
                        break;
                    }
                    i++;
                }
                enumMap.put(type, source);
                index = next;
            }
            return new SessionHolder(enumMap);
        }
        return new SessionHolder(23);
    }

    public void checkForeground() {
        SessionComponent component = (SessionComponent) this.value;
        component.ensureWorkerThread();
        // Only an expired session is acted on, and it is first marked pending. It is started here
        // only if the process is in the foreground. Otherwise the pending flag stays set, and the
        // next onSessionResume starts it.
        if (component.prefs().isSessionExpired(((AnalyticsHost) component.host).clock.currentTimeMillis())) {
            component.prefs().newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is the ActivityManager foreground importance value, which the log line names.
            if (runningAppProcessInfo.importance == 100) {
                component.logger().info.log("Detected application was in foreground");
                startSession(((AnalyticsHost) component.host).clock.currentTimeMillis());
            }
        }
    }

    public void onSessionResume(long timeMillis, boolean flag) {
        SessionComponent component = (SessionComponent) this.value;
        component.ensureWorkerThread();
        component.ensureInitialized();
        // Expiry is tested before lastActiveTime is overwritten with timeMillis.
        if (component.prefs().isSessionExpired(timeMillis)) {
            component.prefs().newSessionPending.set(true);
            ((AnalyticsHost) component.host).appState().onSessionTimeout();
        }
        component.prefs().lastActiveTime.set(timeMillis);
        // The pending flag may come from this call's expiry check or from an earlier
        // checkForeground, and either way a session starts now.
        if (component.prefs().newSessionPending.get()) {
            startSession(timeMillis);
        }
    }

    public void startSession(long timeMillis) {
        SessionComponent component = (SessionComponent) this.value;
        component.ensureWorkerThread();
        // When the host is disabled nothing is recorded, and the pending flag is left as it was.
        if (((AnalyticsHost) component.host).isEnabled()) {
            component.prefs().lastActiveTime.set(timeMillis);
            long elapsedRealtime = ((AnalyticsHost) component.host).clock.elapsedRealtime();
            component.logger().info.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
            // The session id is the start time in whole seconds. For example, 5,500 ms gives 5,
            // and the same number is stored in prefs, set as the _sid user property and put in the
            // _s event bundle.
            long sessionId = timeMillis / 1000;
            Long valueOf = Long.valueOf(sessionId);
            component.events().setUserProperty(timeMillis, valueOf, "auto", "_sid");
            component.prefs().sessionId.set(sessionId);
            // Clearing the flag here keeps the next onSessionResume from starting a second session
            // for the same expiry.
            component.prefs().newSessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            component.events().logEvent(timeMillis, bundle, "auto", "_s");
            String referrer = component.prefs().firstReferrer.get();
            // The _ssr event is logged only when a first referrer is stored, and both a null and
            // an empty string skip it.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = AnalyticsHelper.bundleOf("_ffr", referrer);
                component.events().logEvent(timeMillis, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public void write(OutputStream outputStream) throws IOException {
        // The whole byte array is written in one call.
        outputStream.write((byte[]) this.value);
    }

    @Override
    public Insets onApplyWindowInsets(View view, Insets windowInsets) {
        switch (this.kind) {
            case 2:
                // Kind 2 copies only the left, top and right insets. The bottom inset is not
                // passed on.
                SuspendFunction suspendFunction = (SuspendFunction) this.value;
                int leftInset = windowInsets.getLeftInset();
                suspendFunction.leftInset = leftInset;
                suspendFunction.topInset = windowInsets.getTopInset();
                suspendFunction.rightInset = windowInsets.getRightInset();
                suspendFunction.applyInsets();
                // Both branches return the insets unchanged, so the insets are not consumed here.
                return windowInsets;
            default:
                InsetsBar appBarLayout = (InsetsBar) this.value;
                WeakHashMap weakHashMap = ViewSupport.viewStates;
                Insets lastInsets = windowInsets;
                // A bar that does not fit system windows records null, which also clears insets it
                // stored earlier.
                if (!appBarLayout.getFitsSystemWindows()) {
                    lastInsets = null;
                }
                // Drawing flags and layout are refreshed only when the stored insets really
                // change, so repeated identical dispatches cost nothing.
                if (!Objects.equals(appBarLayout.lastInsets, lastInsets)) {
                    appBarLayout.lastInsets = lastInsets;
                    // The view draws only when it has a status-bar foreground and a top inset
                    // above zero.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return windowInsets;
        }
    }

    @Override
    public void t(Throwable error) {
        AdLoadSink target = (AdLoadSink) this.value;
        String message = error.getMessage();
        // Locking on the sink serialises this delivery with g and with any other code that locks
        // the same sink.
        synchronized (target) {
            // A failure reaches the sink as an event carrying the throwable's message, which may
            // be null, with tag 9.
            target.Z0(new AdLoadEvent(message, 9));
        }
    }

    @Override
    public void g(Object obj) {
        AdLoadSink target = (AdLoadSink) this.value;
        LoadResult result = (LoadResult) obj;
        synchronized (target) {
            // A success is wrapped with tag 0, the same way t uses tag 9 for failures.
            target.Z0(new AdLoadEvent(result, 0));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 18:
                return "combin(n, r)";
            case 23:
                // This builds the inverse of fromConsentString: "1" then one code per ConsentType
                // in enum order, with missing entries written as UNSET. Parsing the result
                // rebuilds an equal map.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void setConsentFromCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        // Code mapping: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives
        // INITIALIZATION, and any other code stores UNSET. The new source always replaces any
        // earlier one for that type.
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.value).put(type, source);
    }

    public void setConsent(ConsentType type, ConsentSource source) {
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * value stays null here, so it must be assigned before any method that reads it.
     */
    public SessionHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public SessionHolder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    public SessionHolder(EncodableSet set) {
        this.kind = 19;
        this.value = new Hashtable();
        int i = 0;
        // Entries are added in set order, so within one type the Vector keeps that order.
        while (true) {
            Encodable[] elements = set.elements;
            if (i != elements.length) {
                AttributeEntry entry = AttributeEntry.from(elements[i]);
                ObjectId type = entry.type;
                Hashtable hashtable = (Hashtable) this.value;
                Object existing = hashtable.get(type);
                if (existing == null) {
                    hashtable.put(type, entry);
                } else {
                    // Several entries of one type are kept together in a Vector.
                    Vector vector;
                    // The first duplicate turns the single stored entry into a Vector holding
                    // both, and later duplicates are appended to that Vector.
                    if (existing instanceof AttributeEntry) {
                        vector = new Vector();
                        vector.addElement(existing);
                    } else {
                        vector = (Vector) existing;
                    }
                    vector.addElement(entry);
                    hashtable.put(type, vector);
                }
                i++;
            } else {
                return;
            }
        }
    }

    public SessionHolder(Context context) {
        this.kind = 17;
        // The application context is stored, not the context that was passed in.
        this.value = context.getApplicationContext();
    }

    public SessionHolder(ClipData clipData, int sourceFlag) {
        this.kind = 1;
        // The setSource, setLinkUri, setExtras and build methods below cast value to
        // ContentInfo.Builder, so they only work on instances made by this constructor.
        this.value = ContentInfoCalls.newBuilder(clipData, sourceFlag);
    }

    @Override
    public Object combine(Scope arg, Object left, Object right) {
        Node node = (Node) left;
        // The held scope is first resolved against arg, and then the right-hand operator is
        // applied to that result and the left node.
        return ((Operator) right).apply(((Scope) this.value).resolve(arg), node);
    }

    @Override
    public boolean acceptsArgCount(int arg) {
        return arg == 2;
    }

    @Override
    public double evaluate(double[] p, int end) {
        // The arguments are truncated to int, so 5.9 is read as 5. Negative values and k above n
        // give 0.
        int n = (int) p[0];
        int k = (int) p[1];
        CombinationFunction function = (CombinationFunction) this.value;
        if (n < 0 || k < 0 || k > n) {
            return 0.0d;
        }
        PascalTable table = function.table;
        double[][] rows = table.rows;
        // The table grows to the larger of n + 1 rows and twice its size plus one. For example,
        // with 10 rows, n = 12 grows it to 21 and n = 40 grows it to 41.
        if (n >= rows.length) {
            // Grow the cached half rows of Pascal's triangle up to row n.
            int doubled = rows.length * 2;
            double[][] grown = n > doubled ? new double[(n + 1)][] : new double[(doubled + 1)][];
            int i = 0;
            double[][] current;
            while (true) {
                current = table.rows;
                if (i >= current.length) {
                    break;
                }
                grown[i] = current[i];
                i++;
            }
            int row = current.length;
            while (row < grown.length) {
                // Each row r stores only its first r/2 + 1 values, because the rest mirror them.
                grown[row] = new double[((row / 2) + 1)];
                grown[row][0] = 1.0d;
                for (int col = 1; col < grown[row].length; col++) {
                    double[] previous = grown[row - 1];
                    double d = previous[col - 1];
                    // When col passes the previous half row, its mirror value equals d, so the sum
                    // is d * 2. For example, row 1 is [1], so row 2 becomes [1, 2], and row 4 is
                    // built from [1, 3] as [1, 4, 6].
                    grown[row][col] = col < previous.length ? d + previous[col] : d * 2.0d;
                }
                row++;
            }
            table.rows = grown;
        }
        // Symmetry maps k onto the stored half. For example, C(5, 4) becomes C(5, 1), which reads
        // rows[5][1] = 5.
        if (k * 2 > n) {
            k = n - k;
        }
        return table.rows[n][k];
    }

    @Override
    public void setSource(int i) {
        ContentInfoCalls.setSource((ContentInfo.Builder) this.value, i);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ContentInfoWrapper(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                // Kind 6 throws ClassCastException when obj is not an instance of the held class.
                return ((Class) this.value).cast(obj);
            case 12:
                Object apply = ((Mapper) this.value).apply(obj);
                ObjectUtils.requireNonNull(apply, "The itemDelay returned a null ObservableSource");
                // The source that the item-delay mapper returns is mapped through FixedValue
                // holding obj, and defaultIfEmpty still supplies obj when that source emits
                // nothing.
                return new LimitedObservable((ItemSource) apply, 1L, 2).map(new FixedValue(obj, 2)).defaultIfEmpty(obj);
            default:
                // The combiner gets a one-element array, and a null result fails in requireNonNull
                // with the message below.
                Object combined = ((LatestFromManyObservable) this.value).combiner.apply(new Object[]{obj});
                ObjectUtils.requireNonNull(combined, "The combiner returned a null value");
                return combined;
        }
    }

    @Override
    public Object apply(Object obj, Object emitter) {
        ((PairConsumer) this.value).accept(obj, (ItemEmitter) emitter);
        // The consumer acts only through the emitter, and the input is returned unchanged as the
        // next state.
        return obj;
    }

    @Override
    public List toList() {
        return (ArrayList) this.value;
    }

    @Override
    public boolean isSingleton() {
        ArrayList arrayList = (ArrayList) this.value;
        boolean singleton = true;
        // Only a list of exactly one static keyframe counts, so an empty list or a single
        // non-static keyframe gives false.
        if (arrayList.size() != 1 || !((Keyframe) arrayList.get(0)).isStatic()) {
            singleton = false;
        }
        return singleton;
    }

    @Override
    public KeyframeAnimation createAnimation() {
        ArrayList arrayList = (ArrayList) this.value;
        // Only the first keyframe decides the animation type, and an empty list throws
        // IndexOutOfBoundsException here.
        if (((Keyframe) arrayList.get(0)).isStatic()) {
            return new ValueAnimation(arrayList, 1);
        }
        return new InterpolatedAnimation(arrayList);
    }

    @Override
    public void startInitialization(ViewBindingHelper viewBindingHelper) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // With no core threads and at most one worker, tasks run one after another on a single
        // named thread. The unbounded deque never rejects work.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // With core timeout allowed, the worker exits after 15 idle seconds. The executor is also
        // handed to the task.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderTask(this, viewBindingHelper, threadPoolExecutor, 1));
    }

    public void onCustomAction(int id, NodeInfo info, String action, Bundle bundle) {
    }

    public NodeInfo findFragment(int id) {
        // No node is supplied for any id, and the same holds for findFragmentAt.
        return null;
    }

    public AttributeEntry getFirstEntry(ObjectId type) {
        Object obj = ((Hashtable) this.value).get(type);
        return obj instanceof Vector ? (AttributeEntry) ((Vector) obj).elementAt(0) : (AttributeEntry) obj;
    }

    public SpeechOwner getAllEntries(ObjectId type) {
        SpeechOwner speechOwner = new SpeechOwner();
        Object obj = ((Hashtable) this.value).get(type);
        if (obj instanceof Vector) {
            Enumeration elements = ((Vector) obj).elements();
            while (elements.hasMoreElements()) {
                speechOwner.add((AttributeEntry) elements.nextElement());
            }
        } else if (obj != null) {
            speechOwner.add((AttributeEntry) obj);
        }
        return speechOwner;
    }

    public boolean onCommand(int id, int action, Bundle bundle) {
        // Every command is answered with false, whatever the id, action or bundle.
        return false;
    }

    public NodeInfo findFragmentAt(int id) {
        return null;
    }

    @Override
    public void run() {
        ((Receiver) this.value).accept(Signal.COMPLETE);
    }
}

package app.chat2;

import B.P_2;

import E0.g0_2;

import S.G1_2;
import S.Q0_2;
import S.T_2;
import S.q0_2;
import S.z1_2;

import android.content.Context;
import android.graphics.Matrix;
import android.provider.Settings;

import com.rm.ai.legal.assistant.R;

import java.util.Arrays;

public abstract class LottieAnimationKt {
    public static final void LottieAnimation(e0.n_2 modifier, S.o_2 composer, int $changed) {
        S.p_2 composerImpl = (S.p_2) composer;
        composerImpl.V(1379119568);
        int $dirty;
        // When bits 0x6 of $changed are clear, the modifier's bits are computed here: 4 if
        // g(modifier) returns true, else 2.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.g(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Low bits equal to 2 with y() true skip the whole body through O(); the restart scope
        // below is still set.
        if (($dirty & 3) == 2 && composerImpl.y()) {
            composerImpl.O();
        } else {
            int resId = R.raw.typing;
            e3.t_2 compositionSpec = new e3.t_2(resId);
            composerImpl.U(-1248473602);
            P_2 onRetry = new P_2(3, null, 3);
            G1_2 localContext = g0_2.b;
            Context context = (Context) composerImpl.k(localContext);

            // remembered holder for the loaded composition
            composerImpl.U(1388713953);
            boolean specChanged = composerImpl.g(compositionSpec);
            Object rememberedResult = composerImpl.I();
            // The result holder is kept across calls and replaced only when the spec changes or
            // the slot is still empty.
            if (specChanged || rememberedResult == S.o_2.a_2.b) {
                rememberedResult = z1_2.c(new e3.s_2());
                composerImpl.e0(rememberedResult);
            }
            q0_2 resultState = (q0_2) rememberedResult;
            composerImpl.q(false);

            // remembered loading task, keyed by spec and cache key
            composerImpl.U(1388714244);
            // The loading task is rebuilt when the spec or the fixed cache key string changes;
            // both places must use the same key.
            boolean cacheKeyChanged = composerImpl.g(compositionSpec) | composerImpl.g("__LottieInternalDefaultCacheKey__");
            Object rememberedTask = composerImpl.I();
            if (cacheKeyChanged || rememberedTask == S.o_2.a_2.b) {
                rememberedTask = e3.z_2.c(context, compositionSpec, "__LottieInternalDefaultCacheKey__");
                composerImpl.e0(rememberedTask);
            }
            a3.C_2 compositionTask = (a3.C_2) rememberedTask;
            composerImpl.q(false);

            T_2.c(compositionSpec, "__LottieInternalDefaultCacheKey__",
                    new e3.y_2(onRetry, context, compositionSpec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", resultState, null),
                    composerImpl);
            e3.s_2 compositionResult = (e3.s_2) resultState.getValue();
            composerImpl.q(false);
            a3.h_2 lottieComposition = (a3.h_2) compositionResult.getValue();
            composerImpl.U(683659508);
            e3.q_2 cancelBehavior = e3.q_2.Immediately;
            if (Float.isInfinite(1.0F) || Float.isNaN(1.0F)) {
                throw new IllegalArgumentException("Speed must be a finite number. It is 1.0.".toString());
            }
            composerImpl.U(2024497114);
            composerImpl.U(-610207850);
            Object rememberedAnimatable = composerImpl.I();
            Object empty = S.o_2.a_2.b;
            // The animatable and the playing flag have no keys, so each is created once on first
            // composition and then reused.
            if (rememberedAnimatable == empty) {
                rememberedAnimatable = new e3.i_2();
                composerImpl.e0(rememberedAnimatable);
            }
            e3.b_2 animatable = (e3.b_2) rememberedAnimatable;
            composerImpl.q(false);
            composerImpl.q(false);
            composerImpl.U(-180606964);
            Object rememberedPlaying = composerImpl.I();
            if (rememberedPlaying == empty) {
                rememberedPlaying = z1_2.c(Boolean.TRUE);
                composerImpl.e0(rememberedPlaying);
            }
            q0_2 isPlaying = (q0_2) rememberedPlaying;
            composerImpl.q(false);
            composerImpl.U(-180606834);
            Object[] keys = new Object[5];
            keys[0] = lottieComposition;
            Context currentContext = (Context) composerImpl.k(localContext);
            Matrix identityMatrix = n3.i_2.a;
            // playback speed follows the system animator duration scale
            float speed = 1.0F / Settings.Global.getFloat(currentContext.getContentResolver(), "animator_duration_scale", 1.0F);
            composerImpl.q(false);
            keys[1] = Boolean.TRUE;
            keys[2] = null;
            keys[3] = speed;
            keys[4] = Integer.MAX_VALUE;
            e3.a_2 animationTask = new e3.a_2(true, true, animatable, lottieComposition, Integer.MAX_VALUE, false, speed, cancelBehavior, false, isPlaying, null);
            a8.e_2 effectContext = composerImpl.c.h();
            Object[] keysCopy = Arrays.copyOf(keys, 5);
            boolean invalid = false;
            // Every one of the five keys goes through g(), so a change in any key, including
            // speed, makes the effect restart.
            for (Object key : keysCopy) {
                invalid |= composerImpl.g(key);
            }
            Object rememberedEffect = composerImpl.I();
            if (invalid || rememberedEffect == S.o_2.a_2.b) {
                composerImpl.e0(new S.g0_2(effectContext, animationTask));
            }
            composerImpl.q(false);
            // $dirty << 6 & 0x380 moves the modifier bits into bits 7 to 9: a $dirty of 4 becomes
            // 256 (0x100).
            e3.n_2.a((a3.h_2) compositionResult.getValue(), ((Number) ((e3.i_2) animatable).getValue()).floatValue(), modifier, false, false,
                    false, false, null, false, null, null, false, false, null, composerImpl, $dirty << 6 & 0x380, 0);
        }
        Q0_2 restartScope = composerImpl.s();
        if (restartScope != null) {
            // The restart callback keeps the original $changed, not $dirty, so a later call
            // recomputes the modifier bits.
            restartScope.d = new LottieContent(modifier, $changed);
        }
    }
}

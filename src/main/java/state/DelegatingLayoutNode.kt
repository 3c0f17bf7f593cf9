/*
 * Keeps layout parameters and a target node chosen by direction, and hands a cached modifier to x0
 * or y0 as those change. updateParams stores new values and swaps the cache when isRtl flips or
 * the LTR target changes. It then recomputes resolvedIsRtl and forwards everything to
 * layoutDelegate. The overrides U, W, p0 and q0 rerun parts of that path. All state lives in
 * mutable fields, so updateDelegate relies on isRtl, the targets and cachedModifier being set
 * first.
 */
package state

import B.M0_2
import B.N0_2
import B.S_2
import B.d_2
import C.k_2
import D0.A0_2
import D0.l_2
import D0.n_2
import D0.q_2
import b1.s_2
import state.m_2
import state.n0_2
import state.o0_2
import state.q0_2

class DelegatingLayoutNode :
    q_2(),
    l_2,
    A0_2 {

    var density: d_2? = null
    var constraints: S_2? = null

    var isScrollable = false
    // measure policy
    var orientation: B.n0_2? = null
    var measureFilter: N0_2? = null
    var layoutDelegate: M0_2? = null
    var scope: k_2? = null
    // scrolling settings
    var isRtl: Boolean = false
    var isReversed = false
    /**
     * Last result of resolveIsRtl, kept so U can tell when it changes.
     */
    var resolvedIsRtl = false
    var ltrTarget: n0_2? = null
    var rtlTarget: m_2? = null

    // modifiers
    var lastKey: o0_2? = null
    /**
     * Value last passed to x0 by updateDelegate; null means nothing is cached.
     */
    var cachedModifier: n_2? = null

    /**
     * Attaches the delegate of the active node unless it is already attached.
     */
    fun updateDelegate() {
        // With nothing cached, RTL mode first calls D0.B0_2.a. Then the active node's i is passed
        // to x0 and cached, unless its a_5.K flag is set. A null active node leaves the cache
        // null. With a value cached, it goes to x0 again only while its flag is clear. The cast
        // throws if the value is not an e0.n_2.c_2.
        when {
            cachedModifier == null -> {
                if (isRtl) {
                    D0.B0_2.a(this, r0.r(this, 7))
                }
                (activeNode() as m_2?)?.takeIf { !it.i.a_5.K }
                    ?.let { modifier ->
                        x0(modifier.i)
                        cachedModifier = modifier.i
                    }
            }
            !(cachedModifier as e0.n_2.c_2).a_5.K -> {
                x0(cachedModifier!!)
            }
        }
    }

    /**
     * Returns rtlTarget when isRtl is true, otherwise ltrTarget.
     */
    fun activeNode(): n0_2? = if (isRtl) {
        rtlTarget
    } else {
        ltrTarget
    }

    /**
     * Direction comes from D0.o_2.f(this).B0 only while the inherited K is true, otherwise it is
     * Ltr. A null orientation counts as not vertical. Example: Rtl, Horizontal, isReversed false
     * returns false; Ltr, isReversed false returns true.
     */
    fun resolveIsRtl(): Boolean {
        val fontScrollOrientation = orientation
        val currentLayoutDirection = if (K) {
            D0.o_2.f(this).B0
        } else {
            s_2.Ltr
        }
        val isVertical = fontScrollOrientation == B.n0_2.Vertical
        val isRtl =
            (currentLayoutDirection == s_2.Rtl && !isVertical)
        // only a horizontal layout in RTL keeps the reverse flag as it is
        return if (isRtl) isReversed else !isReversed
    }


    /**
     * measureFilter and orientation are stored before the cache swap, and the remaining values
     * after it. The old cache goes to y0 and is cleared when isRtl flips, or when the target
     * changes while isRtl is false. A new target with isRtl true leaves the cache untouched.
     */
    fun updateParams(
        density: d_2?,
        constraints: S_2?,
        orientation: B.n0_2?,
        measureFilter: N0_2?,
        scope: k_2?,
        activeNode: n0_2?,
        isRtl: Boolean,
        isScrollable: Boolean,
        isReversed: Boolean
    ) {
        // view params
        this.measureFilter = measureFilter
        this.orientation = orientation
        var rtlChanged = false
        if (this.isRtl != isRtl) {
            this.isRtl = isRtl
            rtlChanged = true
        }
        var targetChanged = false
        if (ltrTarget != activeNode) {
            ltrTarget = activeNode
            targetChanged = true
        }
        if (rtlChanged || (targetChanged && !isRtl)) {
            cachedModifier?.let {
                y0(it)
            }
            cachedModifier = null
            updateDelegate()
        }
        // layout dynamics
        this.isScrollable = isScrollable
        this.isReversed = isReversed
        this.constraints = constraints
        // refs
        this.scope = scope
        this.density = density
        // resolvedIsRtl is recomputed from the isReversed just stored. A null layoutDelegate, as
        // before p0 runs, skips the forward.
        resolvedIsRtl = resolveIsRtl()
        layoutDelegate?.I0(
            density,
            constraints,
            orientation,
            measureFilter,
            scope,
            this.activeNode(),
            isScrollable,
            this.resolvedIsRtl,
        )
    }

    /**
     * Reruns updateParams only when the resolved value changed. Passing activeNode() copies
     * rtlTarget into ltrTarget while isRtl is true, but the cache is not swapped in that case.
     */
    override fun U() {
        val resolvedIsRtl = resolveIsRtl()
        if (this.resolvedIsRtl != resolvedIsRtl) {
            this.resolvedIsRtl = resolvedIsRtl
            updateParams(
                this.density,
                this.constraints,
                this.orientation,
                this.measureFilter,
                this.scope,
                this.activeNode(),
                this.isRtl,
                this.isScrollable,
                this.isReversed
            )
        }
    }


    /**
     * Looks up a value through D0.m_2.a with q0_2.a. Only when it differs from lastKey does it
     * clear rtlTarget, pass the old cache to y0, rebuild it and forward the current fields to
     * layoutDelegate.
     */
    override fun W() {
        val newContext = D0.m_2.a(this, q0_2.a) as o0_2
        if (newContext != lastKey) {
            lastKey = newContext
            this.rtlTarget = null
            cachedModifier?.let(this::y0)
            cachedModifier = null
            updateDelegate()
            layoutDelegate?.let {
                it.I0(
                    this.density,
                    this.constraints,
                    this.orientation,
                    this.measureFilter,
                    this.scope,
                    this.activeNode(),
                    this.isScrollable,
                    this.resolvedIsRtl,
                )
            }
        }
    }

    override fun m0(): Boolean {
        return false
    }

    /**
     * Creates layoutDelegate once from the current fields and passes it to x0; later calls only
     * refresh resolvedIsRtl and the cache.
     */
    override fun p0() {
        this.resolvedIsRtl = resolveIsRtl()
        updateDelegate()
        if (layoutDelegate == null) layoutDelegate = M0_2(
            this.density,
            this.constraints,
            this.orientation,
            this.measureFilter,
            this.scope,
            this.activeNode(),
            this.isScrollable,
            this.resolvedIsRtl,
        ).also(this::x0)
    }

    /**
     * Passes the cache to y0 but leaves cachedModifier set, so updateDelegate will reuse it.
     */
    override fun q0() {
        cachedModifier?.let(this::y0)
    }


}

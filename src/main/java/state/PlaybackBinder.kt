/*
 * Re-binds an existing node to new inputs. It compares the source, highlight factory, enabled
 * flag, label and role with the stored values and acts only on those that differ. A changed source
 * or factory rebuilds the highlight. A change to enabled attaches or detaches the source node, and
 * a changed label or role requests a refresh. The action is always replaced, and the active source
 * is finally pushed to the source node.
 */
package state

import accessibility.RoleType
import interaction.EventSource
import nodes.NodeRefresh

open class PlaybackBinder(
    source: EventSource?,
    highlightFactory: HighlightFactory?,
    enabled: Boolean,
    label: String?,
    role: RoleType?,
    action: () -> Unit,
) : BinderBase(source, highlightFactory, enabled, label, role, action) {

    fun bind(
        source: EventSource?,
        highlightFactory: HighlightFactory?,
        enabled: Boolean,
        label: String?,
        role: RoleType?,
        action: () -> Unit,
    ) {
        var changed = false

        // A new source first drops interactions tracked against the old one, then becomes both the
        // own and the active source.
        if (ownSource != source) {
            resetInteractions()
            ownSource = source
            activeSource = source
            changed = true
        }

        if (this.highlightFactory != highlightFactory) {
            this.highlightFactory = highlightFactory
            changed = true
        }

        val node = sourceNode
        if (this.enabled != enabled) {
            if (enabled) attach(node)
            else {
                // Disabling detaches the source node and also clears any in-progress interactions.
                detach(node)
                resetInteractions()
            }
            NodeRefresh.refresh(this)
            this.enabled = enabled
        }

        if (this.label != label) {
            this.label = label
            NodeRefresh.refresh(this)
        }

        if (this.role != role) {
            this.role = role
            NodeRefresh.refresh(this)
        }

        this.action = action

        // The highlight is created lazily only when there is a factory but no own source
        val lazy = ownSource == null && this.highlightFactory != null
        if (lazyHighlight != lazy) {
            lazyHighlight = lazy
            // Moving from lazy to eager while no highlight exists forces creation below.
            if (!lazy && highlightNode == null) changed = true
        }

        if (changed) {
            val current = highlightNode
            // If the highlight is still lazy and none exists, creation waits. Otherwise any
            // existing highlight is detached, and a fresh one is initialised.
            if (current != null || !lazyHighlight) {
                if (current != null) detach(current)
                highlightNode = null
                initHighlight()
            }
        }

        node.updateSource(activeSource)
    }
}

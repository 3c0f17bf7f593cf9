/*
 * Declares no members of its own; all behavior comes from ViewBase.
 */
package view;

import ui.view.ViewBase;

public final class SecondaryView extends ViewBase {
}

// Stand-in for the unidentified library base class of view/PrimaryView and view/SecondaryView,
// which use nothing of it.
package ui.view;

public class ViewBase {
}

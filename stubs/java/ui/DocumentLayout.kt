// Stand-in for Compose UI's Modifier.Node, the base of input/KeyEventSegment, which uses only
// its no-argument constructor.
package ui

class DocumentLayout {
    open class LayoutSegment
}

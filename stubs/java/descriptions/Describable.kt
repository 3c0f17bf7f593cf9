// Stand-in for a marker interface that consent/form/MathFunction declares and implements nothing of.
package descriptions

interface Describable

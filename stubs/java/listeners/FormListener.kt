// Stand-in for UMP's form-load failure listener, as consent/form/MathFunction implements it.
package listeners

import errors.FormError

interface FormListener {
    fun onFormError(error: FormError)
}

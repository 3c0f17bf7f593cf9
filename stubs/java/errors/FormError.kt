// Stand-in for UMP's FormError, as consent/form/MathFunction logs one: an error code and message.
package errors

class FormError(val errorCode: Int, val message: String?)

package app.widgets

/** Opens its picker when the field it serves gains focus. */
interface InputPresenter {
    fun onInputFocused()
}

package app.di

/**
 * The chat feature's Hilt module. It provides nothing of its own: the view-model factory
 * (app.bootstrap.SwitchingProvider) only touches its instance before building the chat repository.
 */
object ChatModule

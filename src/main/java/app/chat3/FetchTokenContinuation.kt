/*
 * Loads the user id from UserIdProvider and stores it on the view model.
 */
package app.chat3

import loaders.UserIdProvider

suspend fun GenerateViewModel.fetchToken(viewModel: GenerateViewModel = this) {
    viewModel.userId = UserIdProvider.loadUserId()
}

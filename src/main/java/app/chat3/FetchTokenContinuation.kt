package app.chat3

import loaders.UserIdProvider

suspend fun ChatViewModel.fetchToken(viewModel: ChatViewModel = this) {
    // Overwrites any earlier userId with the loader's result, which may differ from the previous
    // one.
    viewModel.userId = UserIdProvider.loadUserId()
}

package app.chat3

import loaders.SummaryTextLoader

suspend fun GenerateViewModel.fetchToken(viewModel: GenerateViewModel = this) {
    // Overwrites any earlier userId with the loader's result, which may differ from the previous
    // one.
    viewModel.userId = SummaryTextLoader.loadUserId()
}

package api

/** Which failures HdBaseViewModel.call reports to the screen. */
enum class ErrorMode { ERROR, ALL }

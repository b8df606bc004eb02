package http

/** How a request shows that it is loading. */
enum class LoadingType { NONE }

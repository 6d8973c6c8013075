package app.utils

// Does nothing; the content lambda is never evaluated.
inline fun requireContent(content: () -> String) {
}

package text

// Kotlin's trim, for the Java callers
fun trim(text: CharSequence): CharSequence = text.trim()

// the text with all whitespace removed
fun normalize(text: String): String = text.filterNot { it.isWhitespace() }

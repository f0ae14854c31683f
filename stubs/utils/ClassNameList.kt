// Stand-in for a helper of the Masterpass SDK (package utils), not the real library: only the members the project calls.
package utils

/** Case-insensitive substring match against any entry: "com.Foo.Bar" matches "foo". An empty list gives false. */
fun String.isClassNameInList(classList: Array<String>): Boolean = classList.any { contains(it, true) }

// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.enums

/** Side of the checkbox label in SecureCheckBox. */
enum class LabelPosition { START, END }

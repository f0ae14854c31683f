/*
 * Lists the four sides a balloon arrow can face, and swaps START with END when the layout runs
 * right-to-left.
 */
package com.skydoves.balloon

enum class ArrowOrientation {
  BOTTOM,
  TOP,
  START,
  END;

  companion object {
    internal fun ArrowOrientation.getRTLSupportOrientation(isRTL: Boolean): ArrowOrientation =
      if (isRTL) {
        when (this) {
          START -> END
          END -> START
          else -> this
        }
      } else {
        this
      }
  }
}

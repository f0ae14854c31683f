/*
 * Builds the navigation action from the About screen to the collapsable web view, packing the
 * title, URL and two style flags into the argument bundle that the destination reads. The private
 * constructor leaves the companion's action function as the only entry point.
 */
package com.pelrilio.android.dornenex.features.about

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class AboutFragmentDirections private constructor() {
  companion object {

    /**
     * The defaults give a white-styled page without a close icon unless the caller overrides them.
     */
    fun action(
      title: String,
      url: String,
      isWhiteStyle: Boolean = true,
      isCloseIcon: Boolean = false
    ): NavDirections =
        ActionAboutFragmentToCollapsableWebViewFragment(
          title,
          url,
          isWhiteStyle,
          isCloseIcon
        )
  }

  private data class ActionAboutFragmentToCollapsableWebViewFragment(
    public val title: String,
    public val url: String,
    public val isWhiteStyle: Boolean,
    public val isCloseIcon: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aboutFragment_to_collapsableWebViewFragment

    /**
     * A new Bundle is built on every access; its keys must match the destination's argument names
     * exactly, or the values will not be found there.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        result.putBoolean("isWhiteStyle", this.isWhiteStyle)
        result.putBoolean("isCloseIcon", this.isCloseIcon)
        return result
      }
  }
}

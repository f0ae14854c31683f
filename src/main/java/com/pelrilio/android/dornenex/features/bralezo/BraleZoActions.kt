/*
 * Builds the navigation directions that lead away from the account screen. Two private
 * NavDirections data classes turn their values into an argument Bundle, and the Factory companion
 * is the only way to get them, returned as plain NavDirections. A third direction carries no
 * arguments and is made from its action id alone.
 */
package com.pelrilio.android.dornenex.features.bralezo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class BraleZoActions {
    /**
     * Bundle keys must match the argument names the destination reads. A null title is stored as a
     * null string under "title".
     */
    private data class ActionAccountToPnr(
        private val title: String?,
        private val descriptionText: String,
        private val buttonText: String,
        private val lastName: String,
        private val pnr: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionAccountToPnr

        /**
         * The getter builds a new Bundle on every read, so two reads never share one mutable
         * instance.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("title", this@ActionAccountToPnr.title)
                    putString("descriptionText", this@ActionAccountToPnr.descriptionText)
                    putString("buttonText", this@ActionAccountToPnr.buttonText)
                    putString("lastName", this@ActionAccountToPnr.lastName)
                    putString("pnr", this@ActionAccountToPnr.pnr)
                }
    }

    private data class ActionAccountToPnrNew (
        private val pnr: String,
        private val selectedTabIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.actionAccountToPnrNew
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("pnr", this@ActionAccountToPnrNew.pnr)
                    putInt("selectedTabIndex", this@ActionAccountToPnrNew.selectedTabIndex)
                }
    }

    companion object Factory {
        fun createEmptyAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionPreferenceToPnrRequest)
        }
        /**
         * lastName and pnr default to empty strings, so callers that only show a message need not
         * pass them.
         */
        fun createAccountToPnrAction(title: String?, descriptionText: String, buttonText: String, lastName: String = "", pnr: String = "") : NavDirections {
           return ActionAccountToPnr(title, descriptionText, buttonText, lastName, pnr)
        }

        /**
         * Called with no arguments, this yields an empty pnr and a tab index of -1.
         */
        fun createAccountToPnrNewAction(pnr: String = "", selectedTabIndex: Int = -1) : NavDirections  {
            return ActionAccountToPnrNew(pnr, selectedTabIndex)
        }
    }
}

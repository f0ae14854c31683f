/*
 * Lets a listener be told which GraphRequest is current, or null for none.
 */
package graph

import com.facebook.GraphRequest

interface RequestChangeListener {
    fun setCurrentRequest(request: GraphRequest?)
}

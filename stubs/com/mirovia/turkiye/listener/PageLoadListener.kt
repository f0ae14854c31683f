// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.listener


interface PageLoadListener {
    fun onPageStartLoad()

    fun onPageFinishLoad()
}

/*
 * Holds a URL together with a token as one mutable result value.
 */
package com.mirovia.turkiye.results

data class OpenLoanUrlResult(var url: String, var token: String)

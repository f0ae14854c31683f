/*
 * Makes filter.FilterItem2 usable from app.filter; the alias adds no behaviour.
 */
package app.filter

typealias FilterItem2 = filter.FilterItem2

/*
 * Lets td code name filter.FilterItem2 without importing the filter package.
 */
package td

typealias FilterItem2 = filter.FilterItem2

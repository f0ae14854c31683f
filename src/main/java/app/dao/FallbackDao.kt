/*
 * Declares an empty marker interface with no operations.
 */
package app.dao

interface FallbackDao

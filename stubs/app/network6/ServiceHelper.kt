// Stand-in for an internal part of the Masterpass SDK (relocated to app.network6), not the real library: only the members the project calls.
package app.network6

/** Per-registry service helper of the SDK; the project reads none of its members. */
class ServiceHelper

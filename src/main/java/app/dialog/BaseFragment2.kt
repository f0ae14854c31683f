package app.dialog

/** Base of the fragments without a typed binding: the shared fragment base [t20.BaseFragment]. */
abstract class BaseFragment2 : t20.BaseFragment()

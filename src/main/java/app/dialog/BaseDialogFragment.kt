package app.dialog

import androidx.fragment.app.DialogFragment

/** Base of the app's plain dialog fragments (the progress dialog): an AndroidX DialogFragment. */
abstract class BaseDialogFragment : DialogFragment()

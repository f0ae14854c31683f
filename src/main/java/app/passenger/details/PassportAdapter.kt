/*
 * Binds PassportItem rows to PassengerItemBinding views and routes taps back to
 * PassengerDetailActivity. Tapping the content layout opens the passport dialog for that passport
 * and position. Tapping the actions layout asks the activity to remove it and closes the swipe
 * layout. Both setters replace the list and call notifyDataSetChanged. setPassportsWithFlag also
 * stores whether content descriptions are skipped.
 */
package app.passenger.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PassengerItemBinding
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity
import com.pelrilio.android.dornenex.util.ResourceUtils

class PassportAdapter(private val activity: PassengerDetailActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var passports = listOf<PassportItem>()
    private var showDescriptions = false

    override fun getItemCount() = passports.size

    fun setPassportsWithFlag(passportList: List<PassportItem>, shouldShow: Boolean) {
        passports = passportList
        showDescriptions = shouldShow
        notifyDataSetChanged()
    }

    fun setPassports(passports: List<PassportItem>) {
        this.passports = passports
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val passengerItem = passports[position]
        val binding = (holder as PassportViewHolder).binding
        binding.setPassengerItem(passengerItem)
        // The position captured at bind time is the index passed to showPassportDialog and
        // confirmRemovePassport.
        binding.contentLayout.setOnClickListener { activity.showPassportDialog(passengerItem.passport, position) }
        binding.actionsLayout.setOnClickListener {
            activity.confirmRemovePassport(position)
            binding.swipeLayout.close(true)
        }

        // Descriptions for document, nationality and surname are set only while showDescriptions
        // is false; when true, the views keep their previous descriptions.
        if (!showDescriptions) {
            binding.root.context.run {
                binding.documentText.contentDescription = ResourceUtils.getString(R.string.cd_document_type)
                binding.nationalityText.contentDescription = ResourceUtils.getString(R.string.cd_nationality)
                binding.surnameText.contentDescription = ResourceUtils.getString(R.string.cd_surname)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast requires passport_item to inflate as PassengerItemBinding; otherwise it throws
        // ClassCastException.
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.passport_item, parent, false) as PassengerItemBinding
        return PassportViewHolder(binding)
    }

    inner class PassportViewHolder(val binding: PassengerItemBinding) : RecyclerView.ViewHolder(binding.root)
}

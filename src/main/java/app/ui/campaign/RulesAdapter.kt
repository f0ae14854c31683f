/*
 * Binds a list of rule strings to rows, one SimpleItemBinding label per rule. submitRules swaps in
 * a new list and redraws every row.
 */
package app.ui.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleItemBinding

class RulesAdapter : RecyclerView.Adapter<RulesAdapter.RuleViewHolder>() {
    
    private var rules: List<String> = listOf()
    
    inner class RuleViewHolder(private val binding: SimpleItemBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bindRule(rule: String) {
            binding.labelText.text = rule
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SimpleItemBinding.inflate(inflater, parent, false)
        return RuleViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        // The position comes from getItemCount, so it always indexes within the current rules
        // list.
        holder.bindRule(rules[position])
    }
    
    override fun getItemCount(): Int = rules.size
    
    /**
     * Replaces the whole list and calls notifyDataSetChanged, so all visible rows rebind without
     * any item diffing or change animation.
     */
    fun submitRules(rulesList: List<String>) {
        rules = rulesList
        notifyDataSetChanged()
    }
}

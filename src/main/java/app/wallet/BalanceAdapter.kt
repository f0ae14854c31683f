/*
 * Shows each balance entry as a list row: the subtitle gets the entry's formatted amount in
 * capitals, and the title gets the balance followed by "ENC", split into a bold leading part and a
 * smaller remainder. The title colour comes from a fixed palette chosen by row position. The
 * adapter keeps the list it is given and does not copy it, so any change to that list must be
 * followed by a notify call to show up.
 */
package app.wallet

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WalletTextBinding
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.features.cards.wallet.BalanceWrapper

class BalanceAdapter(totalBalance: ArrayList<BalanceWrapper>) :
	RecyclerView.Adapter<BalanceAdapter.BalanceViewHolder>() {
	private val boardingPassViewModels: List<BalanceWrapper> = totalBalance

	override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
		holder.bind(boardingPassViewModels[position], position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding =  WalletTextBinding.inflate(inflater, parent, false)
		return BalanceViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return boardingPassViewModels.size
	}

	inner class BalanceViewHolder(private val binding: WalletTextBinding) :
		RecyclerView.ViewHolder(binding.root) {
		/**
		 * Position is used only to pick the title colour.
		 */
		fun bind(boardingPassViewModel: BalanceWrapper, position: Int) {
			binding.subtitle.text = boardingPassViewModel.formattedAmount
			binding.subtitle.isAllCaps = true

			val balanceMultiplier = 0.8f
			// For a zero balance the text is "0 ENC", whose first space is at index 1, so "0" is
			// bold and " ENC" is drawn at 0.8 of normal size.
			val formattedBalance = if (boardingPassViewModel.balance == 0.0) {
				val initialText = String.format("%s %s", 0, "ENC")
				val spannableText = SpannableString(initialText).apply {
					setSpan(
						RelativeSizeSpan(balanceMultiplier),
						initialText.indexOf(' '),
						initialText.length,
						0
					)
					setSpan(StyleSpan(Typeface.BOLD), 0, initialText.indexOf(' '), 0)
				}
				spannableText
			} else {
				val formattedValue = PriceFormatter.decimalFormat.run {

					// A null balance is formatted as 0.
					val formattedValue = format(boardingPassViewModel.balance?: 0)
					val formattedText = String.format("%s %s", formattedValue, "ENC")
					val spannableText = SpannableString(formattedText).apply {
						// Here the split point is the first comma of the formatted text. If the
						// formatter gave "12,50", the text "12,50 ENC" has its comma at index 2,
						// so "12" is bold and ",50 ENC" is drawn at 0.8 size.
						setSpan(
							RelativeSizeSpan(balanceMultiplier),
							formattedText.indexOf(','),
							formattedText.length,
							0
						)
						setSpan(StyleSpan(Typeface.BOLD), 0, formattedText.indexOf(','), 0)
					}

					spannableText
				}

				formattedValue
			}
			val colorList = listOf(
				Color.parseColor("#4285F4"),
				Color.parseColor("#9966FF"),
				Color.parseColor("#DB4437"),
				Color.parseColor("#13882B"),
				Color.parseColor("#1B2F6F"),
				Color.parseColor("#FF3B42"),
				Color.parseColor("#4F1BB7"),
				Color.parseColor("#66B7FF"),
				Color.parseColor("#0087FF"),
				Color.parseColor("#2DC44D")
			)

			binding.title.text= formattedBalance

			// Position 9 maps to 0 and position 13 maps to 4, so the colour index stays within
			// 0..8.
			val effectivePosition = if(position>=9)position % 9 else position
			binding.title.setTextColor(colorList[effectivePosition])
		}
	}
}

package app.hotel.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.dornenex.model.entity.hotel.search.Hotel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.auth.ui.AuthBottomSheet
import app.databinding.CardListBinding2 as CardListBinding // the room offer card the room sheet binds (item_room2); its inlineTwo is a ContactItemBinding
import app.databinding.HomeFragmentBinding
import app.databinding.PagerCardBinding
import app.hotel.model.MemberDiscountInfo
import bindings.RoomOfferBinding

/**
 * Binds the member discount and login discount views of the hotel screens.
 */
object HotelDiscountBinder {

    /**
     * Builds a SpannableString that bolds the discount amount portion.
     */
    fun buildDiscountText(text: String, memberDiscountInfo: MemberDiscountInfo): SpannableString {
        // The bold range is counted from the start of text, so text must be built by
        // buildDiscountLabel for the same memberDiscountInfo. Any other layout puts the bold in
        // the wrong place.
        val spannableString = SpannableString(text)
        // The offset of 3 has to equal the length of the prefix buildDiscountLabel adds, which is
        // the plus string and a space. If that string's length changes, the bold range shifts.
        val start = if (memberDiscountInfo.hasPrefix()) 3 else 0
        // For example, a 4-character amount with a prefix is bolded over indices 3 to 7, and over
        // 0 to 4 without one. If end is past text's length, setSpan throws.
        val end = start + memberDiscountInfo.amountText().length
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Builds the discount label string for display.
     */
    fun buildDiscountLabel(memberDiscountInfo: MemberDiscountInfo): String {
        // The prefix and the amount must stay first in the label, because buildDiscountText
        // assumes that order.
        val prefix = if (memberDiscountInfo.hasPrefix()) ResourceUtils.getString(R.string.plus) + " " else ""
        return prefix + memberDiscountInfo.amountText() + " " + ResourceUtils.getString(R.string.indirim)
    }

    /**
     * Binds the member discount section of a room offer.
     */
    fun bindRoomDiscount(
        binding: CardListBinding,
        checkForSpecialDiscount: (HotelRoomOffer) -> MemberDiscountInfo?,
        offer: HotelRoomOffer?
    ) {
        // A null offer is treated like "no discount": the check is not called and the section is
        // hidden.
        val memberDiscountInfo = offer?.let(checkForSpecialDiscount)

        // The section is hidden in every null case, so a view bound earlier with a discount never
        // keeps showing it.
        if (memberDiscountInfo == null) {
            binding.inlineOne.getRoot().setVisibility(View.GONE)
            return
        }

        binding.inlineOne.getRoot().setVisibility(View.VISIBLE)
        binding.inlineOne.label.setText(memberDiscountInfo.title())

        val discountText = buildDiscountText(buildDiscountLabel(memberDiscountInfo), memberDiscountInfo)
        binding.inlineOne.value.setText(discountText)
    }

    /**
     * Binds the member discount section of a hotel search item.
     */
    fun bindHotelSearchDiscount(
        binding: PagerCardBinding,
        checkForSpecialDiscount: (Hotel) -> MemberDiscountInfo?,
        hotel: Hotel?
    ) {
        val container = binding.includedPanel.discountPanel.messageView
        val memberDiscountInfo = hotel?.let(checkForSpecialDiscount)

        if (memberDiscountInfo == null) {
            container.includedLayout.root.hide()
            return
        }

        container.includedLayout.root.show()

        container.includedLayout.label.setText(memberDiscountInfo.title())

        val discountText = buildDiscountText(buildDiscountLabel(memberDiscountInfo), memberDiscountInfo)
        container.includedLayout.value.setText(discountText)
    }

    /**
     * Binds the member discount section of the hotel detail.
     */
    fun bindHotelDetailDiscount(
        binding: HomeFragmentBinding,
        checkForSpecialDiscount: (Hotel) -> MemberDiscountInfo?,
        hotel: Hotel?
    ) {
        val container = binding.footerView
        val memberDiscountInfo = hotel?.let(checkForSpecialDiscount)

        if (memberDiscountInfo == null) {
            container.linearlayoutHotelDiscountTag.hide()
            container.root.root.hide()
            return
        }

        // The discount tag is shown only here, together with the footer. The null path hides the
        // footer and the tag.
        container.linearlayoutHotelDiscountTag.show()
        container.root.root.show()

        container.root.label.setText(memberDiscountInfo.title())

        val discountText = buildDiscountText(buildDiscountLabel(memberDiscountInfo), memberDiscountInfo)
        container.root.value.setText(discountText)
    }

    /**
     * Binds the login prompt for the non-member discount of a room offer.
     */
    fun bindRoomLoginPrompt(
        binding: CardListBinding,
        checkNonLoginDiscount: (HotelRoomOffer) -> Int?,
        offer: HotelRoomOffer?,
        onLoginClick: () -> Unit
    ) {
        // A null result hides the prompt. Any non-null value, including 0, shows it with that
        // number.
        val discountValue = offer?.let(checkNonLoginDiscount)

        if (discountValue == null) {
            binding.inlineTwo.getRoot().setVisibility(View.GONE)
            return
        }

        binding.inlineTwo.getRoot().setVisibility(View.VISIBLE)
        binding.inlineTwo.titleText.setText( // ContactItemBinding has no label: its title line
            ResourceUtils.getFormattedString(R.string.no_member_discount_text, discountValue.toString())
        )
        // Each bind sets a new listener, which replaces the one from the previous bind.
        binding.inlineTwo.getRoot().setOnClickListener { onLoginClick() }
    }

    /**
     * Binds the member discount line of a hotel detail room offer card, as bindRoomDiscount does
     * for the older room card.
     */
    fun bindSpecialDiscount(
        binding: RoomOfferBinding,
        checkForSpecialDiscount: (HotelRoomOffer) -> MemberDiscountInfo?,
        offer: HotelRoomOffer?
    ) {
        val memberDiscountInfo = offer?.let(checkForSpecialDiscount)
        if (memberDiscountInfo == null) {
            binding.layoutRoomDiscount.hide()
            return
        }
        binding.layoutRoomDiscount.show()
        binding.txtRoomDiscountTitle.setText(memberDiscountInfo.title())
        binding.txtRoomDiscountValue.setText(buildDiscountText(buildDiscountLabel(memberDiscountInfo), memberDiscountInfo))
    }

    /**
     * Binds the non-member discount login prompt of a hotel detail room offer card, as
     * bindRoomLoginPrompt does for the older room card.
     */
    fun bindNonLoginDiscount(
        binding: RoomOfferBinding,
        checkNonLoginDiscount: (HotelRoomOffer) -> Int?,
        offer: HotelRoomOffer?,
        onLoginClick: () -> Unit
    ) {
        val discountValue = offer?.let(checkNonLoginDiscount)
        if (discountValue == null) {
            binding.txtRoomLoginDiscount.hide()
            return
        }
        binding.txtRoomLoginDiscount.show()
        binding.txtRoomLoginDiscount.setText(
            ResourceUtils.getFormattedString(R.string.no_member_discount_text, discountValue.toString())
        )
        binding.txtRoomLoginDiscount.setOnClickListener { onLoginClick() }
    }

    /**
     * Binds the login prompt for the non-member discount of a hotel search item.
     */
    fun bindHotelSearchLoginPrompt(
        binding: PagerCardBinding,
        checkNonLoginDiscount: (Hotel) -> Int?,
        hotel: Hotel?,
        onLoginClick: () -> Unit
    ) {
        val container = binding.includedPanel.discountPanel
        val discountValue = hotel?.let(checkNonLoginDiscount)

        if (discountValue == null) {
            container.footer.root.hide()
            return
        }

        container.footer.root.show()
        container.footer.label.setText(
            ResourceUtils.getFormattedString(R.string.no_member_discount_text, discountValue.toString())
        )
        container.footer.root.setOnClickListener { onLoginClick() }
    }

    /**
     * Binds the login prompt for the non-member discount of the hotel detail.
     */
    fun bindHotelDetailLoginPrompt(
        binding: HomeFragmentBinding,
        checkNonLoginDiscount: (Hotel) -> Int?,
        hotel: Hotel?,
        onLoginClick: () -> Unit
    ) {
        val discountValue = hotel?.let(checkNonLoginDiscount)

        if (discountValue == null) {
            binding.headerView.root.hide()
            return
        }

        binding.headerView.root.show()
        binding.headerView.label.setText(
            ResourceUtils.getFormattedString(R.string.no_member_discount_text, discountValue.toString())
        )
        binding.headerView.root.setOnClickListener { onLoginClick() }
    }

    /**
     * Shows the login bottom sheet, removing one already added under the same tag.
     * Walks the context chain to find the FragmentManager.
     */
    fun showLoginDialog(context: Context, onLoginSuccess: () -> Unit) {
        // Walk context chain to find FragmentActivity
        val activity: FragmentActivity = when (context) {
            is FragmentActivity -> context
            is ContextThemeWrapper -> {
                val baseContext = context.baseContext
                if (baseContext is FragmentActivity) baseContext else return
            }

            else -> return
        }
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        // A sheet already added under "accountLogin" is removed first, so repeated calls do not
        // stack two sheets under the same tag.
        val existingFragment = fragmentManager.findFragmentByTag("accountLogin")
        if (existingFragment != null) {
            fragmentManager.beginTransaction().remove(existingFragment).commit()
        }
        val loginBottomSheet = AuthBottomSheet.create(
            "",
            true,
            { onLoginSuccess() },
            { onLoginSuccess() },
            {},
            true,
            false,
            false
        )
        // This uses the same tag that the lookup above searches for; both must change together.
        loginBottomSheet.show(fragmentManager, "accountLogin")
    }
}

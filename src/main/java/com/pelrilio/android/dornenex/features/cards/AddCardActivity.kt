/*
 * Screen for entering a new payment card or renaming an existing one. onCreate picks the mode from
 * the intent extra. If an AddCard is present, the view model is marked as an update and given that
 * card and its logos; otherwise the view model's own card is bound. setupFormListeners then wires
 * debounced field validation and, in add mode only, the month and year spinners. submitCard
 * validates and hands off to the view model, whose loading, message and error LiveData drive
 * dialogs. All Rx subscriptions share one CompositeDisposable that is cleared in onDestroy.
 */
package com.pelrilio.android.dornenex.features.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.databinding.ActivityAddCardBinding
import com.bumptech.glide.Glide
import com.pelrilio.android.dornenex.model.dto.CardWrapper
import com.dornenex.model.entity.AddCard
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.CardValidator
import com.pelrilio.android.dornenex.util.TextFormatWatcher
import com.useinsider.insider.Insider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class AddCardActivity : BaseActivity() {

    companion object {
        private const val PARAM_ADD_CARD = "param_add_card"

        fun start(context: Context) {
            context.startActivity(Intent(context, AddCardActivity::class.java))
        }

        /**
         * Converts the wrapper with AddCard.fromCard and stores it under PARAM_ADD_CARD. The
         * presence of that key alone switches onCreate into update mode.
         */
        fun startWithCard(context: Context, cardWrapper: CardWrapper) {
            val intent = Intent(context, AddCardActivity::class.java)
            intent.putExtra(PARAM_ADD_CARD, AddCard.fromCard(cardWrapper))
            context.startActivity(intent)
        }
    }

    lateinit var viewModel: AddCardViewModel
    lateinit var binding: ActivityAddCardBinding

    /**
     * Collects every subscription made in setupFormListeners so onDestroy can drop them together.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_card)
        binding.setActivity(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(AddCardViewModel::class.java)


        // The !! throws if the loading LiveData ever emits null.
        viewModel.loading.observe(this, Observer { isLoading ->
            showLoading(isLoading!!)
        })

        // Only the key's presence decides the mode. If the extra cannot be read as an AddCard, an
        // empty AddCard is used but isUpdate stays true.
        if (intent.hasExtra(PARAM_ADD_CARD)) {
            viewModel.isUpdate = true
            val addCard =
                intent.getParcelableExtra<AddCard>(PARAM_ADD_CARD) ?: AddCard()
            // Must be set before binding.setCard below, or the layout would bind the view model's
            // default card instead of the passed one.
            viewModel.card = addCard
            Glide.with(this).load(viewModel.card.bankLogoUrl).into(binding.imgBankLogo)
            Glide.with(this).load(viewModel.card.cardLogoUrl).into(binding.imgCardLogo)
        }

        binding.setCard(viewModel.card)

        // Null or empty messages are ignored. A non-empty one shows a dialog whose button finishes
        // the activity.
        viewModel.message.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                showOkDialog(it, MaterialDialog.SingleButtonCallback { _, _ ->
                    finish()
                }, false)
            }
        })

        viewModel.errorResponse.observe(this, Observer { errorResponse ->
            errorResponse?.let {
                showErrorDialog(it.message)
            }
        })

        // Runs after the extra check because isUpdate is only settled there.
        if (viewModel.isUpdate) {
            setTitle(R.string.update_card_title)
        } else {
            setTitle(R.string.add_new_card_title)
        }

        // Must follow the isUpdate assignment, since that flag selects which listeners and
        // adapters get attached.
        setupFormListeners()
        Insider.Instance.tagEvent("membership_addregisteredcard")

    }

    private fun setupFormListeners() {
        // skip(1) drops the event emitted on subscription, so an untouched field shows no error.
        // debounce waits 50 ms after the last keystroke and emits on a background scheduler, which
        // is why observeOn brings results back to the main thread before views are touched.
        RxTextView.afterTextChangeEvents(binding.edtCardTitle)
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (CardValidator.isValidCardTitle(it.view().text.toString())) {
                    binding.edtCardTitleInputLayout.error = null
                } else {
                    binding.edtCardTitleInputLayout.error = getString(R.string.not_valid_card_title)
                }
            }.addTo(disposables)

        // An existing card only allows its title to be changed
        if (viewModel.isUpdate) {
            // In this branch the spinners get no adapters and the month and year fields get no
            // click handlers, so expiry cannot be re-picked.
            binding.edtCard.isEnabled = false
            binding.edtMonth.isEnabled = false
            binding.edtYear.isEnabled = false
            binding.edtName.isEnabled = false
        } else {
            binding.edtCard.addTextChangedListener(TextFormatWatcher())
            // A click on the month or year field opens the matching spinner's dropdown through
            // performClick.
            binding.edtMonth.setOnClickListener {
                clickMonthSpinner()
            }
            binding.edtYear.setOnClickListener {
                clickYearSpinner()
            }
            binding.spinnerMonthOfYear.adapter = ArrayAdapter(
                this,
                R.layout.simple_spinner_item_big_text,
                viewModel.months
            ).apply {
                setDropDownViewResource(R.layout.simple_spinner_big_dropdown_item)
            }

            // skipInitialValue ignores the selection reported at subscription, so the field stays
            // empty until the user picks. The emitted position indexes viewModel.months: position
            // 2 writes months[2]. Clearing the error removes one left by submitCard.
            RxAdapterView.itemSelections(binding.spinnerMonthOfYear).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.edtMonth.setText(viewModel.months[it])
                    binding.edtMonthInputLayout.error = null
                }.addTo(disposables)

            binding.spinnerYear.adapter = ArrayAdapter(
                this,
                R.layout.simple_spinner_item_big_text,
                viewModel.years
            ).apply {
                setDropDownViewResource(R.layout.simple_spinner_big_dropdown_item)
            }

            RxAdapterView.itemSelections(binding.spinnerYear).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.edtYear.setText(viewModel.years[it])
                    binding.edtYearInputLayout.error = null
                }.addTo(disposables)

            // Same skip and debounce pattern as the title field, checked with isValidCardNumber.
            RxTextView.afterTextChangeEvents(binding.edtCard)
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (CardValidator.isValidCardNumber(it.view().text.toString())) {
                        binding.edtCardInputLayout.error = null
                    } else {
                        binding.edtCardInputLayout.error = getString(R.string.credit_card_number_not_valid)
                    }
                }.addTo(disposables)

            // Same pattern for the holder name, checked with isValidName.
            RxTextView.afterTextChangeEvents(binding.edtName)
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (CardValidator.isValidName(it.view().text.toString())) {
                        binding.edtNameInputLayout.error = null
                    } else {
                        binding.edtNameInputLayout.error = getString(R.string.not_valid_name)
                    }
                }.addTo(disposables)
        }
    }

    private fun clickMonthSpinner() {
        binding.spinnerMonthOfYear.performClick()
    }

    private fun clickYearSpinner() {
        binding.spinnerYear.performClick()
    }

    /**
     * Does nothing if the binding holds no card. In add mode the checks run in order: number,
     * month, year, name, title. The first failure sets its error and returns, so one press shows
     * at most one new error. For example, with a valid number and an empty month, only the month
     * error appears and the name is not checked.
     */
    fun submitCard() {
        if (binding.card != null) {
            if (viewModel.isUpdate) {
                if (!CardValidator.isValidCardTitle(binding.edtCardTitle.text.toString())) {
                    binding.edtCardTitleInputLayout.error = getString(R.string.not_valid_card_title)
                    return
                }
                // Update mode sends only the edited title text; the bound card itself is not
                // passed.
                viewModel.updateCardTitle(binding.edtCardTitle.text.toString())
            } else {
                // The number is read from the bound card object, while the other checks read the
                // edit texts.
                if (!CardValidator.isValidCardNumber(binding.card?.cardNumber.toString())) {
                    binding.edtCardInputLayout.error = getString(R.string.credit_card_number_not_valid)
                    return
                } else if (TextUtils.isEmpty(binding.edtMonth.text)) {
                    binding.edtMonthInputLayout.error = getString(R.string.not_valid_month)
                    return
                } else if (TextUtils.isEmpty(binding.edtYear.text)) {
                    binding.edtYearInputLayout.error = getString(R.string.not_valid_year)
                    return
                } else if (!CardValidator.isValidName(binding.edtName.text.toString())) {
                    binding.edtNameInputLayout.error = getString(R.string.not_valid_name)
                    return
                } else if (!CardValidator.isValidCardTitle(binding.edtCardTitle.text.toString())) {
                    binding.edtCardTitleInputLayout.error = getString(R.string.not_valid_card_title)
                    return
                }
                // Passes the whole bound card object, not the field texts, to the view model.
                viewModel.saveCard(binding.card!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes all the collected subscriptions so no stream keeps updating views of a
        // destroyed activity.
        disposables.clear()
    }
}

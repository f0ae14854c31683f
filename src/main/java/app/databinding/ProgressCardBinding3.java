/*
 * Abstract data binding that only holds final references to a card layout's views. These are two
 * cards, a frame, two included FlightInfoBinding6 bindings, title, subtitle and action texts, a
 * progress view, three icons, an animating progress, a content layout, three rows and a divider.
 * It declares no variables, setters or inflate methods. The constructor passes the component, root
 * and local field count to ViewDataBinding and stores each view once, so every field is fixed for
 * the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;
import com.pelrilio.android.dornenex.ui.views.TwoTextAnimatingProgress;

public abstract class ProgressCardBinding3 extends ViewDataBinding {

	@NonNull
	public final MaterialCardView cardPrimary;

	@NonNull
	public final MaterialCardView cardBanner;

	@NonNull
	public final FrameLayout frameContainer;

	/**
	 * This is an included layout's binding, not a View. secondaryBadgeView has the same type, and
	 * the views of both are reached through the included binding.
	 */
	@NonNull
	public final FlightInfoBinding6 badgeView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final DorneNexProgressView progressView;

	@NonNull
	public final AppCompatImageView iconStart;

	@NonNull
	public final AppCompatImageView iconCenter;

	@NonNull
	public final AppCompatImageView iconEnd;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final FlightInfoBinding6 secondaryBadgeView;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final AppCompatTextView actionText;

	@NonNull
	public final TwoTextAnimatingProgress loadingProgress;

	@NonNull
	public final LinearLayout rowOne;

	@NonNull
	public final LinearLayout rowTwo;

	@NonNull
	public final LinearLayout rowThree;

	@NonNull
	public final View divider;

	/**
	 * Arguments must follow this order. Several share a type (two cards, three icons, three rows),
	 * so a swap still compiles but binds the wrong view to a field.
	 */
	protected ProgressCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialCardView cardPrimary, MaterialCardView cardBanner,
			FrameLayout frameContainer, FlightInfoBinding6 badgeView, TextView titleText,
			DorneNexProgressView progressView, AppCompatImageView iconStart,
			AppCompatImageView iconCenter, AppCompatImageView iconEnd,
			ConstraintLayout contentLayout, FlightInfoBinding6 secondaryBadgeView,
			TextView subtitleText, AppCompatTextView actionText,
			TwoTextAnimatingProgress loadingProgress, LinearLayout rowOne, LinearLayout rowTwo,
			LinearLayout rowThree, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardPrimary = cardPrimary;
		this.cardBanner = cardBanner;
		this.frameContainer = frameContainer;
		this.badgeView = badgeView;
		this.titleText = titleText;
		this.progressView = progressView;
		this.iconStart = iconStart;
		this.iconCenter = iconCenter;
		this.iconEnd = iconEnd;
		this.contentLayout = contentLayout;
		this.secondaryBadgeView = secondaryBadgeView;
		this.subtitleText = subtitleText;
		this.actionText = actionText;
		this.loadingProgress = loadingProgress;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.divider = divider;
	}
}

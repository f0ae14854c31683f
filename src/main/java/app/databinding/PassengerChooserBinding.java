/*
 * Abstract data binding holding an icon, a frame, an animation view and a label, plus two bindable
 * variables, a fragment and a passenger wrapper. No setters or inflate methods are declared here;
 * the constructor only passes the component, root and field count up and stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrilio.android.dornenex.features.checkout.PassengerChooserFragment;

import app.booking.PassengerWrapper;

public abstract class PassengerChooserBinding extends ViewDataBinding {

	@NonNull
	public final ImageView icon;

	@NonNull
	public final FrameLayout frame;

	@NonNull
	public final LottieAnimationView animation;

	@NonNull
	public final TextView label;

	/**
	 * Both bindable fields are protected and have no accessor in this class.
	 */
	@Bindable
	protected PassengerChooserFragment fragment;

	@Bindable
	protected PassengerWrapper passengerModel;

	protected PassengerChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView icon, FrameLayout frame, LottieAnimationView animation, TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.frame = frame;
		this.animation = animation;
		this.label = label;
	}
}

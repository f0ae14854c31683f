/*
 * Runs an endless loop of two cloud images sliding right to left across the screen as a loading
 * indicator. After inflation, setupViews scales both images to one fixed height, records the cloud
 * and screen widths, and parks both clouds past the right edge. startAnimation launches the first
 * cloud; each cloud's update listener starts the other cloud once its own right edge is on screen,
 * so the two alternate. The restarting flags, cleared by the end listeners, stop a cloud from
 * being relaunched on every frame. Detaching from the window cancels both animators.
 */
package com.pelrilio.android.dornenex.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelrilio.android.dornenex.R;

public class LoadingProgressView extends FrameLayout {
    ImageView firstCloud;
    ImageView secondCloud;
    /**
     * Milliseconds for one cloud to cross from the right edge until it is fully off the left edge.
     */
    int animationDuration = 20000;
    int screenWidth;
    int cloudWidth;
    ValueAnimator animator1;
    ValueAnimator animator2;

    /**
     * True from when a cloud's animator is started until it ends or is cancelled; checked before
     * starting it again.
     */
    boolean firstRestarting;
    boolean secondRestarting;

    Animator.AnimatorListener firstEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            firstRestarting = false;
        }
    };

    Animator.AnimatorListener secondEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            secondRestarting = false;
        }
    };

    ValueAnimator.AnimatorUpdateListener firstUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int translationX = (int) animation.getAnimatedValue();
            firstCloud.setTranslationX(translationX);
            // Once this cloud has fully entered the screen, send the other one in behind it
            if (translationX + cloudWidth <= screenWidth) {
                if (!secondRestarting) {
                    secondRestarting = true;
                    getAnimator2().start();
                }
            }
        }
    };

    ValueAnimator.AnimatorUpdateListener secondUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int translationX = (int) animation.getAnimatedValue();
            secondCloud.setTranslationX(translationX);
            if (translationX + cloudWidth <= screenWidth) {
                if (!firstRestarting) {
                    // The new animator is built before the flag is set because building it cancels
                    // any running first animator, whose end listener would clear the flag.
                    Animator next = getAnimator1();
                    firstRestarting = true;
                    next.start();
                }
            }
        }
    };

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cloud_progress, this, true);

        firstCloud = findViewById(R.id.imageView1);
        secondCloud = findViewById(R.id.imageView2);

        // Assumes the layout gives the image a bitmap drawable; other drawable types fail this
        // cast.
        BitmapDrawable drawable = (BitmapDrawable) firstCloud.getDrawable();
        int width = drawable.getBitmap().getWidth();
        int height = drawable.getBitmap().getHeight();
        int targetHeight = getContext().getResources().getDimensionPixelSize(R.dimen.cloud_progress_height);
        // Keeps the aspect ratio: a 600x200 bitmap with a 100 px target height gives a 300 px
        // width.
        int targetWidth = (int) (width * ((float)targetHeight / height));

        LayoutParams params = new LayoutParams(targetWidth, targetHeight);
        params.width = targetWidth;
        params.height = targetHeight;
        cloudWidth = targetWidth;

        firstCloud.setLayoutParams(params);
        secondCloud.setLayoutParams(params);
        // Uses the full display width, not this view's width, as the travel span.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Parks both clouds just past the right edge so nothing shows until an animator moves
        // them.
        firstCloud.setTranslationX(screenWidth);
        secondCloud.setTranslationX(screenWidth);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Setup runs here because the child image views exist only after the inflate in
        // setupViews.
        setupViews();
    }

    /**
     * Each call replaces the previous animator with a fresh one from screenWidth to -cloudWidth,
     * so it must run after setupViews has set both widths.
     */
    public Animator getAnimator1() {
        if (animator1 != null) {
            animator1.cancel();
            animator1.removeAllUpdateListeners();
            animator1 = null;
        }
        animator1 = ValueAnimator.ofInt(screenWidth, -cloudWidth).setDuration(animationDuration);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.addUpdateListener(firstUpdateListener);
        animator1.addListener(firstEndListener);
        return animator1;
    }

    public Animator getAnimator2() {
        if (animator2 != null) {
            animator2.cancel();
            animator2.removeAllUpdateListeners();
            animator2 = null;
        }
        animator2 = ValueAnimator.ofInt(screenWidth, -cloudWidth).setDuration(animationDuration);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addUpdateListener(secondUpdateListener);
        animator2.addListener(secondEndListener);
        return animator2;
    }

    public void startAnimation() {
        getAnimator1().start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animators so their listeners no longer move the clouds or start each other
        // once the view is gone.
        cancelAnimations();
        super.onDetachedFromWindow();
    }

    public void cancelAnimations() {
        try {
            if (animator1 != null) {
                animator1.cancel();
            }
            if (animator2 != null) {
                animator2.cancel();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
